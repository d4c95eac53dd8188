/*
 * Handles item clicks for several list adapters: action tells which adapter holder is, and
 * position names the clicked item. Video clicks (1 and 5) and creation clicks (2) raise
 * CollageApplication.Ads_Counter. They may show MainActivity's shared interstitial when the
 * matching unit in SplashActivity.adsAdUnit is enabled and the counter has reached
 * getUserClickCounter(); premium users and the no-ads setting skip this. The other actions update
 * static selection state, build a text-entry bottom sheet, pass a sticker thumb path to
 * AsyncWorker, or turn a frame file into a bitmap.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.p0_2;

import com.google.android.exoplayer2.ui.f0_2;
import com.google.android.exoplayer2.ui.j0_2;
import com.google.android.exoplayer2.ui.z_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.List;

import app.adapter.EditTextFocusListener;
import app.adapter.GridVideoAdCallback;
import app.adapter.GridVideoAdapter;
import app.adapter.ImageSelectAdapter;
import app.adapter.MainAdCallback;
import app.adapter.PhotoGridAdapter;
import app.adapter.StickerAdapter;
import app.adapter.VideoAdapter;
import app.adapter.ImagePickAdapter;
import app.core2.AppData;
import app.core2.AppUtils;
import app.work.AsyncWorker;
import constants.AppConstants;
import lg.FramesAdapter;
import helpers.ListSizeHelper;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosCategoriesActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import photo.collage.maker.selfie.beautycamera.creation.MyPhotoCreationActivity;
import photo.collage.maker.selfie.beautycamera.creation.MyPhotoShowingActivity;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;
import photo.collage.maker.selfie.beautycamera.nativead.StickerClass;
import photo.collage.maker.selfie.beautycamera.nativead.TextClass;
import photo.collage.maker.selfie.beautycamera.nativead.VideosClass;

public final class RecyclerClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: values 0 to 6 are named cases, and any other value is treated
     * as a FramesAdapter click.
     */
    public final int action;
    /**
     * Cast in onClick to the type that action implies; a mismatch throws ClassCastException.
     */
    public final p0_2 holder;
    public final int position;

    public RecyclerClickListener(p0_2 holder, int position, int action) {
        this.action = action;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        int action = this.action;


        int position = this.position;
        p0_2 holder = this.holder;

        switch (action) {
            case 0:

                f0_2 selectionAdapter = (f0_2) holder;
                // Every entry of MainActivity.selectionStates up to the size of the e list is
                // cleared, then only position is set, so one item stays selected. set needs the
                // list to be at least that long already.
                for (int j = 0; j < ((ArrayList) selectionAdapter.e).size(); j++) {
                    MainActivity.selectionStates.set(j, Boolean.FALSE);
                }
                Boolean bool = Boolean.TRUE;
                MainActivity.selectionStates.set(position, bool);
                selectionAdapter.d();


                break;
            case 1:
                GridVideoAdapter GridVideoAdapter = (GridVideoAdapter) holder;
                GridVideoAdapter.getClass();
                // The counter rises on every click, including premium clicks and clicks that end
                // up showing no ad.
                photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.Ads_Counter++;
                Context context=GridVideoAdapter.context;

                List<VideosClass.Datas.Datass> mPc = GridVideoAdapter.items;

                // context must be a VideosCategoriesActivity, and an Activity for the ad path.
                // This path runs outside the try, so a wrong type throws here.
                if (AppUtils.isPremium(context) || CollageApplication.getIsAdsTypeNo()) {
                    ((VideosCategoriesActivity) context)
                            .openVideoPlayer(mPc.get(position));
                } else {
                    // Only entries named interstitial_collage_video_click act. If no entry has
                    // that name the click opens nothing, and each matching entry repeats the check
                    // below.
                    for (int k = 0; k < ListSizeHelper.size(photo.collage.maker.selfie.beautycamera.activities.SplashActivity.Companion); k++) {

                        if (SplashActivity.adsAdUnit.get(k).getAdsName().equals("interstitial_collage_video_click")) {
                            // Show the interstitial once enough clicks have been counted
                            if (SplashActivity.adsAdUnit.get(k).getEnableAds() && photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.Ads_Counter >= photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.getUserClickCounter()) {
                                // Example: with getUserClickCounter() at 3 and the counter at 0
                                // after a reset, the first two clicks open the player directly.
                                // The third brings the counter to 3, shows the ad and resets the
                                // counter to 0.
                                try {
                                    r6.a_2 interstitialAd = MainActivity.interstitialAd;
                                    if (interstitialAd != null) {
                                        interstitialAd.show((Activity) context);
                                        // In this branch the player is not opened directly.
                                        // isAdShow is raised on the app-open manager, and a
                                        // GridVideoAdCallback holding the position is set on the
                                        // same shared ad after show().
                                        CollageApplication.appOpenManager.isAdShow = true;
                                        CollageApplication.Ads_Counter = 0;

                                        MainActivity.interstitialAd.setFullScreenContentCallback(new GridVideoAdCallback(GridVideoAdapter, position));

                                    } else {
                                        // No ad was served: the player opens at once.
                                        ((VideosCategoriesActivity) context).openVideoPlayer(mPc.get(position));
                                    }
                                } catch (Exception e) {
                                    // If showing the ad throws, the stack trace is printed and no
                                    // player opens.
                                    e.printStackTrace();
                                }
                            } else {
                                ((VideosCategoriesActivity) context)
                                        .openVideoPlayer(mPc.get(position));

                            }
                        }
                    }

                }

                break;
            case 2:
                PhotoGridAdapter PhotoGridAdapter = (PhotoGridAdapter) holder;
                PhotoGridAdapter.getClass();
                photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.Ads_Counter++;
                Context context2;
                // selectedPosition is static and set before startActivity, so it already holds
                // position when the new activity starts. Flag 65536 is
                // Intent.FLAG_ACTIVITY_NO_ANIMATION.
                Intent intent = new Intent((context2 = PhotoGridAdapter.context), MyPhotoShowingActivity.class);
                MyPhotoCreationActivity.selectedPosition = position;
                intent.setFlags(65536);
                context2.startActivity(intent);

                // The viewer always opens first. The image_creation_adapter interstitial may then
                // show over it, with no content callback, and nothing more happens when no ad is
                // loaded.
                if (AppUtils.isPremium(context2) || CollageApplication.getIsAdsTypeNo()) {


                } else {
                    for (int i3 = 0; i3 < ListSizeHelper.size(SplashActivity.Companion); i3++) {

                        if (SplashActivity.adsAdUnit.get(i3).getAdsName().equals("image_creation_adapter")) {
                            if (SplashActivity.adsAdUnit.get(i3).getEnableAds() && photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.Ads_Counter >= photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.getUserClickCounter()) {
                                try {
                                    r6.a_2 interstitialAd2 = MainActivity.interstitialAd;
                                    if (interstitialAd2 != null) {
                                        interstitialAd2.show((Activity) context2);
                                        CollageApplication.appOpenManager.isAdShow = true;
                                        CollageApplication.Ads_Counter = 0;

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                break;
            case 3:
                ImagePickAdapter holder3 = (ImagePickAdapter) holder;
                // Items whose path contains text get a form in a bottom sheet; any other item goes
                // to VideosCreateActivity.pickImageAt.
                if (((String) holder3.paths.get(position)).contains("text")) {
                    // The sheet layout is inflated fresh on each click, so fields from an earlier
                    // click never pile up. The button, layout and view are kept on the adapter.
                    holder3.button = (Button) (holder3.view = holder3.activity.getLayoutInflater().inflate(R.layout.bottomsheettext, null)).findViewById(R.id.save);
                    holder3.layout = holder3.view.findViewById(R.id.frametexts);
                    holder3.layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));

                    holder3.layout.setOrientation(LinearLayout.VERTICAL);
                    ArrayList selections = holder3.selections;
                    // selections is cleared and refilled so it holds exactly this sheet's fields,
                    // one per entry of savedVideos and in that order.
                    selections.clear();
                    int i = 0;
                    while (true) {
                        ArrayList textFields = VideosPlayActivity.savedVideos;
                        if (i >= textFields.size()) {
                            break;
                        }
                        MaterialEditText editText = new MaterialEditText(holder3.context);
                        editText.setFloatingLabel(2);
                        editText.setOnFocusChangeListener(new EditTextFocusListener(editText));
                        editText.setFloatingLabelAnimating(true);
                        editText.setFloatingLabelText(((TextClass) textFields.get(i)).getLabel());
                        editText.setHint(((TextClass) textFields.get(i)).getLabel());
                        String type = ((TextClass) textFields.get(i)).getType();

                        switch (type) {
                            case "number":
                                // Input type 1 is plain text and 2 a number. The value 16 given to
                                // date fields is also the marker that attaches the click listener
                                // below.
                                editText.setInputType(2);
                                break;
                            case "date":
                                editText.setInputType(16);
                                break;
                            default:
                                editText.setInputType(1);
                                break;
                        }

                        if (editText.getInputType() == 16) {
                            editText.setOnClickListener(new j0_2(holder3, editText, 7));
                        }

                        try {
                            // Field i is prefilled from pendingVideos at the same index. If that
                            // list is shorter, IndexOutOfBoundsException is caught and the field
                            // stays empty.
                            if (VideosPlayActivity.pendingVideos.get(i) != null) {
                                editText.setText((CharSequence) VideosPlayActivity.pendingVideos.get(i));
                            }
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }

                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each field spans the
                        // width and wraps its height.
                        editText.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        holder3.layout.addView(editText);
                        selections.add(editText);
                        i++;
                    }

                    holder3.button.setOnClickListener(new z_2(holder3, 8));
                    try {
                        // Both exits return, so a text item never also opens the picker, even when
                        // showing the sheet fails.
                        holder3.gridHelper = new BottomSheetDialog(holder3.context);
                        holder3.gridHelper.setContentView(holder3.view);
                        holder3.gridHelper.show();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                ((VideosCreateActivity) holder3.context).pickImageAt(position);
                break;
            case 4:
                ImageSelectAdapter ImageSelectAdapter = (ImageSelectAdapter) holder;
                ImageSelectAdapter.getClass();
                // The chosen index is kept in the static VideosCreateActivity.selectedIndex, and
                // then the adapter's d() runs.
                VideosCreateActivity.selectedIndex = position;
                ImageSelectAdapter.d();
                break;
            case 5:

                VideoAdapter VideoAdapter = (VideoAdapter) holder;
                VideoAdapter.getClass();
                // Same flow as action 1, but inside MainActivity, under the ad unit
                // main_screen_collage_video and with MainAdCallback.
                photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.Ads_Counter++;
                Context context5 = VideoAdapter.context;

                List<VideosClass.Datas.Datass> videos = VideoAdapter.items;

                if (AppUtils.isPremium(context5) || CollageApplication.getIsAdsTypeNo()) {
                    ((MainActivity) context5)
                            .openVideoPlayer(videos.get(position));
                } else {


                    for (int k = 0; k < ListSizeHelper.size(SplashActivity.Companion); k++) {

                        if (SplashActivity.adsAdUnit.get(k).getAdsName().equals("main_screen_collage_video")) {
                            if (SplashActivity.adsAdUnit.get(k).getEnableAds() && photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.Ads_Counter >= photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.getUserClickCounter()) {
                                try {
                                    r6.a_2 interstitialAd = MainActivity.interstitialAd;
                                    if (interstitialAd != null) {
                                        interstitialAd.show((Activity) context5);
                                        CollageApplication.appOpenManager.isAdShow = true;
                                        CollageApplication.Ads_Counter = 0;

                                        MainActivity.interstitialAd.setFullScreenContentCallback(new MainAdCallback(VideoAdapter, position));

                                    } else {
                                        // No ad was served: the player opens at once.
                                        ((MainActivity) context5).openVideoPlayer(videos.get(position));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ((MainActivity) context5)
                                        .openVideoPlayer(videos.get(position));

                            }
                        }
                    }

                }
                break;
            case 6:
                StickerAdapter StickerAdapter = (StickerAdapter) holder;
                // The thumb path is stored in the static AppData.path and also passed to
                // AsyncWorker, so both hold the same value.
                AppData.path = ((StickerClass.Datas.Datass) StickerAdapter.items.get(position)).getThumb();
                new AsyncWorker(StickerAdapter).execute(new String[]{AppData.path});
                break;

            default:
                // Turns the frame file into a bitmap in AppConstants.currentBitmap, then notifies the
                // listener.
                FramesAdapter FramesAdapter = (FramesAdapter) holder;
                String str = (String) FramesAdapter.items.get(position);
                Drawable createFromPath = Drawable.createFromPath(str);
                // createFromPath returns null for a file it cannot read; the click then does
                // nothing and onDone is not called.
                if (createFromPath == null) {
                    break;
                }
                // A BitmapDrawable's own bitmap is used as is. Any other drawable is drawn into a
                // new ARGB_8888 bitmap of its intrinsic size.
                Bitmap bitmap = createFromPath instanceof BitmapDrawable ? ((BitmapDrawable) createFromPath).getBitmap() : null;
                if (bitmap == null) {
                    // A drawable without an intrinsic size reports -1 and gets a 1×1 bitmap; a
                    // 200×300 drawable gives a 200×300 bitmap.
                    if (createFromPath.getIntrinsicWidth() <= 0 || createFromPath.getIntrinsicHeight() <= 0) {
                        bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                    } else {
                        bitmap = Bitmap.createBitmap(createFromPath.getIntrinsicWidth(), createFromPath.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    }
                    Canvas canvas = new Canvas(bitmap);
                    createFromPath.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    createFromPath.draw(canvas);
                }
                // Stored before onDone so the listener can read it.
                AppConstants.bitmap = bitmap;
                FramesAdapter.listener.onDone();
                break;
        }
    }
}
