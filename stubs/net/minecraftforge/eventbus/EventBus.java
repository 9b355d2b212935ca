// Stand-in for Forge 36 (host): a working event bus: @SubscribeEvent methods of instances
// (register(Object)) and of classes (static, register(Class)), lambda listeners, generic filters, priorities, cancel.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private static final class Listener {
        final Object owner; final Class<?> type; final Type generic; final EventPriority priority; final boolean receiveCanceled;
        final Consumer<Event> call; final Map<Class<?>, Boolean> accepts = new HashMap<>();
        Listener(Object owner, Class<?> type, Type generic, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
            this.owner = owner; this.type = type; this.generic = generic; this.priority = priority; this.receiveCanceled = receiveCanceled; this.call = call;
        }
    }
    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        for (Class<?> c = cls; c != null && c != Object.class; c = isClass ? null : c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
                if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass) continue;
                if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                    throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but no single Event parameter");
                Type generic = null;
                if (GenericEvent.class.isAssignableFrom(m.getParameterTypes()[0]) && m.getGenericParameterTypes()[0] instanceof ParameterizedType) {
                    generic = ((ParameterizedType) m.getGenericParameterTypes()[0]).getActualTypeArguments()[0];
                    if (generic instanceof ParameterizedType) generic = ((ParameterizedType) generic).getRawType();
                }
                m.setAccessible(true);
                Object receiver = isClass ? null : target;
                listeners.add(new Listener(target, m.getParameterTypes()[0], generic, sub.priority(), sub.receiveCanceled(), e -> {
                    try {
                        m.invoke(receiver, e);
                    } catch (InvocationTargetException ex) {
                        if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
                        if (ex.getCause() instanceof Error) throw (Error) ex.getCause();
                        throw new RuntimeException(ex.getCause());
                    } catch (IllegalAccessException ex) {
                        throw new RuntimeException(ex);
                    }
                }));
            }
        }
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) { addListener(EventPriority.NORMAL, consumer); }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
        // a lambda's event type cannot be read, so it is learnt on the first post of each event class
        listeners.add(new Listener(consumer, null, null, priority, false, (Consumer<Event>) consumer));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> filter, Consumer<T> consumer) {
        listeners.add(new Listener(consumer, GenericEvent.class, filter, EventPriority.NORMAL, false, (Consumer<Event>) (Consumer<?>) consumer));
    }

    @Override
    public void unregister(Object object) { listeners.removeIf(l -> l.owner == object); }

    @Override
    public boolean post(Event event) {
        List<Listener> now = new ArrayList<>(listeners);
        now.sort(Comparator.comparing(l -> l.priority));
        for (Listener l : now) {
            if (l.type != null && !l.type.isInstance(event)) continue;
            if (l.generic != null && !(event instanceof GenericEvent && l.generic.equals(((GenericEvent<?>) event).getGenericType()))) continue;
            if (event.isCancelable() && event.isCanceled() && !l.receiveCanceled) continue;
            if (l.type != null) { l.call.accept(event); continue; }
            // Unlike Forge, which resolves a lambda's event type when it is added, accepts caches
            // each class's first outcome: a rejected class is skipped from then on, and after an
            // accepted one a ClassCastException is rethrown.
            if (Boolean.FALSE.equals(l.accepts.get(event.getClass()))) continue;
            try {
                l.call.accept(event);
                l.accepts.put(event.getClass(), true);
            } catch (ClassCastException ex) {
                StackTraceElement[] trace = ex.getStackTrace();
                // thrown by the lambda's own cast (its frame is hidden): not this listener's event type
                if (l.accepts.containsKey(event.getClass()) || (trace.length > 0 && !trace[0].getClassName().equals(EventBus.class.getName()))) throw ex;
                l.accepts.put(event.getClass(), false);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }
}
