/*
 * The six layout views and kind are final and fixed at construction. The four later fields are
 * public and non-final, and the constructor does not set them. They stay null until a caller
 * assigns them, so any code that reads them must run after that assignment or check for null.
 */
package databinding;

import android.view.View;

/**
 * The views of activity_language (the language screen), and, under the same name, the views the
 * sticker tab screen's callbacks read (errorImage, viewPager, loadingLayout, tabLayout).
 */
public final class ActivityLanguageBinding {
    public final View root;
    public final View buttonLanguageNext;
    public final View rootLayout;
    public final View nativeAdView;
    public final View recyclerViewLanguageList;
    public final View shimmerContainerNative;
    public final int kind;
    public View errorImage;
    public View viewPager;
    public View loadingLayout;
    public View tabLayout;

    public ActivityLanguageBinding(View root, View buttonLanguageNext, View rootLayout, View nativeAdView,
            View recyclerViewLanguageList, View shimmerContainerNative, int kind) {
        this.root = root;
        this.buttonLanguageNext = buttonLanguageNext;
        this.rootLayout = rootLayout;
        this.nativeAdView = nativeAdView;
        this.recyclerViewLanguageList = recyclerViewLanguageList;
        this.shimmerContainerNative = shimmerContainerNative;
        this.kind = kind;
    }
}
