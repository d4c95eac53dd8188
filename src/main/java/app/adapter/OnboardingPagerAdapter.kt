/*
 * Builds the onboarding pages of a ViewPager from a list of layout resources and fills the
 * native-ad slot on each page. instantiateItem inflates a page, records it in pageViews and then
 * calls setupPageAd, which picks its ad logic by page position. destroyItem removes the position
 * from both pageViews and shownPages, so a page that is created again gets its ad set up again.
 * The two collections are the only shared state and are keyed by position, so setupPageAd does
 * work only for pages that currently exist. Each page's next button passes its position and this
 * adapter to ActionClickListener.
 */
package app.adapter

import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import fa.p2_2
import ja.i_2
import ads.NetworkUtils
import ads.ShimmerHideRunnable
import ads.VideoAdListener
import common.LanguageSelectListener
import listeners.ActionClickListener
import nativeads.NativeAdHelper
import app.handlers.AdLoader
import w9.x_2
import photo.collage.maker.selfie.beautycamera.R
import photo.collage.maker.selfie.beautycamera.activities.ActivityOnBoarding
import java.util.LinkedHashMap

class OnboardingPagerAdapter(
    val activity: ActivityOnBoarding,
    val layouts: List<Int>,
    val listener: LanguageSelectListener
) : PagerAdapter() {

    /**
     * Positions whose ad has already been set up. setupPageAd checks this first and adds the
     * position only after its branch has run, so repeated calls for the same page do nothing until
     * destroyItem clears it.
     */
    val shownPages = mutableSetOf<Int>()
    /**
     * Live page views keyed by position, filled in instantiateItem and cleared in destroyItem.
     * setupPageAd returns early for any position not present here.
     */
    val pageViews = LinkedHashMap<Int, View>()


    /**
     * Clears the position from both maps before removing the view, so the next instantiateItem for
     * this position starts fresh and its ad is set up again.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        pageViews.remove(position)
        shownPages.remove(position)
        (container).removeView(`object` as View)
    }

    /**
     * Positions index layouts directly, so page n uses layouts[n].
     */
    override fun getCount(): Int = layouts.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is inflated with attachToRoot false and then added by hand, so that the same
        // view is returned as the page's key object.
        val view = LayoutInflater.from(container.context).inflate(layouts[position], container, false)
        (container).addView(view)
        // This must be stored before setupPageAd runs, because setupPageAd reads the view from
        // pageViews and returns without doing anything if it is missing.
        pageViews[position] = view
        setupPageAd(position)

        // requireViewById throws if the id is absent, so every layout in layouts must contain
        // btnNextOnboarding.
        val nextBtn: AppCompatTextView = ViewCompat.requireViewById(view, R.id.btnNextOnboarding)
        nextBtn.setOnClickListener(ActionClickListener(position, 5, this))

        return view
    }

    /**
     * The key object from instantiateItem is the page view itself, so the check is a plain
     * equality test.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    // Shows the native ad of an instantiated page, once per page
    fun setupPageAd(position: Int) {
        if (shownPages.contains(position)) return
        val view = pageViews[position] ?: return
        val act = activity
        // Position 0, and every position above 3, loads an ad through AdLoader. Positions 1 and 3
        // place a preloaded ad into the medium layout. Position 2 shows a full-screen ad, or a
        // default layout when no ad is available.
        when (position) {
            0 -> {
                val adLayout: FrameLayout = ViewCompat.requireViewById(view, R.id.nativeAdView)
                val shimmerView: ShimmerFrameLayout = ViewCompat.requireViewById(view, R.id.shimmer_container_native)
                AdLoader.loadInto(act, adLayout, shimmerView)
            }

            1 -> {
                val nativeAdLayout: FrameLayout = ViewCompat.requireViewById(view, R.id.nativeAdView)
                val shimmerView: ShimmerFrameLayout = ViewCompat.requireViewById(view, R.id.shimmer_container_native)

                // An ad is placed only when both NativeAdHelper.firstAd and the value read from
                // pageOneAdData are non-null. Otherwise the slot keeps its current content, and
                // only the shimmer timer below runs.
                val nativeAdMediumObj = NativeAdHelper.firstAd
                if (nativeAdMediumObj != null) {
                    val nativeAd = NetworkUtils.pageOneAdData.d() as NativeAd?
                    if (nativeAd != null) {
                        val adView = act.layoutInflater
                            .inflate(R.layout.custom_size_native_admob_medium, null) as NativeAdView
                        NativeAdHelper.populate(nativeAd, adView)
                        nativeAdLayout.removeAllViews()
                        nativeAdLayout.addView(adView)
                    }
                }

                // This is posted whether or not an ad was placed, so the shimmer is handed to
                // ShimmerHideRunnable after one second in both cases.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(ShimmerHideRunnable(shimmerView, 2), 1000)
            }

            2 -> {
                // Full screen ad
                val nativeAdLayout: FrameLayout = ViewCompat.requireViewById(view, R.id.nativeAdView)
                val fullscreenLayout: ConstraintLayout = ViewCompat.requireViewById(view, R.id.fullScreenDefaultView)
                val shimmerView: ShimmerFrameLayout = ViewCompat.requireViewById(view, R.id.shimmer_container_native)

                // If either value is null, the same fallback runs: the ad slot is hidden,
                // fullScreenDefaultView is shown, and the shimmer stops at once with no delay.
                val fullScreenNativeAd = NativeAdHelper.secondAd
                if (fullScreenNativeAd != null) {
                    val fullscreenNativeObj = NetworkUtils.fullScreenAdData.d() as NativeAd?
                    if (fullscreenNativeObj != null) {
                        val adView = act.layoutInflater.inflate(R.layout.layout_onboarding_native_fullscreen, null) as NativeAdView
                        // The asset views are registered on the NativeAdView before setNativeAd is
                        // called below, so the ad SDK can bind the ad's assets to them.
                        adView.mediaView = adView.findViewById(R.id.ad_media)
                        adView.headlineView = adView.findViewById(R.id.ad_headline)
                        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                        adView.bodyView = adView.findViewById(R.id.ad_body)

                        (adView.headlineView as? AppCompatTextView)?.text = fullscreenNativeObj.headline
                        (adView.bodyView as? AppCompatTextView)?.apply {
                            // A missing body makes the view INVISIBLE, so it keeps its space in
                            // the layout. A missing call to action makes the button GONE, so it
                            // takes no space.
                            visibility = if (fullscreenNativeObj.body == null) View.INVISIBLE else View.VISIBLE
                            text = fullscreenNativeObj.body
                        }

                        (adView.callToActionView as? AppCompatButton)?.apply {
                            visibility = if (fullscreenNativeObj.callToAction == null) View.GONE else View.VISIBLE
                            text = fullscreenNativeObj.callToAction
                        }

                        // The controller is taken from field b even when reading zzh() throws. In
                        // that case the RemoteException is only logged, and the listener below is
                        // still attached.
                        var videoController: x_2? = null
                        fullscreenNativeObj.mediaContent?.let { mediaContent ->
                            val mediaContentImpl = mediaContent as p2_2
                            val controller = mediaContentImpl.b
                            videoController = controller
                            try {
                                val mediaContentDelegate = mediaContentImpl.a
                                if (mediaContentDelegate.zzh() != null) {
                                    controller.b(mediaContentDelegate.zzh())
                                }
                            } catch (e: RemoteException) {
                                i_2.e("Exception occurred while getting video controller", e)
                            }
                        }
                        // The listener is attached only when mediaContent was non-null, because
                        // videoController stays null otherwise.
                        videoController?.a(VideoAdListener())

                        adView.setNativeAd(fullscreenNativeObj)

                        val handler = Handler(Looper.getMainLooper())
                        // The finished ad view is swapped into the slot after a one-second delay,
                        // matching the shimmer timing used on the other pages.
                        handler.postDelayed({
                            shimmerView.stopShimmer()
                            shimmerView.visibility = View.GONE
                            nativeAdLayout.removeAllViews()
                            nativeAdLayout.addView(adView)
                        }, 1000)
                    } else {
                        // Show default layout if no ad
                        nativeAdLayout.visibility = View.GONE
                        fullscreenLayout.visibility = View.VISIBLE
                        shimmerView.stopShimmer()
                        shimmerView.visibility = View.GONE
                    }
                } else {
                    // Show default full screen layout if no ad
                    nativeAdLayout.visibility = View.GONE
                    fullscreenLayout.visibility = View.VISIBLE
                    shimmerView.stopShimmer()
                    shimmerView.visibility = View.GONE
                }
            }

            // This branch follows the same steps as page 1, using thirdAd and pageThreeAdData
            // instead.
            3 -> {
                val nativeAdLayout: FrameLayout = ViewCompat.requireViewById(view, R.id.nativeAdView)
                val shimmerView: ShimmerFrameLayout = ViewCompat.requireViewById(view, R.id.shimmer_container_native)
                val nativeAdBigObj = NativeAdHelper.thirdAd
                if (nativeAdBigObj != null) {
                    val nativeObj = NetworkUtils.pageThreeAdData.d() as NativeAd?
                    if (nativeObj != null) {
                        val adView = act.layoutInflater.inflate(R.layout.custom_size_native_admob_medium, null) as NativeAdView
                        NativeAdHelper.populate(nativeObj, adView)
                        nativeAdLayout.removeAllViews()
                        nativeAdLayout.addView(adView)
                    }
                }

                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(ShimmerHideRunnable(shimmerView, 0), 1000)
            }

            else -> {
                val adLayout: FrameLayout = ViewCompat.requireViewById(view, R.id.nativeAdView)
                val shimmerView: ShimmerFrameLayout = ViewCompat.requireViewById(view, R.id.shimmer_container_native)
                AdLoader.loadInto(act, adLayout, shimmerView)
            }
        }
        // The position is added after every branch, including when no ad was available. A page
        // that showed no ad is therefore not retried until it is destroyed and created again.
        shownPages.add(position)
    }

}
