package app.callbacks;

import androidx.recyclerview.widget.a0_2;

import photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity;

public final class VideoCreateState extends a0_2 {
    public final VideosCreateActivity activity;

    public VideoCreateState(VideosCreateActivity videosCreateActivity) {
        // Only the initial inherited values are set here, as -1, 0 and 12.
        this.activity = videosCreateActivity;
        this.a = -1;
        this.b = 0;
        this.c = 12;
    }
}
