/*
 * Turns FFmpeg encoding statistics into a progress value from 0 to 100 for the creator screen's
 * progress bar, and posts each update to the UI thread.
 */
package responses;

import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;

import photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;

/**
 * Kind 6: FFmpeg's statistics during an export move the creator's progress bar. The share done is
 * the time encoded against the template's duration (VideosPlayActivity.requestCode, in seconds).
 */
public final class CategoryResponseListener implements StatisticsCallback {

    public final VideosCreateActivity owner;
    public final int kind;

    public CategoryResponseListener(VideosCreateActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void apply(Statistics statistics) {
        int durationMs = VideosPlayActivity.requestCode * 1000;
        // A duration of zero or less would divide by zero, and a missing bar has nothing to
        // update, so both cases return early.
        if (durationMs <= 0 || owner.progressBar == null) {
            return;
        }
        // getTime is set against milliseconds: 15000 of a 30 s template gives 15000 * 100 / 30000
        // = 50, and anything past the end is capped at 100.
        int percent = (int) Math.min(100L, statistics.getTime() * 100L / durationMs);
        // percent is fixed for each call, so the lambda captures that value, while progressBar is
        // read again on the UI thread.
        owner.runOnUiThread(() -> owner.progressBar.setProgress(percent));
    }
}
