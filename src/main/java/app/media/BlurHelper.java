/*
 * Makes a blurred copy of a bitmap with the RenderScript intrinsic blur and shows it in an
 * ImageView. The copy is made either on the calling thread or through a MediaTask in mode 0.
 * Callers set sourceBitmap, and optionally radius and async, before calling applyTo. The source
 * bitmap itself is only read.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.ImageView;

public final class BlurHelper
{
    public final Context context;
    
    public Bitmap sourceBitmap;
    public boolean async;
    public float radius;
    
    public BlurHelper(final Context context) {
        this.radius = 8.0f;
        this.async = false;
        this.context = context;
    }
    
    /**
     * Returns null while sourceBitmap is unset. Otherwise it returns a new bitmap at the reduced
     * size, never the source.
     */
    public final Bitmap blur() {
        final Bitmap sourceBitmap = this.sourceBitmap;
        if (sourceBitmap == null) {
            return (Bitmap)sourceBitmap;
        }
        // The image is first shrunk to 30% of each side, so 1000x800 becomes 300x240. That cuts
        // the pixels the blur must process, and the result stays at the reduced size.
        final float n = 0.3f;
        final Bitmap bitmap = Bitmap.createScaledBitmap(sourceBitmap, Math.round(sourceBitmap.getWidth() * n), Math.round(sourceBitmap.getHeight() * n), false);
        // A second bitmap of the same size gets the output, because the blur reads from one
        // allocation and writes into another.
        final Bitmap bitmap2 = Bitmap.createBitmap(bitmap);
        final RenderScript create = RenderScript.create(this.context);
        final RenderScript rs = create;
        final ScriptIntrinsicBlur create2 = ScriptIntrinsicBlur.create(rs, (Element)Element.U8_4(rs));
        final ScriptIntrinsicBlur scriptIntrinsicBlur = create2;
        final RenderScript rs2 = create;
        final Bitmap bitmap3 = bitmap;
        final Allocation allocationFromBitmap = Allocation.createFromBitmap(rs2, bitmap3);
        final RenderScript rs3 = create;
        final Bitmap bitmap4 = bitmap2;
        final Allocation allocationFromBitmap2 = Allocation.createFromBitmap(rs3, bitmap4);
        // The radius (default 8) is set and the input bound before forEach writes the blurred
        // pixels into the output allocation. copyTo then moves them into the returned bitmap.
        scriptIntrinsicBlur.setRadius(this.radius);
        create2.setInput(allocationFromBitmap);
        create2.forEach(allocationFromBitmap2);
        allocationFromBitmap2.copyTo(bitmap2);
        return bitmap2;
    }
    
    /**
     * With async set, the blur runs off the main thread and the view is updated only if it still
     * exists. Otherwise the blur runs and the image is set right here.
     */
    public final void applyTo(final ImageView imageView) {
        if (this.async) {
            new MediaTask(this, imageView).execute(new Void[0]);
        }
        else {
            try {
                imageView.setImageBitmap(this.blur());
            }
            catch (NullPointerException ex) {
                ex.printStackTrace();
            }
        }
    }
}
