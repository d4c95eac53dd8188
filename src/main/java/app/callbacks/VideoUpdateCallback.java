/*
 * Refreshes the player screen's count views from a Retrofit update reply. Only mode 0 acts, and
 * only on a 200 successful reply with a body. Its data is cast to UpdateVidClass, and the save,
 * share, saved and view counts are set through VideosPlayActivity.formatCount. Failures and other
 * modes leave the views unchanged.
 */
package app.callbacks;

import android.widget.TextView;

import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import photo.collage.maker.selfie.beautycamera.model.UpdateVidClass;
import photo.collage.maker.selfie.beautycamera.nativead.ResponseData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VideoUpdateCallback implements Callback<ResponseData> {

    public final int mode;

    public final VideosPlayActivity activity;

    public VideoUpdateCallback(VideosPlayActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<ResponseData> call, Throwable th) {

    }

    @Override
    public final void onResponse(Call<ResponseData> call, Response<ResponseData> response) {

        int mode = this.mode;

        VideosPlayActivity activity = this.activity;

        switch (mode) {
            case 0:

                try {
                    // All three conditions must hold, so an empty body or a non-200 code leaves
                    // the counts as they were.
                    if (response.code() == 200 && response.isSuccessful() && response.body() != null) {
                        // A body whose data is not an UpdateVidClass throws ClassCastException,
                        // which the outer catch logs.
                        UpdateVidClass updateVidClass = (UpdateVidClass) response.body().getData();
                        try {
                            TextView textView = activity.saveCountView;
                            // getClass() makes null data throw NullPointerException here. The
                            // inner catch logs it, and no view is changed.
                            updateVidClass.getClass();
                            textView.setText(VideosPlayActivity.formatCount(updateVidClass.getVideo_save_count()));
                            activity.shareCountView.setText(VideosPlayActivity.formatCount(updateVidClass.getVideo_share_count()));
                            // saveCountView and savedCountView both receive the save count.
                            activity.savedCountView.setText(VideosPlayActivity.formatCount(updateVidClass.getVideo_save_count()));
                            activity.viewCountView.setText(VideosPlayActivity.formatCount(updateVidClass.getVideo_view()));
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }

                return;

            default:
                // Any mode other than 0 ignores the reply.
                return;
        }
    }
}
