/*
 * Runs one of two deferred updates on a PendingValueHolder, chosen at construction: mode 0 copies
 * the pending value into current, and every other mode clears the pending value without copying
 * it.
 */
package app.core;

public final class DeferredAssignRunnable implements Runnable
{
    public final int mode;
    public final PendingValueHolder owner;

    public DeferredAssignRunnable(PendingValueHolder owner, int mode)
    {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        final int mode = this.mode;
        final PendingValueHolder owner = this.owner;
        switch (mode) {
            case 0:
                owner.current = owner.pending;
                break;
            default:
                owner.pending = null;
                break;
        }
    }
}
