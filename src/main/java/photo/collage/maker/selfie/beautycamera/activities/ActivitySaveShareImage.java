/*
 * Shows a saved image and lets the user share it. onCreate inflates the layout, checks every
 * required view and stores the image views in a binding. It then reads the file path from the path
 * extra, previews the file with Glide and attaches a SaveShareClickListener to each button.
 * shareToPackage turns the stored file into a FileProvider URI and sends it with a promo text to
 * one target app, showing a toast when that fails. onDestroy destroys and clears the native ad
 * held in NativeAdHelper.
 */
package photo.collage.maker.selfie.beautycamera.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.p0_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.ads.zzbsx;

import java.io.File;

import app.handlers.SaveShareClickListener;

import views.ViewFinder;

import share.ShareImageBinding;

import nativeads.NativeAdHelper;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.utils.BaseActivity;

public final class ActivitySaveShareImage extends BaseActivity {
    public static final int START_INDEX = 0;
    public ShareImageBinding binding;
    /**
     * filePath and file are set from the path extra in onCreate and stay null when that extra is
     * absent.
     */
    public String filePath;
    public File file;
    public final p0_2 backPressedCallback = new p0_2(this, 2);

    /**
     * Builds a content URI under the authority packageName plus .fileprovider, so package a.b uses
     * a.b.fileprovider; returns null while no file is set.
     */
    public final Uri getShareUri() {
        File file = this.file;
        if (file != null) {
            return FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file);
        }
        return null;
    }

    /**
     * A null URI shows failed_to_share. Any exception, such as startActivity finding no activity
     * in packageName, shows the can't-find-app message instead.
     */
    public final void shareToPackage(String packageName) {
        try {
            Uri uri = getShareUri();
            if (uri != null) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // Without this grant the target app could not open the FileProvider URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The MIME type is looked up from the content resolver for this URI.
                intent.setDataAndType(uri, getContentResolver().getType(uri));
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.putExtra("android.intent.extra.TEXT",
                        "Personalise more creative photos with this app \nhttps://play.google.com/store/apps/details?id="
                        + getPackageName());
                // Restricting the intent to one package sends it straight to that app instead of
                // offering a chooser.
                intent.setPackage(packageName);
                startActivity(intent);
                return;
            }
            showMessage(getString(R.string.failed_to_share));
        } catch (Exception e) {
            showMessage(getString(R.string.can_t_find_this_app_please_download_and_try_again));
            e.printStackTrace();
        }
    }

    /**
     * Routes every message in this class through showToast from BaseActivity.
     */
    public final void showMessage(String message) {
        showToast(message);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        applySavedLanguage();
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_save_share_image, null, false);
        int id;
        // Each lookup follows one pattern: id is set first, so a break reports the missing view.
        // rlPreview, shareLayout, toolbar and txtTitle are only checked for presence and are not
        // kept.
        missingId:
        {
            id = R.id.imgBack;
            AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.find(id, root);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.imgHome;
            AppCompatImageView imgHome = (AppCompatImageView) ViewFinder.find(id, root);
            if (imgHome == null) {
                break missingId;
            }
            id = R.id.imgPreview;
            AppCompatImageView imgPreview = (AppCompatImageView) ViewFinder.find(id, root);
            if (imgPreview == null) {
                break missingId;
            }
            id = R.id.imgShareFb;
            AppCompatImageView imgShareFb = (AppCompatImageView) ViewFinder.find(id, root);
            if (imgShareFb == null) {
                break missingId;
            }
            id = R.id.imgShareInsta;
            AppCompatImageView imgShareInsta = (AppCompatImageView) ViewFinder.find(id, root);
            if (imgShareInsta == null) {
                break missingId;
            }
            id = R.id.imgShareMore;
            AppCompatImageView imgShareMore = (AppCompatImageView) ViewFinder.find(id, root);
            if (imgShareMore == null) {
                break missingId;
            }
            id = R.id.imgShareWp;
            AppCompatImageView imgShareWp = (AppCompatImageView) ViewFinder.find(id, root);
            if (imgShareWp == null) {
                break missingId;
            }
            id = R.id.rlPreview;
            if (ViewFinder.find(id, root) == null) {
                break missingId;
            }
            id = R.id.shareLayout;
            if (ViewFinder.find(id, root) == null) {
                break missingId;
            }
            id = R.id.toolbar;
            if (ViewFinder.find(id, root) == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            if (ViewFinder.find(id, root) == null) {
                break missingId;
            }

            ConstraintLayout layout = (ConstraintLayout) root;
            this.binding = new ShareImageBinding(layout, imgBack, imgHome, imgPreview, imgShareFb, imgShareInsta,
                    imgShareMore, imgShareWp);
            setContentView(layout);
            // The callback is registered with this activity as lifecycle owner, so it stops
            // receiving back presses once the activity is destroyed.
            getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

            Bundle extras = getIntent().getExtras();
            String path;
            // Extras may be absent entirely, in which case path is null just as if the key were
            // missing.
            if (extras != null) {
                path = extras.getString("path");
            } else {
                path = null;
            }
            filePath = path;
            // With no path, file stays null, nothing is previewed, and a later share reports
            // failed_to_share.
            if (path != null) {
                file = new File(path);
                RequestBuilder<Drawable> builder = Glide.with(getApplicationContext()).load(path);
                builder.into((AppCompatImageView) this.binding.imgPreview);
            }

            ShareImageBinding binding = this.binding;
            // Each button gets its own SaveShareClickListener, told apart by the index passed
            // alongside this activity.
            if (binding != null) {
                ((AppCompatImageView) binding.imgBack).setOnClickListener(new SaveShareClickListener(this, 0));
                ((AppCompatImageView) binding.imgHome).setOnClickListener(new SaveShareClickListener(this, 1));
                ((AppCompatImageView) binding.imgShareWp).setOnClickListener(new SaveShareClickListener(this, 2));
                ((AppCompatImageView) binding.imgShareFb).setOnClickListener(new SaveShareClickListener(this, 3));
                ((AppCompatImageView) binding.imgShareInsta).setOnClickListener(new SaveShareClickListener(this, 4));
                ((AppCompatImageView) binding.imgPreview).setOnClickListener(new SaveShareClickListener(this, 5));
                ((AppCompatImageView) binding.imgShareMore).setOnClickListener(new SaveShareClickListener(this, 6));
            }
            return;
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The native ad lives in a static field, so it is destroyed here and the field cleared so
        // later readers do not see a destroyed ad.
        zzbsx nativeAd = NativeAdHelper.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        NativeAdHelper.nativeAd = null;
    }
}
