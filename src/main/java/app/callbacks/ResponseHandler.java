/*
 * Serves as both the Retrofit callback for the feedback request and, through method a, as a
 * listener on the billing side. The mode chooses the activity type it casts to, so a mismatched
 * pair throws ClassCastException. For Retrofit, only mode 0 reacts, by closing the
 * FeedbackActivity's progress dialog and reporting the outcome in a toast. Other modes ignore both
 * the response and the failure. For a, mode 0 asks the PremiumActivity to query product details.
 * Other modes build a "subs" request and pass it with a BillingListener in mode 1 to the
 * SplashActivity's billingClient.
 */
package app.callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.ProductRequest;
import photo.collage.maker.selfie.beautycamera.activities.FeedbackActivity;
import photo.collage.maker.selfie.beautycamera.activities.PremiumActivity;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import photo.collage.maker.selfie.beautycamera.nativead.Feedback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseHandler implements Callback<Feedback>,
        com.android.billingclient.api.d_2 {

    /**
     * With 0, the activity must be a FeedbackActivity for the Retrofit callbacks and a
     * PremiumActivity for a. With any other value, a expects a SplashActivity.
     */
    public final int mode;

    public final AppCompatActivity activity;


    public ResponseHandler(AppCompatActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    // Handles the result of sending feedback
    @Override
    public void onResponse(Call<Feedback> call, Response<Feedback> response) {

        int mode = this.mode;
        AppCompatActivity activity = this.activity;

        switch (mode) {
            case 0:

                // Any response resets sending and dismisses the progress dialog.
                FeedbackActivity feedbackActivity = (FeedbackActivity) activity;
                feedbackActivity.sending = false;
                feedbackActivity.progressDialog.dismiss();
                // The fields are cleared only for a 200 whose body reports status true.
                if (response.code() == 200 && response.body() != null && response.body().getStatus()) {
                    // Concatenating with "" turns a null message into the text "null" rather than
                    // throwing.
                    Toast.makeText(feedbackActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    feedbackActivity.descriptionEdit.setText("");
                    feedbackActivity.titleEdit.setText("");
                } else {
                    // This covers a non-200 code, an empty body, and a body whose status is false.
                    Toast.makeText(feedbackActivity, "Please send feedback in playstore", Toast.LENGTH_SHORT).show();
                }

                return;

            default:

                return;
        }
    }

    @Override
    public void onFailure(Call<Feedback> call, Throwable th) {


        int mode = this.mode;
        AppCompatActivity activity = this.activity;

        switch (mode) {
            case 0:

                FeedbackActivity feedbackActivity = (FeedbackActivity) activity;
                // The progress dialog is dismissed whether the failure came from the network or
                // from parsing.
                feedbackActivity.progressDialog.dismiss();
                Toast.makeText(feedbackActivity, "Please send feedback in playstore", Toast.LENGTH_SHORT).show();
                return;

            default:
        }
    }

    // Billing callback: reloads products on the premium screen, queries subscriptions on the splash screen
    @Override
    public final void a(com.android.billingclient.api.i_2 billingResult) {

        int mode = this.mode;

        AppCompatActivity activity = this.activity;

        switch (mode) {
            case 0:
                PremiumActivity premiumActivity = (PremiumActivity) activity;
                premiumActivity.queryProductDetails(true);
                return;

            default:

                SplashActivity splashActivity = (SplashActivity) activity;
                com.android.billingclient.api.b_2 client = splashActivity.billingClient;
                // Without a billing client on the splash screen, no subscription request is made.
                if (client != null) {
                    ProductRequest request = new ProductRequest();
                    // The request asks for products of type "subs", and its result goes to a
                    // BillingListener in mode 1.
                    request.productType = "subs";
                    client.a(request.build(), new BillingListener(splashActivity, 1));
                    return;
                }
                return;
        }
    }


}
