/*
 * Click handler for one frame item. It records the frame's image in the adapter and then either
 * starts a download of that frame or, for a premium frame while isUnlocked is false, calls the
 * adapter's callback with TRUE. Only one download runs at a time: while the adapter's downloading
 * flag is set, a short toast appears instead. Each instance captures its position, premium flag,
 * holder and file name when built.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import ads.NetworkUtils;

import intrinsics.KotlinIntrinsics;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.nativead.StoryClass;

public final class ItemClickListener implements View.OnClickListener {

    public final FrameAdapter adapter;

    public final int position;

    public final boolean premium;

    public final FrameHolder holder;

    public final String fileName;

    public ItemClickListener(FrameAdapter adapter2, int i, boolean z, FrameHolder frameHolder, String str) {
        this.adapter = adapter2;
        this.position = i;
        this.premium = z;
        this.holder = frameHolder;
        this.fileName = str;
    }

    public final void onClick(View view) {
        // currentImage is overwritten before any check, so even a refused or locked click changes
        // it.
        this.adapter.currentImage = ((StoryClass.Datas.Datass) this.adapter.frames.get(this.position)).getImage();
        // Free frames and unlocked premium frames follow the same download path.
        if (!this.premium) {
            if (this.adapter.downloading) {
                Toast.makeText((Context) this.adapter.activity, (CharSequence) this.adapter.activity.getResources().getString(R.string.anotherdownload), 0).show();
                return;
            }
            FrameAdapter frameAdapter = this.adapter;
            String currentImage = frameAdapter.currentImage;
            KotlinIntrinsics.checkNotNull(currentImage);
            String str = this.fileName;
            KotlinIntrinsics.checkNotNull(str);
            // currentImage and fileName must be non-null here; downloadFrame receives the captured
            // holder along with the image and file name.
            frameAdapter.downloadFrame(this.holder, currentImage, str);
        } else if (NetworkUtils.isUnlocked(this.adapter.activity)) {
            if (this.adapter.downloading) {
                Toast.makeText((Context) this.adapter.activity, (CharSequence) this.adapter.activity.getResources().getString(R.string.anotherdownload), 0).show();
                return;
            }
            FrameAdapter frameAdapter2 = this.adapter;
            String currentImage2 = frameAdapter2.currentImage;
            KotlinIntrinsics.checkNotNull(currentImage2);
            String str2 = this.fileName;
            KotlinIntrinsics.checkNotNull(str2);
            frameAdapter2.downloadFrame(this.holder, currentImage2, str2);
        } else {
            // Locked premium frame: no download starts, and the downloading flag is not consulted.
            this.adapter.callback.invoke(Boolean.TRUE);
        }
    }
}
