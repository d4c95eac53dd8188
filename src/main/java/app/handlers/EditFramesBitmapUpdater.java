/*
 * Hides the edit-frames loading indicator and shows a finished bitmap in the frame preview. It is
 * a suspendable body that holds the activity and the bitmap it was built with. invoke builds a
 * fresh instance through create, with the same activity and bitmap and the new continuation, and
 * runs invokeSuspend on that copy.
 */
package app.handlers;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.google.android.gms.internal.measurement.w3_2;

import photo.collage.maker.selfie.beautycamera.activities.EditFramesActivity;
import viewbinding.EditFramesBinding;

public final class EditFramesBitmapUpdater extends pl.i_2 implements wl.e_2 {
    public final EditFramesActivity activity;
    public final Bitmap bitmap;

    public EditFramesBitmapUpdater(EditFramesActivity editFramesActivity, Bitmap bitmap, nl.d_2 continuation) {
        super(2, continuation);
        this.activity = editFramesActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final nl.d_2 create(Object obj, nl.d_2 continuation) {
        return new EditFramesBitmapUpdater(this.activity, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EditFramesBitmapUpdater) create((hm.x_2) obj, (nl.d_2) obj2)).invokeSuspend(il.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w3_2.y(result);
        EditFramesActivity editFramesActivity = this.activity;
        EditFramesBinding binding = editFramesActivity.binding;
        // Each step checks the binding and its view for null on its own and skips quietly if
        // either is missing, so a torn-down screen leaves the preview unchanged.
        if (binding != null) {
            AllianceLoader allianceLoader = (AllianceLoader) binding.loader;
            if (allianceLoader != null) {
                // 8 is View.GONE, so the loader stops taking layout space as well as disappearing.
                allianceLoader.setVisibility(8);
            }
        }
        // The binding is read again here instead of reusing the earlier local, so the preview step
        // runs even if the loader step was skipped.
        EditFramesBinding binding2 = editFramesActivity.binding;
        if (binding2 != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) binding2.framePreview;
            if (appCompatImageView != null) {
                appCompatImageView.setImageBitmap(this.bitmap);
            }
        }
        return il.o_2.a;
    }
}
