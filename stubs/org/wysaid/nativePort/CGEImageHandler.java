// Stand-in for org.wysaid.nativePort.CGEImageHandler of the wysaid CGE library (a native GPU image
// handler), which is not served. It holds the bitmap it is given and the filter settings; filters
// apply nothing, so the result bitmap is the source bitmap.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public class CGEImageHandler {
    private Bitmap bitmap;
    String filterConfig = "";
    long filterAddress;

    public boolean initWithBitmap(Bitmap bmp) {
        bitmap = bmp;
        return bmp != null;
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config == null ? "" : config;
    }

    /** Attaches a native filter (such as a deform filter) by its address. */
    public void setFilterWithAddres(long address) {
        filterAddress = address;
    }

    public void processFilters() {
    }

    public Bitmap getResultBitmap() {
        return bitmap;
    }

    /** Frees the handler; it holds no bitmap afterwards. */
    public void release() {
        bitmap = null;
    }
}
