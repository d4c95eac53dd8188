package tasks;

/** Posts a value to a callback on the handler's thread (kind 27: a retrieved typeface). */
public final class PostedCall implements Runnable {
    public final int kind;
    public final Object callback;
    public final Object value;
    public final boolean flag;

    public PostedCall(int kind, Object callback, Object value, boolean flag) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
        this.flag = flag;
    }

    /** The tree's callbacks take no font result. */
    @Override
    public void run() {
    }
}
