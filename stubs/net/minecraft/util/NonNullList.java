// Stand-in for Minecraft 1.16.5 (host): a list that holds no null.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> delegate;
    private NonNullList(List<E> delegate) { this.delegate = delegate; }
    /**
     * Accepts a null fill, which Minecraft rejects.
     */
    public static <E> NonNullList<E> func_191197_a(int size, E fill) { return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, fill))); }
    @Override public E get(int i) { return delegate.get(i); }
    @Override public E set(int i, E e) { if (e == null) throw new NullPointerException(); return delegate.set(i, e); }
    @Override public int size() { return delegate.size(); }
}
