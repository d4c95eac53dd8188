/*
 * Lists every entry of one folder under the public Downloads directory in a grid, where the folder
 * is named by the "Name" extra inside an app-name folder. The paths go into the static photoPaths,
 * the same list object that MyPhotoShowingActivity pages through starting at selectedPosition.
 * Each onCreate clears and refills that list.
 */
package photo.collage.maker.selfie.beautycamera.creation;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.z_2;

import gallery.PhotoGridAdapter;

import java.io.File;
import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.base.BaseActivity;

public class MyPhotoCreationActivity extends BaseActivity {
    /**
     * The list is static and shared, so creating this screen again empties the list the viewer is
     * holding.
     */
    public static ArrayList photoPaths = new ArrayList();
    public static int selectedPosition = 0;
    public GridView gridView;
    public PhotoGridAdapter adapter;
    public String folderName;
    public TextView noDataView;
    public TextView folderNameView;
    public ImageView backButton;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.final_drfactivity_my_photo);
        if (Build.VERSION.SDK_INT < 26) {
            getWindow().setSoftInputMode(48);
        }
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
        window.setStatusBarColor(getResources().getColor(R.color.statusbar));
        decorView.setSystemUiVisibility(8);
        gridView = (GridView) findViewById(R.id.gridView);
        noDataView = (TextView) findViewById(R.id.no_data);
        folderNameView = (TextView) findViewById(R.id.txtfoldername);
        backButton = (ImageView) findViewById(R.id.back);
        // AdapterView shows the empty view when the adapter is null or empty, so a missing folder
        // also shows no_data.
        gridView.setEmptyView(noDataView);
        backButton.setOnClickListener(new z_2(this, 9));
        folderName = getIntent().getStringExtra("Name");
        folderNameView.setText(folderName);
        try {
            ArrayList paths = photoPaths;
            if (paths != null) {
                paths.clear();
            }
            // For example, a Name of "Cards" gives Downloads/<app_name>/Cards/. A missing extra
            // leaves folderName null, and the concatenated segment then reads null.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), getResources().getString(R.string.app_name) + "/" + folderName + "/");
            if (file.isDirectory()) {
                // listFiles guarantees no order, and subdirectories are added as paths too.
                File[] files = file.listFiles();
                if (files != null) {
                    for (File listedFile : files) {
                        photoPaths.add(listedFile.getAbsolutePath());
                    }
                }
                // The adapter is assigned only here, after the list has been filled from an
                // existing directory.
                PhotoGridAdapter photoGridAdapter = new PhotoGridAdapter(this, this, photoPaths);
                adapter = photoGridAdapter;
                gridView.setAdapter(photoGridAdapter);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public final void onDestroy() {
        super.onDestroy();
    }

    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any other item returns false so that default menu handling runs.
        if (menuItem.getItemId() != 16908332) {
            return false;
        }
        onBackPressed();
        return true;
    }

    public final void onPause() {
        super.onPause();
    }

    public final void onResume() {
        super.onResume();
        // The size check guards against adapter being null when onCreate never reached the adapter
        // assignment.
        if (photoPaths.size() != 0) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void onStop() {
        getWindow().clearFlags(128);
        super.onStop();
    }
}
