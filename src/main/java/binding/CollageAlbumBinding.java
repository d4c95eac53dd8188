/*
 * Retrofit callback that reports the outcome of the feedback call as a toast on ActivityMain. Only
 * a successful HTTP response whose body has a true status dismisses the dialog. Every other
 * outcome leaves the dialog showing, with the server's message when there is one.
 */
package binding;

import android.app.Dialog;

import app.core.Dispatcher;

import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;
import photo.collage.maker.selfie.beautycamera.nativead.Feedback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to a sent feedback (kind 3): an accepted one closes the form and the server's message
 * is shown; a refused or failed one keeps the form open with the reason, so the text can be sent
 * again.
 */
public final class CollageAlbumBinding implements Callback<Feedback> {
    public final ActivityMain activity;
    public final Dispatcher formBinding;
    public final Dialog dialog;
    public final int kind;

    public CollageAlbumBinding(ActivityMain activity, Dispatcher formBinding, Dialog dialog, int kind) {
        this.activity = activity;
        this.formBinding = formBinding;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<Feedback> call, Response<Feedback> response) {
        Feedback feedback = response.body();
        // All three must hold. An HTTP error, a missing body or a false status falls through, so a
        // 200 with status false shows the server's message but keeps the dialog open.
        if (response.isSuccessful() && feedback != null && feedback.getStatus()) {
            this.dialog.dismiss();
            // A fixed thank-you text is used when the server sends no message.
            this.activity.showToast(feedback.getMessage() != null ? feedback.getMessage() : "Thank you for your feedback");
            return;
        }
        // Retrofit gives no body for non-2xx responses, so those always get the generic text.
        this.activity.showToast(feedback != null && feedback.getMessage() != null ? feedback.getMessage() : "Feedback could not be sent");
    }

    @Override
    public void onFailure(Call<Feedback> call, Throwable t) {
        // Retrofit calls this on network or conversion errors; the dialog stays open.
        this.activity.showToast("Feedback could not be sent");
    }
}
