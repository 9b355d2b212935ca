// Stand-in for Forge 36 (host): a value that may be there, made on first use.
package net.minecraftforge.common.util;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private final Supplier<T> supplier;
    private T value;
    private boolean invalid;

    private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) { return supplier == null ? empty() : new LazyOptional<>(supplier::get); }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    private T get() {
        if (supplier == null || invalid) return null;
        // A null from the supplier reads as absent, and the supplier is asked again on the next
        // call, where Forge throws.
        if (value == null) value = supplier.get();
        return value;
    }

    public boolean isPresent() { return supplier != null && !invalid; }
    public void invalidate() { invalid = true; }
    public T orElse(T other) { T v = get(); return v != null ? v : other; }
    public void ifPresent(Consumer<? super T> consumer) { T v = get(); if (v != null) consumer.accept(v); }
    public <X extends Throwable> T orElseThrow(Supplier<? extends X> exceptionSupplier) throws X {
        T v = get();
        if (v == null) throw exceptionSupplier.get();
        return v;
    }
}
