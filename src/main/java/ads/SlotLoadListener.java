/*
 * Listens for the load result of one of five native ad slots and publishes it to the matching
 * holder in AdSlots. On success the slot gets the ad already held in NativeAdHelper's matching
 * field. On failure it gets null, so readers of that slot see no ad.
 */
package ads;

import nativeads.NativeAdHelper;

import admob.AdListener;
import admob.LoadAdError;

public final class SlotLoadListener extends AdListener {
    /**
     * Indices 0 to 3 pick the first to fourth slot; any other value, including a negative one,
     * maps to the fifth.
     */
    public final int index;

    public SlotLoadListener(int index) {
        super();
        this.index = index;
    }

    @Override
    public final void onAdLoaded() {
        switch (index) {
            case 0:
                AdSlots.first.setValue(NativeAdHelper.firstAd);
                break;
            case 1:
                AdSlots.second.setValue(NativeAdHelper.secondAd);
                break;
            case 2:
                AdSlots.third.setValue(NativeAdHelper.thirdAd);
                break;
            case 3:
                AdSlots.fourth.setValue(NativeAdHelper.fourthAd);
                break;
            default:
                AdSlots.fifth.setValue(NativeAdHelper.fifthAd);
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (index) {
            case 0:
                AdSlots.first.setValue(null);
                break;
            case 1:
                AdSlots.second.setValue(null);
                break;
            case 2:
                AdSlots.third.setValue(null);
                break;
            case 3:
                AdSlots.fourth.setValue(null);
                break;
            default:
                AdSlots.fifth.setValue(null);
                break;
        }
    }
}
