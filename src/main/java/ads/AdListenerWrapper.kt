/*
 * Handles ad SDK callbacks in one of two ways, chosen by adType. For type 2, built from an l2_2
 * ad, load results first pass the remote controller from the ad's j client to b on its d field.
 * Every callback is then forwarded to a delegate AdListener, read under a per-instance lock. For
 * types 0 and 1, built from a shimmer layout, an activity and a container, a successful load
 * inflates a native ad layout, fills it from NativeAdHelper and swaps it into the container. A
 * failed load hides the shimmer one second later on the main thread, and the other callbacks for
 * these types fall back to the base AdListener.
 */
package ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.zzbsx
import fa.g2_2
import fa.l0_2
import fa.l2_2
import ja.i_2
import nativeads.NativeAdHelper
import photo.collage.maker.selfie.beautycamera.R
import w9.x_2

/**
 * The primary constructor is private, so the two secondary constructors decide what lockObject,
 * delegate and adOrContainer hold for each adType.
 */
class AdListenerWrapper private constructor(
    val adType: Int,
    val lockObject: Any,
    var delegate: Any?,
    // the ad for ADX_AD, otherwise the container that receives the native ad view
    val adOrContainer: Any
) : AdListener() {

    companion object {
        /**
         * Selects the forwarding path; in onAdFailedToLoad and onAdLoaded, any value other than 0
         * or 1 also takes this path.
         */
        private const val ADX_AD = 2
    }

    /**
     * Starts with a null delegate, so no event is forwarded until delegate is assigned, and a
     * fresh Any serves as the lock.
     */
    constructor(ad: l2_2) : this(ADX_AD, Any(), null, ad)

    /**
     * The shimmer layout is stored as lockObject and the activity as delegate; the native paths
     * cast them back to those types.
     */
    constructor(sticky: ShimmerFrameLayout, activity: Activity, adContainer: FrameLayout, type: Int) : this(
        type,
        sticky,
        activity,
        adContainer
    )

    override fun onAdClicked() {
        when (adType) {
            // Reads and calls delegate inside synchronized(lockObject), so this cannot interleave
            // with other code holding the same lock; a null delegate drops the event, and the
            // other forwarding callbacks follow the same pattern.
            ADX_AD -> synchronized(lockObject) {
                val delegate = this.delegate as AdListener?
                if (delegate != null) {
                    delegate.onAdClicked()
                }
            }
            else -> super.onAdClicked()
        }
    }

    override fun onAdClosed() {
        when (adType) {
            ADX_AD -> synchronized(lockObject) {
                val delegate = this.delegate as AdListener?
                if (delegate != null) {
                    delegate.onAdClosed()
                }
            }
            else -> super.onAdClosed()
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        when (adType) {
            // Waits 1000 ms on the main looper before calling c() and setting the shimmer to GONE;
            // branch 1 does exactly the same.
            0 ->  Handler(Looper.getMainLooper()).postDelayed({

                (lockObject as ShimmerFrameLayout).c()
                lockObject.visibility = ShimmerFrameLayout.GONE

            }, 1000)

            1 -> Handler(Looper.getMainLooper()).postDelayed({

                (lockObject as ShimmerFrameLayout).c()
                lockObject.visibility = ShimmerFrameLayout.GONE

            }, 1000)

            else -> {
                // Reached for any adType except 0 and 1, so adOrContainer must be an l2_2 here.
                val ad = adOrContainer as l2_2
                val videoController = ad.d as x_2
                val client = ad.j as l0_2?
                var remoteController: g2_2? = null
                if (client != null) {
                    try {
                        // A RemoteException is only logged and leaves remoteController null, which
                        // is still passed to b below.
                        remoteController = client.zzl()
                    } catch (e: RemoteException) {
                        i_2.i("#007 Could not call remote method.", e)
                    }
                }
                // Runs before the delegate hears about the failure; onAdLoaded keeps the same
                // order.
                videoController.b(remoteController)
                synchronized(lockObject) {
                    val delegate = this.delegate as AdListener?
                    if (delegate != null) {
                        delegate.onAdFailedToLoad(adError)
                    }
                }
            }
        }
    }

    override fun onAdImpression() {
        when (adType) {
            ADX_AD -> synchronized(lockObject) {
                val delegate = this.delegate as AdListener?
                if (delegate != null) {
                    delegate.onAdImpression()
                }
            }
            else -> super.onAdImpression()
        }
    }

    override fun onAdLoaded() {
        when (adType) {
            1 -> {

                // Inflated with a null parent, and the layout's root is cast to NativeAdView, so
                // that root must be one.
                val nativeAdView: View = (delegate as Activity)
                    .layoutInflater.inflate(R.layout.custom_size_native_admob_exit,null)
                val adview: NativeAdView = nativeAdView as NativeAdView
                // currentAd must already be set when this runs, because !! throws otherwise.
                val nativeAd : zzbsx = NativeAdHelper.currentAd!!
                adview.headlineView = adview.findViewById(R.id.ad_headline)
                adview.callToActionView = adview.findViewById(R.id.ad_call_to_action)
                adview.bodyView = adview.findViewById(R.id.ad_body)
                (adview.headlineView as? AppCompatTextView)?.text = nativeAd.headline
                // A missing body or icon turns INVISIBLE and keeps its space, while a missing call
                // to action turns GONE and gives its space up.
                adview.iconView = adview.findViewById(R.id.ad_app_icon)
                (adview.bodyView as? AppCompatTextView)?.visibility = if (nativeAd.body == null) View.INVISIBLE else View.VISIBLE
                (adview.bodyView as? AppCompatTextView)?.text = nativeAd.body
                (adview.callToActionView as? AppCompatButton)?.visibility = if (nativeAd.callToAction == null) View.GONE else View.VISIBLE
                (adview.callToActionView as? AppCompatButton)?.text = nativeAd.callToAction
                (adview.iconView as? AppCompatImageView)?.visibility = if (nativeAd.icon == null) View.INVISIBLE else View.VISIBLE
                (adview.iconView as? AppCompatImageView)?.setImageDrawable(
                    nativeAd.icon?.drawable
                )
                // Called only after every asset view is registered and filled.
                adview.setNativeAd(nativeAd)
                (adOrContainer as FrameLayout).removeAllViews() // First delete all the views inside layout
                adOrContainer.addView(adview) // Now add the native adView inside the layout
                (lockObject as ShimmerFrameLayout).c()
                // On success the shimmer is hidden at once, unlike the one-second delay on
                // failure.
                lockObject.visibility = ShimmerFrameLayout.GONE
            }
            0 ->{

                val nativeAdView: View = (delegate as Activity)
                    .layoutInflater.inflate(R.layout.custom_size_native_admob_medium, null)
                val adview: NativeAdView = nativeAdView as NativeAdView
                // Filling the medium layout is left to NativeAdHelper.bind with the current
                // placement, unlike the inline binding used for type 1.
                NativeAdHelper.bind(NativeAdHelper.placement, adview)
                (adOrContainer as FrameLayout).removeAllViews() // First delete all the views inside layout
                adOrContainer.addView(adview) // Now add the native adView inside the layout

                (lockObject as ShimmerFrameLayout).c()
                lockObject.visibility = ShimmerFrameLayout.GONE


            }
            else -> {
                val ad = adOrContainer as l2_2
                val videoController = ad.d as x_2
                val client = ad.j as l0_2?
                var remoteController: g2_2? = null
                if (client != null) {
                    try {
                        remoteController = client.zzl()
                    } catch (e: RemoteException) {
                        i_2.i("#007 Could not call remote method.", e)
                    }
                }
                videoController.b(remoteController)
                synchronized(lockObject) {
                    val delegate = this.delegate as AdListener?
                    if (delegate != null) {
                        delegate.onAdLoaded()
                    }
                }
            }
        }

    }

    override fun onAdOpened() {
        when (adType) {
            ADX_AD -> synchronized(lockObject) {
                val delegate = this.delegate as AdListener?
                if (delegate != null) {
                    delegate.onAdOpened()
                }
            }
            else -> super.onAdOpened()
        }
    }


}
