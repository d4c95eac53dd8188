/*
 * Runs the photo picker screen that fills and edits the shared selection lists owned by
 * VideosPlayActivity. onCreate reads the display flags and limits from the launching intent and
 * loads the required image count from BaseActivity.selectedData. It then binds a horizontal strip
 * of chosen items to VideosPlayActivity.failedVideos and attaches a PickerFragment under the tag
 * "tag". Later, crop results arriving in onActivityResult overwrite the entry at
 * VideosCreateActivity.selectedIndex in both static lists and move that index forward.
 */
package photo.collage.maker.selfie.beautycamera.picker;

import callbacks.ImageSourceCallback;
import android.widget.Toast;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DialogClickListener;

import com.google.android.exoplayer2.ui.z_2;

import app.adapter.ImageSelectAdapter;

import fragments.PickerFragment;

import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import photo.collage.maker.selfie.beautycamera.utils.BaseActivity;

public class PhotoPickerActivity extends AppCompatActivity {
  public static final int defaultIndex = 0;

  public TextView selectText;
  public RecyclerView selectedRecycler;
  public ImageSelectAdapter selectedAdapter;
  /**
   * Taken from BaseActivity.selectedData in onCreate; stays 0 when that lookup fails.
   */
  public int imageCount;
  /** The default number of photos the picker takes. */
  public static int pickLimit = 9;
  public static int bannerId;

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // A resultCode of -1 is Activity.RESULT_OK, so only a successful result for request 125 gets
    // past this check.
    if (resultCode != -1 || requestCode != 125) {
      return;
    }
    try {
      // A missing intent or missing "cropUrl" extra makes this throw, and the catch below swallows
      // it, leaving both lists unchanged.
      Uri parse = Uri.parse(intent.getStringExtra("cropUrl"));
      if (parse != null) {
        String path = parse.getPath();
        // Removing and then re-adding at the same index replaces the element without changing the
        // list size. For example, with index 2 in a four-item list, slot 2 takes the new path, the
        // size stays 4 and the index becomes 3. An index at or past the size throws and is caught
        // below.
        VideosPlayActivity.selectedVideos.remove(VideosCreateActivity.selectedIndex);
        VideosPlayActivity.selectedVideos.add(VideosCreateActivity.selectedIndex, path);
        VideosPlayActivity.failedVideos.remove(VideosCreateActivity.selectedIndex);
        VideosPlayActivity.failedVideos.add(VideosCreateActivity.selectedIndex, path);
        // The adapter is pointed back at the same static list that was just edited.
        selectedAdapter.items = VideosPlayActivity.failedVideos;
        selectedAdapter.d();
        VideosCreateActivity.selectedIndex++;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  @Override
  public final void onBackPressed() {
    // Fragments on the back stack are popped one per press before the activity itself finishes.
    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
      getSupportFragmentManager().popBackStack();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Camera and preview are on by default, and GIFs are off unless requested.
    boolean useCamera = getIntent().getBooleanExtra("SHOW_CAMERA", true);
    boolean useGif = getIntent().getBooleanExtra("SHOW_GIF", false);
    boolean enablePreview = getIntent().getBooleanExtra("PREVIEW_ENABLED", true);

    setContentView(R.layout.__picker_activity_photo_picker);
    PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    selectText = (TextView) findViewById(R.id.select);
    try {

        try {
            // A null selectedData shows a non-cancelable dialog and returns. The rest of onCreate
            // is then skipped, so selectedAdapter stays null.
            imageCount = BaseActivity.selectedData.getNo_of_image();
        } catch (NullPointerException e) {
            AlertDialog.Builder builder = new AlertDialog.Builder(PhotoPickerActivity.this);
            builder.setMessage("Data Not Found!")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogClickListener(this, 5));
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            return;
        }

    } catch (Exception e) {
      e.printStackTrace();

    }


    selectText.setOnClickListener(new z_2(this, 18));


    selectedRecycler = (RecyclerView) findViewById(R.id.recyclerselected);

    LinearLayoutManager linearlayout = new LinearLayoutManager(this);
    // Orientation 0 is LinearLayoutManager.HORIZONTAL.
    linearlayout.setOrientation(0);

    selectedRecycler.setLayoutManager(linearlayout);
    selectedAdapter = new ImageSelectAdapter(this);
    selectedRecycler.setAdapter(selectedAdapter);
    selectedAdapter.items = VideosPlayActivity.failedVideos;
    selectedAdapter.d();

    // The fragment receives a limit of 9 and a grid of 3 columns when the intent omits these
    // extras.
    int maxCount = getIntent().getIntExtra("MAX_COUNT", 9);
    int spanCount = getIntent().getIntExtra("column", 3);
    ArrayList<String> originalPhotos = getIntent().getStringArrayListExtra("ORIGINAL_PHOTOS");
    // Looking the fragment up by tag first lets a recreated activity reuse the existing fragment
    // instead of adding a second one.
    PickerFragment pickerFragment = (PickerFragment) getSupportFragmentManager().findFragmentByTag("tag");
    if (pickerFragment == null) {
      Bundle arguments = new Bundle();
      arguments.putBoolean("camera", useCamera);
      arguments.putBoolean("gif", useGif);
      arguments.putBoolean("PREVIEW_ENABLED", enablePreview);
      arguments.putInt("column", spanCount);
      arguments.putInt("count", maxCount);
      arguments.putStringArrayList("origin", originalPhotos);
      pickerFragment = new PickerFragment();
      pickerFragment.setArguments(arguments);
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.container, pickerFragment, "tag");
      transaction.commit();
      // The commit is applied synchronously here, before the fragment's photoAdapter is read
      // below.
      getSupportFragmentManager().executePendingTransactions();
    }
    pickerFragment.photoAdapter.selectionListener = new ImageSourceCallback(this, 14);

  }

  public final void showToast(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {

    // Returns true without inflating any menu items.
    return true;

  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    // The toolbar home button calls the superclass directly, which skips the back-stack popping in
    // the override above.
    if (id == android.R.id.home) {
      super.onBackPressed();
    }

    return super.onOptionsItemSelected(item);
  }
}
