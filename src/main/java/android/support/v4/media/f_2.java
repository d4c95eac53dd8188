/*
 * A Runnable that, on whichever thread it is posted to, delivers the held typeface to the font
 * callback.
 */
package android.support.v4.media;

import android.graphics.Typeface;

import callback.FontCallback;

/** Posted font reply (kind 1): the typeface was retrieved. */
public final class f_2 implements Runnable {
    public final k_2 dispatcher;
    public final FontCallback callback;
    public final Object typeface;
    public final int kind;

    public f_2(k_2 dispatcher, FontCallback callback, Object typeface, int kind) {
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.typeface = typeface;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The typeface is held as Object and cast here, so a value that is not a Typeface fails at
        // this point.
        callback.onTypefaceRetrieved((Typeface) typeface);
    }
}
