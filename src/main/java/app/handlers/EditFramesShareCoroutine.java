/*
 * Hides the edit-frames loader and then opens ActivitySaveShareImage for the activity's current
 * photo. It uses the same create-then-invokeSuspend pattern as the bitmap updater: invoke builds a
 * fresh instance around the held activity and runs its body.
 */
package app.handlers;

import android.content.Intent;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.google.android.gms.internal.measurement.w3_2;

import photo.collage.maker.selfie.beautycamera.activities.ActivitySaveShareImage;
import photo.collage.maker.selfie.beautycamera.activities.EditFramesActivity;
import viewbinding.EditFramesBinding;

public final class EditFramesShareCoroutine extends pl.i_2 implements wl.e_2 {
    public final EditFramesActivity activity;

    public EditFramesShareCoroutine(EditFramesActivity editFramesActivity, nl.d_2 continuation) {
        super(2, continuation);
        this.activity = editFramesActivity;
    }

    @Override
    public final nl.d_2 create(Object obj, nl.d_2 continuation) {
        return new EditFramesShareCoroutine(this.activity, continuation);
    }

    @Override // wl.e_2
    public final Object invoke(Object obj, Object obj2) {
        return ((EditFramesShareCoroutine) create((hm.x_2) obj, (nl.d_2) obj2)).invokeSuspend(il.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w3_2.y(result);
        EditFramesActivity editFramesActivity = this.activity;
        EditFramesBinding binding = editFramesActivity.binding;
        // A missing binding or loader only skips the hiding; the share screen is still opened.
        if (binding != null) {
            AllianceLoader allianceLoader = (AllianceLoader) binding.loader;
            if (allianceLoader != null) {
                allianceLoader.setVisibility(8);
            }
        }
        editFramesActivity.getClass();
        Intent intent = new Intent(editFramesActivity, (Class<?>) ActivitySaveShareImage.class);
        // The save/share screen gets the file location under the "path" extra, and photoPath is
        // read when this body runs, not when the instance was built.
        intent.putExtra("path", editFramesActivity.photoPath);
        editFramesActivity.startActivity(intent);
        return il.o_2.a;
    }
}
