/*
 * Stores a code, a kind and a callback for posting to a handler; running it touches none of the
 * three.
 */
package androidx.viewpager2.widget;

/** Posts a font request's failure code to its callback (kind 6). */
public final class o_2 implements Runnable {
    public final int code;
    public final int kind;
    public final Object callback;

    public o_2(int code, int kind, Object callback) {
        this.code = code;
        this.kind = kind;
        this.callback = callback;
    }

    /** The tree's callbacks take no font result. */
    @Override
    public void run() {
    }
}
