/*
 * Lets the user decorate a background image with a gallery photo, text stickers and image
 * stickers, and shows ads when the screen opens and when the user leaves. onCreate picks the
 * background from Checks.frameBitmap or a bundled asset, starts the online category request, wires
 * each button to an EditFramesClickListener with its own index, and may load a native ad. Results
 * from other screens come back through onActivityResult, which reads shared AppData values to
 * build stickers for stickerView. Back first closes the bottom sheet; otherwise the activity
 * leaves and may show MainActivity's shared interstitial.
 */
package photo.collage.maker.selfie.beautycamera.activities;

import adhandlers.NativeAdHandler;

import adloading.LoadRequest;
import adloading.NativeLoader;
import adloading.NativeLoaderBuilder;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.callbacks.CategoryCallback;
import app.callbacks.DialogKeyListener;
import app.callbacks.EditFramesClickListener;
import app.callbacks.ImageLoadTask;

import com.google.android.exoplayer2.ui.j0_2;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import compat.CompatState;
import androidx.core.content.ContextCompat;

import config.AdConfig;

import constants.AppConstants;

import app.core2.ApiClients;
import app.core2.ApiService;
import app.core2.AppData;
import app.core2.AppUtils;

import effects.EffectFactory;
import effects.EffectRenderer;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.admodels.AdsRemoteConfig;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;
import photo.collage.maker.selfie.beautycamera.stickerview.StickerView;

import shared.Checks;

import app.sticker.DrawableSticker;
import app.sticker.TextSticker;

import touch.MultiTouchListener;

import helpers.ListSizeHelper;

public class EditFramesActivity extends AppCompatActivity {
    /**
     * Holds the most recently created activity. onCreate sets it, and nothing in this class clears
     * it.
     */
    public static EditFramesActivity instance;
    public Dialog dialog;
    public ImageView bgImage, galleryImage;
    /**
     * These lists are static, so every instance shares them and they outlive a single activity.
     */
    public static final ArrayList selectedPaths = new ArrayList();
    public static final ArrayList recentPaths = new ArrayList();
    public static final ArrayList favoritePaths = new ArrayList();
    public ViewPager viewPager;
    public SmartTabLayout tabLayout;
    public LinearLayout bottomSheetLayout, progressLayout;
    public StickerView stickerView;
    public final ArrayList items = new ArrayList();
    public String pendingText = "";


    /**
     * Returns a new ARGB_8888 copy of bitmap with the overlay drawable drawn in its bottom-right
     * corner. The input bitmap is not recycled here, so it stays with the caller.
     */
    public static Bitmap drawCornerOverlay(Resources resources, Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        Bitmap overlay = BitmapFactory.decodeResource(resources, R.drawable.b1);
        // Scales the overlay so its height is 5% of the image height. For a 1000×2000 image and a
        // 400×200 overlay, scale = 100 / 200 = 0.5, which gives a 200×100 overlay.
        float scale = (float) ((0.05 * height) / overlay.getHeight());
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        RectF destRect = new RectF(0, 0, overlay.getWidth(), overlay.getHeight());
        // mapRect measures the scaled size, which the translation needs. In the example it moves
        // the overlay to (800, 1900), so the overlay's corner meets the image's bottom-right
        // corner.
        matrix.mapRect(destRect);
        matrix.postTranslate(width - destRect.width(), height - destRect.height());
        canvas.drawBitmap(overlay, matrix, paint);
        // The decoded overlay is used only here, so it is recycled once drawn. result is the only
        // bitmap handed back.
        overlay.recycle();
        return result;
    }

    public final void showDialog() {
        try {
            // Skips the call when the activity is finishing or the dialog is already up. A call
            // made before onCreate creates dialog throws NullPointerException, which the catch
            // prints.
            if (!isFinishing() && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadOnlineContent() {
        if (AppUtils.isNetworkConnected(this)) {
            // The call is enqueued, so CategoryCallback receives the response later and onCreate
            // returns without waiting for it.
            ApiService apiService = ApiClients.getGbvmRetrofit().create(ApiService.class);
            apiService.fetchCategories(CollageApplication.MYSECRET, 2).enqueue(new CategoryCallback(this));

        } else {
            // This no-internet dialog is local and separate from the dialog field.
            // setCancelable(false) stops back and outside touches from dismissing it, so only its
            // own click and key listeners act on it.
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ColorDrawable colorDrawable = new ColorDrawable(0);
            dialog.getWindow().setBackgroundDrawable(colorDrawable);
            dialog.setContentView(R.layout.dialog_nointernet);
            dialog.setCancelable(false);
            LinearLayout ll = dialog.findViewById(R.id.dialog_ll);
            ll.setOnClickListener(new j0_2(this, dialog, 1));
            dialog.show();
            dialog.setOnKeyListener(new DialogKeyListener(dialog, 0));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is RESULT_OK. Only index 0 of each returned array is read, so the result must carry
        // at least one photo id and one orientation, which ImageLoadTask then loads within
        // maxSize.
        if (resultCode == -1 && requestCode == 10) {
            int maxSize = AppConstants.getMaxSize();
            new ImageLoadTask(this, data.getExtras().getLongArray("photo_id_list")[0], data.getExtras().getIntArray("photo_orientation_list")[0], maxSize, 0).execute();
        }
        // Builds a text sticker from the shared AppData values. The text starts at 300 sp, and
        // fitText then fits it into the transparent drawable's bounds.
        if (-1 == resultCode && requestCode == 100) {
            try {
                TextSticker textSticker = new TextSticker(this);
                Object lock = CompatState.lock;
                Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.transparent_background);
                int i = drawable.getIntrinsicWidth();
                int j = drawable.getIntrinsicHeight();
                textSticker.background = drawable;
                // The background bounds and the text bounds both take the drawable's intrinsic
                // size, which is the box fitText fits the text into.
                textSticker.backgroundBounds.set(0, 0, i, j);
                textSticker.textBounds.set(0, 0, textSticker.background.getIntrinsicWidth(), textSticker.background.getIntrinsicHeight());
                textSticker.text = AppData.NAME;
                textSticker.textPaint.setColor(AppData.position);
                Paint textPaint = textSticker.textPaint;
                textPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 300.0F);
                textSticker.textSize = textPaint.getTextSize();

                // An empty title keeps the paint's default typeface; any other title is used as
                // the asset path of a font.
                if (!AppData.title.equalsIgnoreCase("")) {
                    Typeface type = Typeface.createFromAsset(getAssets(), AppData.title);
                    textSticker.textPaint.setTypeface(type);
                }


                textSticker.alignment = Layout.Alignment.ALIGN_CENTER;
                textSticker.fitText();
                stickerView.addSticker(textSticker);

            } catch (NullPointerException nullPointerException) {
                nullPointerException.getLocalizedMessage();

            }

        }

        try {
            // This branch does not check resultCode, so any return with request code 200 adds
            // AppData.thumbnail as a sticker when it is non-null. Any exception thrown here is
            // ignored.
            if (requestCode == 200) {
                if (AppData.thumbnail != null) {
                    final BitmapDrawable drawable = new BitmapDrawable(getResources(), AppData.thumbnail);
                    DrawableSticker sticker = new DrawableSticker(drawable);
                    stickerView.addDrawableSticker(sticker);
                }
            }
        } catch (Exception e) {

        }

        // Called last, so the base class still forwards the result, including to fragments, after
        // the stickers are added.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // An open bottom sheet consumes the back press: the sheet is hidden and the activity
        // stays.
        if (bottomSheetLayout.getVisibility() == View.VISIBLE) {
            this.bottomSheetLayout.setVisibility(View.GONE);
        } else {
            // The counter rises before the activity leaves. With a click threshold of 3, the third
            // back press that reaches here shows the interstitial if one is loaded and resets the
            // counter to 0. If MainActivity.interstitialAd is null, the counter is kept and the
            // next back press tries again.
            CollageApplication.Ads_Counter++;
            // Leaving starts before the ad check, so the interstitial is shown while this screen
            // is already closing.
            super.onBackPressed();
            boolean checkAds = AppUtils.isPremium(this);

            if (!checkAds) {
                if (!CollageApplication.getIsAdsTypeNo()) {
                    for (int i = 0; i < ListSizeHelper.sizeOf(SplashActivity.Companion); i++) {
                        if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getAdsName().equals("interstitial_story_back")) {
                            if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getEnableAds()) {
                                if (CollageApplication.Ads_Counter >= CollageApplication.getUserClickCounter()) {
                                    try {

                                        if (MainActivity.interstitialAd != null) {
                                            MainActivity.interstitialAd.show(this);
                                            CollageApplication.appOpenManager.isAdShow = true;
                                            CollageApplication.Ads_Counter = 0;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();}

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_frames);
        // instance is set before anything below can throw, so it points to this activity even when
        // the OpenGL check fails.
        instance = this;
        boolean updateCheckDone = MainActivity.updateCheckDone;
        getIntent().getStringExtra("dvl");
        // The shared dialog is created here without content; showDialog only shows it.
        this.dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable colorDrawable = new ColorDrawable(0);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        Bitmap ff = BitmapFactory.decodeResource(getResources(), R.drawable.b2);

        bgImage = findViewById(R.id.imgbg);
        galleryImage = findViewById(R.id.imggallery);
        stickerView = findViewById(R.id.stickerview);
        progressLayout = findViewById(R.id.lyt_progress);
        viewPager = findViewById(R.id.vpPager);
        tabLayout = findViewById(R.id.tabLayout);
        bottomSheetLayout = findViewById(R.id.bottomsheetss);

        try {
            // loadOnlineContent runs in both branches. The background comes from
            // Checks.frameBitmap when it is set, otherwise from the bundled bdaycard/1.webp asset,
            // and a failed asset read leaves bgImage empty.
            if (Checks.frameBitmap != null) {

                loadOnlineContent();
                bgImage.setImageBitmap(Checks.frameBitmap);
            } else {

                loadOnlineContent();

                AssetManager assetManager = this.getAssets();
                InputStream istr;
                try {
                    istr = assetManager.open("bdaycard/1.webp");
                    Bitmap bitmap1 = BitmapFactory.decodeStream(istr);

                    bgImage.setImageBitmap(bitmap1);

                } catch (IOException e) {


                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every button shares the EditFramesClickListener class, and each one gets its own index,
        // from 0 to 6.
        findViewById(R.id.done_btn).setOnClickListener(new EditFramesClickListener(this,6));

        ActivityManager activityManager = (ActivityManager) getSystemService("activity");
        // 131072 is 0x20000, OpenGL ES 2.0
        if (activityManager.getDeviceConfigurationInfo().reqGlEsVersion < 131072) {
            // Throwing here stops onCreate, so on such devices none of the later listeners and no
            // ad request are set up.
            throw new IllegalStateException("OpenGL ES 2.0 is not supported on this phone.");
        }
        EffectFactory effectFactory = new EffectFactory();
        new EffectRenderer(effectFactory);
        try {

            getAssets().list("sticker");
            getAssets().list("effect");
        } catch (IOException e2) {
            e2.printStackTrace();
        }

        findViewById(R.id.gallry).setOnClickListener(new EditFramesClickListener(this,0));
        findViewById(R.id.img_back).setOnClickListener(new EditFramesClickListener(this,1));
        findViewById(R.id.back).setOnClickListener(new EditFramesClickListener(this,2));
        findViewById(R.id.btntext).setOnClickListener(new EditFramesClickListener(this,3));
        findViewById(R.id.btnsticker).setOnClickListener(new EditFramesClickListener(this,4));

        MultiTouchListener t1 = new MultiTouchListener();
        galleryImage.setOnTouchListener(t1);
        // The listener is enabled after it is attached. Attaching the same object again leaves it
        // as galleryImage's only touch listener.
        t1.enabled = true;
        galleryImage.setOnTouchListener(t1);

        findViewById(R.id.onlinebtnframes).setOnClickListener(new EditFramesClickListener(this,5));
        boolean checkAds = AppUtils.isPremium(this);

        if (!checkAds) {
            if (CollageApplication.getIsAdsTypeNo()) {
                findViewById(R.id.nativeLay).setVisibility(View.GONE);
            } else {
                // Uses the same ad-unit scan as the creations screen but matches
                // native_banner_story and uses its own counter. With frequency 2 and the counter
                // at 1, it loads and the counter becomes 2; after that, the area stays hidden.
                for (int i = 0; i < ListSizeHelper.sizeOf(SplashActivity.Companion); i++) {

                    if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getAdsName().equals("native_banner_story")) {
                        if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getEnableAds()) {
                            if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getFrequency().intValue() > CollageApplication.getEditFramesScreenActivityFrequency()) {
                                findViewById(R.id.nativeLay).setVisibility(View.GONE);
                                LinearLayout nativeLayout=findViewById(R.id.nativeLay);
                                String nativeId = ((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getIdAds();
                                try {

                                    NativeLoaderBuilder builder = new NativeLoaderBuilder(this, nativeId);
                                    builder.setLoadedHandler(new NativeAdHandler(this, this, nativeLayout, 14));
                                    builder.setAdListener(new com.google.ads.mediation.e_2(this, nativeLayout, 2));
                                    NativeLoader adLoader = builder.build();
                                    AdConfig adConfig = new AdConfig(22);
                                    adLoader.load(new LoadRequest(adConfig));}

                                catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Counted after the try block, so a load that threw still uses up
                                // one of the allowed visits.
                                CollageApplication.setEditFramesScreenActivityFrequency(CollageApplication.getEditFramesScreenActivityFrequency() + 1);

                            } else {
                                findViewById(R.id.nativeLay).setVisibility(View.GONE);
                            }
                        } else {
                            findViewById(R.id.nativeLay).setVisibility(View.GONE);
                        }
                    } else {
                        findViewById(R.id.nativeLay).setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every return to this screen unlocks stickerView, whatever locked it before.
        stickerView.setLocked(false);

        // Home on SaveAndShareActivity closes this screen, the last above MainActivity in the
        // story card job, so it takes the flag down, as VideosCategoriesActivity does.
        if (MainActivity.isInForeground) {
            MainActivity.isInForeground = false;
            finish();
        }
    }
}
