/*
 * Returns the given request object itself as the form the loader takes.
 */
package fa;

import android.content.Context;

/**
 * Turns an ad request into the form the ad loader takes.
 */
public final class d3_2 {
    private d3_2() {
    }

    public static Object a(Context context, k2_2 request) {
        return request;
    }
}
