/*
 * Runs a typeface fetch as a Callable, usually on a worker thread: call hands the stored font
 * name, context, request and int value to TypefaceLoader.fetchTypeface and returns its FontResult.
 * kind picks the error handling: with 0 any throwable from the fetch propagates to the caller, and
 * any other kind turns a throwable into a FontResult with code -3.
 */
package app.fontloader;

import android.content.Context;

import androidx.appcompat.widget.u_2;

import java.util.concurrent.Callable;

public final class FontLoadCallable implements Callable {
    public final int kind;
    public final Context context;
    public final u_2 request;
    public final String fontName;
    /**
     * Passed through fetchTypeface to TypefaceCreator.impl.createFromFonts unchanged.
     */
    public final int timeout;


    /**
     * Argument order differs from field order: the fourth argument is the value forwarded to the
     * fetch and the fifth is kind.
     */
    public FontLoadCallable(String str, Context context, u_2 request, int i, int i2) {
        this.kind = i2;
        this.fontName = str;
        this.context = context;
        this.request = request;
        this.timeout = i;
    }

    @Override
    public final Object call() {
        String str = this.fontName;
        Context context = this.context;
        u_2 request = this.request;
        int i = this.timeout;
        int i2 = this.kind;
        FontResult fontResultFetchTypeface;
        // Outer and inner switches test the same kind, so a value of 0 always reaches an unguarded
        // fetch and any other value always reaches a guarded one.
        switch (i2) {
            case 0:
                switch (i2) {
                    case 0:
                        return TypefaceLoader.fetchTypeface(str, context, request, i);
                    default:
                        try {
                            fontResultFetchTypeface = TypefaceLoader.fetchTypeface(str, context, request, i);
                        } catch (Throwable unused) {
                            fontResultFetchTypeface = new FontResult(-3);
                        }
                        return fontResultFetchTypeface;
                }
            default:
                switch (i2) {
                    case 0:
                        return TypefaceLoader.fetchTypeface(str, context, request, i);
                    default:
                        try {
                            return TypefaceLoader.fetchTypeface(str, context, request, i);
                        } catch (Throwable unused2) {
                            return new FontResult(-3);
                        }
                }
        }
    }
}
