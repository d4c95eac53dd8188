/*
 * One Runnable type for several UI tasks. run() switches on kind and casts owner to the type that
 * kind expects, so owner and kind must match when the task is posted. Each case changes only view
 * state on its owner.
 */
package androidx.activity;

import android.os.Parcelable;
import android.view.View;

import app.callbacks.CategoryCallback;
import app.callbacks.CategoryCallback3;
import app.beauty.BeautyFragment;
import app.callbacks.ImageProcessTask;
import app.collage.ImageSelectFragment;
import app.gallery.GallerySelectFragment;

/**
 * App runnables grouped under one shrunk name, picked by kind: 20 and 21 hide the frames or
 * sticker screen's progress once its tabs are built, 22 resets the beauty view's deformation
 * after it has flushed, 25 and 26 put a picker grid back at its saved scroll
 * state (the older picker copy and the album screen's ImageSelectFragment).
 */
public final class b_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            // Kinds 20 and 21 differ only in the callback type owner holds; both hide that
            // callback activity's progress layout.
            case 20:
                ((CategoryCallback) owner).activity.progressLayout.setVisibility(View.GONE);
                return;
            case 21:
                ((CategoryCallback3) owner).activity.progressLayout.setVisibility(View.GONE);
                return;
            // Here owner is the processing task, and its param holds the beauty fragment whose
            // view was just updated.
            case 22: {
                // The beauty view has its new photo: any deformation left from before is undone.
                BeautyFragment fragment = (BeautyFragment) ((ImageProcessTask) owner).param;
                // With no deform wrapper yet there is nothing to undo, so the view is left as it
                // is.
                if (fragment.deformWrapper != null) {
                    fragment.deformWrapper.restore();
                    fragment.renderView.requestRender();
                }
                return;
            }
            // A saved state is restored only when one exists; a null state leaves the grid where
            // it is.
            case 26: {
                ImageSelectFragment fragment = (ImageSelectFragment) owner;
                if (fragment.gridState != null) {
                    fragment.gridView.onRestoreInstanceState(fragment.gridState);
                }
                return;
            }
            // Every kind not listed above, 25 included, lands here and expects a
            // GallerySelectFragment owner.
            default: {
                GallerySelectFragment fragment = (GallerySelectFragment) owner;
                Parcelable state = fragment.gridState;
                if (state != null) {
                    fragment.gridView.onRestoreInstanceState(state);
                }
            }
        }
    }
}
