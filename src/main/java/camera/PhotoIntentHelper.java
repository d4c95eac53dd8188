/*
 * Prepares camera capture. isAvailable checks that some app handles the capture intent.
 * createIntent makes an empty JPEG file in the app's external pictures folder, stores its path in
 * currentPhotoPath, and returns an intent telling the camera app to write there through a
 * FileProvider URI. A second createIntent before the photo is read replaces the remembered path.
 */
package camera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Takes a photo with the camera app: createIntent makes the file the photo is written to
 * (currentPhotoPath) and the capture intent that writes it.
 */
public class PhotoIntentHelper {
    public final Context context;
    public String currentPhotoPath;

    public PhotoIntentHelper(Context context) {
        this.context = context;
    }

    /**
     * Whether a camera app can take the photo.
     */
    public static boolean isAvailable(Fragment fragment) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity is null when no app can take the photo; requireContext throws if the
        // fragment is detached.
        return intent.resolveActivity(fragment.requireContext().getPackageManager()) != null;
    }

    public Intent createIntent() throws IOException {
        // The timestamp is only a prefix: createTempFile adds a unique part, so two calls in the
        // same second still get distinct files.
        String name = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        File dir = this.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = File.createTempFile(name, ".jpg", dir);
        this.currentPhotoPath = file.getAbsolutePath();
        // The authority must match a FileProvider declared as package name plus .fileprovider, or
        // getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this.context, this.context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Without this grant the camera app cannot write into the app's file.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }
}
