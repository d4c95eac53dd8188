/*
 * dpToPx forwards its context and value to util.Checks.dp and returns the result unchanged.
 */
package p9;

import android.content.Context;

/**
 * Size conversion for the text style panel.
 */
public final class Checks {
    private Checks() {
    }

    public static int dpToPx(Context context, int dp) {
        return util.Checks.dp(context, dp);
    }
}
