// Stands in for naver's ImageCropView (com.naver.android.helloyako:imagecropview, not served): an
// ImageView that shows a bitmap and crops it to a width:height ratio. The user cannot pan or zoom
// here; the crop is the largest centred area with that ratio.
package com.naver.android.helloyako.imagecrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageCropView extends ImageView {
    private Bitmap bitmap;
    private int ratioWidth = 1;
    private int ratioHeight = 1;

    public ImageCropView(Context context) {
        super(context);
    }

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    public void setAspectRatio(int width, int height) {
        if (width > 0 && height > 0) {
            ratioWidth = width;
            ratioHeight = height;
        }
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        // For a 400x300 bitmap at 1:1, cropHeight starts at 400, exceeds 300, and the crop becomes
        // 300x300 taken from (50, 0), while the real view crops the area the user panned and
        // zoomed to.
        int cropHeight = (int) ((long) width * ratioHeight / ratioWidth);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = (int) ((long) height * ratioWidth / ratioHeight);
        }
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
                Math.max(1, cropWidth), Math.max(1, cropHeight));
    }
}
