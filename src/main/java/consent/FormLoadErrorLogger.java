/*
 * Error callback that writes form load failures to the Android log under the
 * "UserMessagingPlatform" tag, including the error's debug message.
 */
package consent;

import android.util.Log;

import app.billing.ProductParams;
import forms.ErrorCallback;

public final class FormLoadErrorLogger implements ErrorCallback {

    /**
     * A single shared instance is enough because the class holds no state.
     */
    public static final FormLoadErrorLogger INSTANCE = new FormLoadErrorLogger();

    @Override
    public void logError(ProductParams error) {
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=" + error.debugMessage);
    }
}
