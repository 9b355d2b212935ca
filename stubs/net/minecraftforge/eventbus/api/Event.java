// Stand-in for Forge 36 (host): the base event, which may be canceled.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;
    public boolean isCancelable() { return getClass().isAnnotationPresent(Cancelable.class); }
    public boolean isCanceled() { return canceled; }
    public void setCanceled(boolean cancel) {
        if (!isCancelable()) throw new UnsupportedOperationException("not cancelable: " + getClass().getName());
        canceled = cancel;
    }
}
