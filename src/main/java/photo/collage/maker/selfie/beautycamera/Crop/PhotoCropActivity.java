/*
 * Prepares the picture for the entry at VideosCreateActivity.selectedIndex. It decodes the file
 * named by the "mUrl" extra, sampled down by file size and turned upright from its EXIF
 * orientation, and keeps it in originalBitmap. Two static lists at that index give the aspect
 * ratio, which sizes the blur frame and the crop frame. updateMode switches between a crop view
 * and a full view that shows the sharp picture over a blurred copy. updateMode relies on onCreate
 * having bound the views and set originalBitmap and cropSize.
 */
package photo.collage.maker.selfie.beautycamera.Crop;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;

import app.media.BackPressListener;
import app.media.BlurHelper;
import app.media.BlurSeekBarListener;
import app.media.CropAltModeListener;
import app.media.CropModeListener;
import app.media.CropSaveListener;
import app.media.SavedMedia;

import com.naver.android.helloyako.imagecrop.view.ImageCropView;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.util.LinkedList;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import photo.collage.maker.selfie.beautycamera.utils.BaseActivity;


public class PhotoCropActivity extends BaseActivity {
    public SeekBar blurSeekBar;
    /**
     * kind is the height part of the ratio and count the width part, since updateMode passes
     * (count, kind) to setAspectRatio. path holds the file name built in onCreate.
     */
    public SavedMedia cropSize;
    public AppCompatTextView cropButton;
    /**
     * Starts true, so the first updateMode call in onCreate shows the crop view.
     */
    public boolean cropMode = true;
    public AppCompatTextView fullButton;
    public ImageView backButton;
    public ImageCropView cropView;
    public LinearLayout doneButton;
    public ProgressBar progressBar;
    public ImageView previewImage;
    public ImageView blurBackground;
    public FrameLayout blurLayout;
    public Bitmap previewBitmap;
    // blur Image Layout
    public LinearLayout fullLayout;
    // Bitmap Original
    public Bitmap originalBitmap;

    // get Folder size
    public static long getFolderSize(File file) {
        // A missing path gives 0 and a plain file gives its own length; only a directory reaches
        // the walk below.
        if (!file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        // Breadth-first walk that uses the list as a queue. The length of every child, directories
        // included, is added, and subdirectories are queued. A null or empty listFiles result is
        // skipped.
        LinkedList<File> subFilesList = new LinkedList<>();
        subFilesList.add(file);
        long totalSize = 0;
        while (!subFilesList.isEmpty()) {
            File f = subFilesList.remove(0);
            if (f.exists()) {
                File[] files = f.listFiles();
                if (!(files == null || files.length == 0)) {
                    for (File file2 : files) {
                        totalSize += file2.length();
                        if (file2.isDirectory()) {
                            subFilesList.add(file2);
                        }
                    }
                }
            }
        }
        return totalSize;
    }

    // Rotate a bitmap
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        try {
            // createBitmap applies the matrix with filtering, so a 90 or 270 degree turn swaps
            // width and height. Any exception, including one from a null bitmap, is printed and
            // null is returned.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Result code 0 is Activity.RESULT_CANCELED, sent with an empty intent.
        setResult(0, new Intent());
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_crop);
        // view Binding
        cropButton = (AppCompatTextView) findViewById(R.id.btnCrop);
        fullButton = (AppCompatTextView) findViewById(R.id.btnFull);
        backButton = (ImageView) findViewById(R.id.imgBack);
        cropView = (ImageCropView) findViewById(R.id.imgCropView);
        doneButton = (LinearLayout) findViewById(R.id.imgDone);
        progressBar = (ProgressBar) findViewById(R.id.progress_crop);
        previewImage = (ImageView) findViewById(R.id.imgView);
        blurBackground = (ImageView) findViewById(R.id.imgViewBg);
        blurLayout = (FrameLayout) findViewById(R.id.layoutBlur);
        fullLayout = (LinearLayout) findViewById(R.id.layoutFull);
        blurSeekBar = (SeekBar) findViewById(R.id.mSeekBarBlur);
        // Any exception in this block is only printed and skips every later step. For example, a
        // failure while reading EXIF leaves the buttons without listeners and the seek bar unset.
        try {

            // Intent Get
            String imageUrl = getIntent().getStringExtra("mUrl");
            // Aspect ratio & filename
            int ratioHeight = (Integer) VideosPlayActivity.sharedVideos.get(VideosCreateActivity.selectedIndex);
            String fileName = "image" + VideosCreateActivity.selectedIndex + ".png";
            int ratioWidth = (Integer) VideosPlayActivity.cachedVideos.get(VideosCreateActivity.selectedIndex);
            SavedMedia media = new SavedMedia();
            media.kind = ratioHeight;
            media.path = fileName;
            media.count = ratioWidth;
            cropSize = media;

            // Bitmap Image Size Calculate
            long size = getFolderSize(new File(imageUrl)) / 1000;
            int sampleSizeNew = 1;
            // Bigger files decode at a coarser sample: up to 7999 uses 2, 8000–9999 uses 4,
            // 10000–14999 uses 8, 15000–20000 uses 12, and anything above 20000 uses 16. With
            // 9000, the second branch sets 4.
            if (size <= 7999) {
                sampleSizeNew = 2;
                System.out.println("SSSSS1111= " + size);
            } else if (size >= 8000 && size < 10000) {
                sampleSizeNew = 4;
                System.out.println("SSSSS2222= " + size);
            } else if (size >= 10000 && size < 15000) {
                sampleSizeNew = 8;
                System.out.println("SSSSS3333= " + size);
            } else if (size >= 15000 && size <= 20000) {
                sampleSizeNew = 12;
                System.out.println("SSSSS4444= " + size);
            } else if (size >= 20000) {
                sampleSizeNew = 16;
                System.out.println("SSSSS4444= " + size);
            }

            // submitting to get bitmap
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSizeNew;
            Bitmap bitmap = BitmapFactory.decodeFile(imageUrl, options);

            // getting Orientation
            ExifInterface exif = new ExifInterface(imageUrl);
            // EXIF orientations 3, 6 and 8 are the rotated cases and are turned by 180, 90 and 270
            // degrees. A missing tag reads as 0, and any other value leaves the bitmap as decoded.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)) {
                case 3:
                    bitmap = rotateBitmap(bitmap, 180f);
                    break;
                case 6:
                    bitmap = rotateBitmap(bitmap, 90f);
                    break;
                case 8:
                    bitmap = rotateBitmap(bitmap, 270f);
                    break;
            }

            // Setting Bitmap
            originalBitmap = bitmap;

            // setting width and height for blur layout
            android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) blurLayout.getLayoutParams();
            int dispWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            int dispHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
            if (dispWidth < dispHeight) {
                params.width = dispWidth;
                params.height = (dispWidth * cropSize.kind) / cropSize.count;
            } else {
                params.width = (dispHeight * cropSize.count) / cropSize.kind;
                params.height = dispHeight;
            }
            blurLayout.setLayoutParams(params);

            // select mode of crop
            updateMode(cropMode);
            cropButton.setOnClickListener(new CropModeListener(this));
            fullButton.setOnClickListener(new CropAltModeListener(this));
            doneButton.setOnClickListener(new CropSaveListener(this));
            backButton.setOnClickListener(new BackPressListener(this));

            // Blur Seekbar setup
            if (Build.VERSION.SDK_INT >= 26) {
                blurSeekBar.setMin(0);
            }
            blurSeekBar.setMax(25);
            blurSeekBar.setProgress(0);
            blurSeekBar.setOnSeekBarChangeListener(new BlurSeekBarListener(this, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateMode(boolean cropMode2) {

        // Both buttons are cleared first. The selected button then gets the rounded background and
        // white text, and the other gets black text.
        fullButton.setBackgroundResource(R.color.transparent);
        cropButton.setBackgroundResource(R.color.transparent);
        if (cropMode2) {
            cropButton.setBackgroundResource(R.drawable.roundedbutton_corner);
            fullButton.setBackgroundResource(R.color.transparent);
            fullButton.setTextColor(getResources().getColor(R.color.black));
            cropButton.setTextColor(getResources().getColor(R.color.white));
            cropView.setVisibility(View.VISIBLE);
            fullLayout.setVisibility(View.GONE);
            // Reloads originalBitmap into the crop view and locks its frame to count:kind, the
            // same ratio used for the blur frame.
            cropView.setImageBitmap(originalBitmap);
            cropView.setAspectRatio(cropSize.count, cropSize.kind);
        } else {
            fullButton.setBackgroundResource(R.drawable.roundedbutton_corner);
            cropButton.setBackgroundResource(R.color.transparent);
            fullButton.setTextColor(getResources().getColor(R.color.white));
            cropButton.setTextColor(getResources().getColor(R.color.black));
            cropView.setVisibility(View.GONE);
            fullLayout.setVisibility(View.VISIBLE);
            // A new BlurHelper is made on each switch to full mode. It is given originalBitmap,
            // radius 5 and the async flag, and applied to blurBackground, while previewImage shows
            // the sharp original.
            BlurHelper applySimpleBlurEffectTask = new BlurHelper(getApplicationContext());
            applySimpleBlurEffectTask.sourceBitmap = originalBitmap;
            applySimpleBlurEffectTask.radius = 5f;
            applySimpleBlurEffectTask.async = true;
            applySimpleBlurEffectTask.applyTo(blurBackground);
            previewImage.setImageBitmap(originalBitmap);
        }
    }
}
