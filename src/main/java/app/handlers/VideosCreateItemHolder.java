/*
 * Keeps a reference to the VideosCreateActivity that created it, and the constructor also sets an
 * inherited field to -1.
 */
package app.handlers;

import androidx.recyclerview.widget.t_2;

import photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity;

public final class VideosCreateItemHolder extends t_2 {

    public final VideosCreateActivity activity;

    public VideosCreateItemHolder(VideosCreateActivity activity) {
        this.activity = activity;
        this.a = -1;
    }
}
