/*
 * One class serves as sticker-reload, swipe-refresh and colour-picker listener. Each callback
 * casts owner to the one screen type it expects, so the owner passed in must match the interface
 * the adapter is registered for, or a ClassCastException follows. Behaviour is chosen by which
 * interface method is called; none of them branches on kind.
 */
package app.tasks;

import android.content.DialogInterface;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flask.colorpicker.builder.ColorPickerClickListener;

import app.gallery.fragments.VideoListFragment;
import app.sticker2.ReloadListener;

import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.activities.TextActivity;

/**
 * Small listeners under one name, by kind: 21 the photo editor's sticker picker is done (its
 * fragment is hidden again), 22 the text screen's colour dialog OK (the sample text takes the
 * colour), 25 a pull-to-refresh on the video list (the list loads again).
 */
public final class RefreshListenerAdapter implements ReloadListener, SwipeRefreshLayout.OnRefreshListener, ColorPickerClickListener {
    /**
     * Typed as Object so one class fits all three screens, with each callback doing its own cast.
     */
    public final Object owner;
    public final int kind;

    public RefreshListenerAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
        EditImageActivity activity = (EditImageActivity) this.owner;
        // The transaction is skipped when the editor has no sticker fragment yet.
        if (activity.stickerFragment != null) {
            activity.getSupportFragmentManager().beginTransaction().hide(activity.stickerFragment).commit();
        }
    }

    @Override
    public void onRefresh() {
        ((VideoListFragment) this.owner).loadVideos();
    }

    /**
     * Only the picked colour is used; the dialog and the list of all colours are ignored.
     */
    @Override
    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        ((TextActivity) this.owner).sampleText.setTextColor(selectedColor);
    }
}
