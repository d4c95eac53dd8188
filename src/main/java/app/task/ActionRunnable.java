/*
 * Runnable that passes its payload to a task handler when run. Both mode branches make the same
 * call, so the mode does not change behaviour.
 */
package app.task;

import handler.TaskHandler;

import payload.Payload;

public final class ActionRunnable implements Runnable {
    public final TaskHandler target;
    public final Payload argument;
    public final int mode;

    public ActionRunnable(TaskHandler target, Payload argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                target.handle(argument);
                break;
            default:
                target.handle(argument);
        }
    }
}
