/*
 * Shows a language picker screen and wires its ads. onCreate first sets white, light-style system
 * bars, then inflates the layout and checks each required child view in turn, building the binding
 * only when all are present. It then attaches an insets listener to the root, fills or hides the
 * native ad slot, starts four ad loaders, gives the languages list to the list adapter, and sets a
 * LanguageSelectListener on the Next button. Any missing view ends onCreate with an exception
 * before any of that setup runs.
 */
package photo.collage.maker.selfie.beautycamera.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import databinding.ActivityLanguageBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import ads.NetworkUtils
import helpers.ViewTask
import androidx.activity.enableEdgeToEdge
import androidx.activity.SystemBarStyle
import listeners.ViewClickListenerHolder
import common.LanguageSelectListener
import common.ListUtils
import app.handlers.AdLoader
import views.ViewFinder
import colors.ColorResolver
import nativeads.NativeAdHelper
import photo.collage.maker.selfie.beautycamera.R
import photo.collage.maker.selfie.beautycamera.model.LanguageModel
import windowinsets.InsetsUtils
import windowinsets.ViewTagMap

class ActivityLanguage : AppCompatActivity() {

	/**
	 * Seventeen choices, each pairing a flag drawable, a display label and a language tag such as
	 * "pt-BR". The same list is handed to the list adapter in onCreate.
	 */
	@JvmField
	val languages = ListUtils.toList(
		arrayOf(
			LanguageModel(R.drawable.flag_france, "Fran\u00e7ais", "fr"),
			LanguageModel(R.drawable.flag_english_usa, "English", "en-US"),
			LanguageModel(R.drawable.flag_india, "\u092e\u0930\u093e\u0920\u0940 (India)", "hi"),
			LanguageModel(R.drawable.flag_spain, "Espanol", "es"),
			LanguageModel(R.drawable.flag_china, "Chinese", "zh"),
			LanguageModel(R.drawable.flag_portugal, "Portugu\u00eas (Portugal)", "pt-PT"),
			LanguageModel(R.drawable.flag_russia, "\u0420\u0443\u0441\u0441\u043a\u0438\u0439", "ru"),
			LanguageModel(R.drawable.flag_indo, "Indonesian", "in"),
			LanguageModel(R.drawable.flag_philippines, "Philippines", "en-PH"),
			LanguageModel(R.drawable.flag_bangla, "\u09ac\u09be\u0982\u09b2\u09be", "bn"),
			LanguageModel(R.drawable.flag_brazil, "Portugu\u00eas (Brazil)", "pt-BR"),
			LanguageModel(R.drawable.flag_africa, "Afrikaans", "af-ZA"),
			LanguageModel(R.drawable.flag_germany, "Deutsch", "de"),
			LanguageModel(R.drawable.flag_canada, "Canada", "en-CA"),
			LanguageModel(R.drawable.flag_english_uk, "English", "en-GB"),
			LanguageModel(R.drawable.flag_south_korean, "Korean", "ko"),
			LanguageModel(R.drawable.flag_netherlands, "Dutch", "nl")
		)
	)

	/**
	 * Assigned only once every required view is found. Reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var binding: ActivityLanguageBinding

	companion object {
		const val DEFAULT_INDEX = 0
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Status and navigation bars both use the light style with white scrims, so system icons
		// draw dark on white.
		enableEdgeToEdge(
			SystemBarStyle.light(
				ColorResolver.getColor(this, R.color.white),
				ColorResolver.getColor(this, R.color.white)
			),
			SystemBarStyle.light(
				ColorResolver.getColor(this, R.color.white),
				ColorResolver.getColor(this, R.color.white)
			)
		)

		val view: View = layoutInflater.inflate(R.layout.activity_language, null, false)
		// missingId is set to each ID just before that ID is looked up, so the final throw names
		// the first view that was not found.
		var missingId = R.id.appBar
		if ((ViewFinder.findChildView(R.id.appBar, view) as RelativeLayout?) != null) {
			missingId = R.id.buttonLanguageNext
			val buttonLanguageNext = ViewFinder.findChildView(R.id.buttonLanguageNext, view) as AppCompatImageView?
			if (buttonLanguageNext != null) {
				// The root must be a ConstraintLayout. Any other root type fails here with
				// ClassCastException rather than the missing-view message.
				val root = view as ConstraintLayout
				missingId = R.id.languageText
				// This text view only has to exist; it is not passed into the binding.
				if ((ViewFinder.findChildView(R.id.languageText, view) as AppCompatTextView?) != null) {
					missingId = R.id.nativeAdView
					val nativeAdView = ViewFinder.findChildView(R.id.nativeAdView, view) as FrameLayout?
					if (nativeAdView != null) {
						missingId = R.id.recyclerViewLanguageList
						val recyclerViewLanguageList =
							ViewFinder.findChildView(R.id.recyclerViewLanguageList, view) as RecyclerView?
						if (recyclerViewLanguageList != null) {
							missingId = R.id.shimmer_container_native
							val shimmerContainerNative =
								ViewFinder.findChildView(R.id.shimmer_container_native, view) as ShimmerFrameLayout?
							if (shimmerContainerNative != null) {
								binding = ActivityLanguageBinding(
									root,
									buttonLanguageNext,
									root,
									nativeAdView,
									recyclerViewLanguageList,
									shimmerContainerNative,
									8
								)
								setContentView(root)

								// region | Window Insets |
								val insetsListener = ViewClickListenerHolder(3)
								val animatorMap = ViewTagMap.tags
								InsetsUtils.setInsetsListener(binding.root as ConstraintLayout, insetsListener)
								// endregion

								// region | Shimmer and Native Ads |
								if (!NetworkUtils.isAdFree(this) && NetworkUtils.isNetworkAvailable(this) && SplashActivity.nativeAdUnit?.enableAds == true) {
									// Reached only when the user is not ad-free, a network is
									// available and the splash screen's ad unit has enableAds
									// true. A null ad unit counts as off, in which case the
									// shimmer stops and the slot is hidden.
									val adContainer: ViewGroup = binding.nativeAdView as FrameLayout
									val shimmer = binding.shimmerContainerNative as ShimmerFrameLayout
									// An already-loaded native ad is inflated into the medium
									// layout and replaces the slot's children. With no loader or
									// no ad yet, the slot keeps its current content.
									if (NativeAdHelper.adLoader != null) {
										val ad = NetworkUtils.nativeAdData.value as NativeAd?
										if (ad != null) {
											val adView = layoutInflater.inflate(
												R.layout.custom_size_native_admob_medium,
												null
											) as NativeAdView
											NativeAdHelper.populate(ad, adView)
											adContainer.removeAllViews()
											adContainer.addView(adView)
										}
									}
									// Posted whether or not an ad was shown, and runs 1000 ms
									// later on the main thread.
									Handler(Looper.getMainLooper()).postDelayed(ViewTask(shimmer, 1), 1000L)
								} else {
									(binding.shimmerContainerNative as ShimmerFrameLayout).stopShimmer()
									(binding.nativeAdView as FrameLayout).visibility = View.GONE
								}
								// endregion

								// region | Ad Loader |
								if (!NetworkUtils.isAdFree(this) && NetworkUtils.isNetworkAvailable(this)) {
									// These loaders check only ad-free status and network, not
									// enableAds, so they run even when the native slot was hidden.
									// onCreate is already on the UI thread, so runOnUiThread runs
									// each one at once, in order 0 to 3.
									runOnUiThread(AdLoader(this, 0))
									runOnUiThread(AdLoader(this, 1))
									runOnUiThread(AdLoader(this, 2))
									runOnUiThread(AdLoader(this, 3))
								}
								// endregion

								// region | Adapter |
								val languageAdapter = com.google.android.exoplayer2.ui.e0_2(languages, LanguageSelectListener(this, 2))
								(binding.recyclerViewLanguageList as RecyclerView).adapter = languageAdapter
								// endregion

								// region | Button Next |
								(binding.buttonLanguageNext as AppCompatImageView).setOnClickListener(
									LanguageSelectListener(this, 15)
								)
								// endregion
								return
							}
						}
					}
				}
			}
		}
		// Reached whenever any lookup above returned null. getResourceName turns missingId into
		// its readable resource name.
		throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
	}
}
