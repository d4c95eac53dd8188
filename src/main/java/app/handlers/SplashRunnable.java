/*
 * Runs one splash-screen step, chosen by the action code, when posted to a thread. Code 0 opens
 * ActivityMain if a language is already selected, otherwise ActivityLanguage, and then finishes
 * the splash. Code 1 preloads the native ad for the language screen. Codes 2, 3 and any other
 * value all call SplashActivity.continueStartup.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbct;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbfa;

import fa.d3_2;
import fa.j2_2;
import fa.k2_2;

import ads.NetworkUtils;
import ads.SlotLoadListener;

import callbacks.NativeAdLoadedCallback;

import nativeads.NativeAdHelper;

import photo.collage.maker.selfie.beautycamera.activities.ActivityLanguage;
import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import photo.collage.maker.selfie.beautycamera.model.AdUnit;
import photo.collage.maker.selfie.beautycamera.model.AdsId;

public final class SplashRunnable implements Runnable {
    public final int action;
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity splashActivity, int action) {
        this.action = action;
        this.activity = splashActivity;
    }

    @Override  // java.lang.Runnable
    public final void run() {
  switch (action) {
      case 0:
          if (NetworkUtils.isLanguageSelected(this.activity)) {
              this.activity.startActivity(new Intent(this.activity, ActivityMain.class));
          } else {
              this.activity.startActivity(new Intent(this.activity, ActivityLanguage.class));
          }
          this.activity.finish();
          return;
      case 1: {
          // Preloads the language screen native ad
          AdUnit nativeAdUnit = SplashActivity.nativeAdUnit;
          // Loads only when the unit's enableAds is TRUE and no language ad is held yet; a null
          // unit or a null enableAds counts as disabled, and an existing ad prevents a second
          // load.
          if ((nativeAdUnit != null ? Boolean.TRUE.equals(nativeAdUnit.getEnableAds()) : false)
                  && NativeAdHelper.languageNativeAd == null) {
              AdsId adsId = SplashActivity.adsId;
              String nativeAdId;
              // The id comes from the remote-config AdsId; a missing AdsId or a null id falls back
              // to the fixed string.
              if (adsId == null || (nativeAdId = adsId.getNativeAdId()) == null) {
                  nativeAdId = "YOUR_NATIVE_AD_UNIT_ID";
              }
              w9.e_2 builder = new w9.e_2(this.activity, nativeAdId);
              // The loader is given NativeAdLoadedCallback and SlotLoadListener as its listeners
              // before it is built.
              builder.b(new NativeAdLoadedCallback(22));
              builder.c(new SlotLoadListener(0));
              w9.f_2 adLoader = builder.a();
              j2_2 requestBuilder = new j2_2();
              requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
              k2_2 request = new k2_2(requestBuilder);
              Context context = adLoader.a;
              zzbdc.zza(context);
              // When both checks return true, the load is handed to an executor and this method
              // returns at once; otherwise the load is issued on the current thread.
              if ((Boolean) zzbfa.zzc.zze()) {
                  zzbct flag = zzbdc.zzlu;
                  if ((Boolean) fa.s_2.d.c.zzb(flag)) {
                      ja.a_2.b.execute(new gc.q_2(29, adLoader, request, false));
                      return;
                  }
              }
              try {
                  adLoader.b.zzg(d3_2.a(context, request));
              } catch (RemoteException ex) {
                  ja.i_2.e("Failed to load ad.", ex);
              }
          }
          return;
      }
      case 2:
          SplashActivity.continueStartup(this.activity);
          return;
      case 3:
          SplashActivity.continueStartup(this.activity);
          return;

      default:
          SplashActivity.continueStartup(this.activity);
  }
    }
}
