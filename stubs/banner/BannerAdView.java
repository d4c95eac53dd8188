// Stands in for the AdMob SDK's AdView under the app's own name (banner.BannerAdView).
package banner;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public class BannerAdView extends AdView {
    public BannerAdView(Context context) {
        super(context);
    }
}
