// Stands in for the AdMob SDK's AdSize.
package f6;

import com.google.android.gms.ads.AdSize;

/**
 * A banner size in dp.
 */
public class h_2 {
    /** The standard 320x50 banner (AdSize.BANNER). */
    public static final AdSize i = new AdSize(320, 50);

    public final int width;
    public final int height;
    /** Set for an anchored adaptive banner size. */
    public boolean d;

    public h_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
