/*
 * Lets the user browse device photos grouped by MediaStore bucket and pick up to maxSelection of
 * them, repeats allowed, for a host screen. loadAlbums builds one AlbumEntry per bucket plus a
 * trailing entry whose items are the album covers. One grid switches between that overview (2
 * columns) and a single album (3 columns) by swapping the adapter's item list, tracked by
 * showingAlbums and selectedAlbumPosition. Each pick appends a thumbnail footer and pushes the id
 * and orientation onto two parallel lists, which GalleryClickListener later trims or hands on.
 * Albums load in onActivityCreated and again on every resume, where badge counts are rebuilt from
 * the kept selection.
 */
package app.gallery;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import constants.AppConstants;
import app.callbacks.BannerAdListener;
import app.core2.AppUtils;
import helpers.ListSizeHelper;
import app.model.AlbumEntry;
import app.model.ImageEntry;
import app.thumbnail.GalleryAdapter;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.zzbzk;

import consent.ConsentUiHolder;

import f6.g_2;
import f6.h_2;

import java.util.ArrayList;

import n2.f_2;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import photo.collage.maker.selfie.beautycamera.admodels.AdsRemoteConfig;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;

public class GallerySelectFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Cap on the number of footers, checked in onItemClick, and also the number shown in the limit
     * message.
     */
    public int maxSelection = 9;
    /**
     * selectedIds and selectedOrientations grow and shrink together, in the same order as the
     * footers in selectedImagesLayout; the same id may appear more than once.
     */
    public final ArrayList selectedIds = new ArrayList();
    public final ArrayList selectedOrientations = new ArrayList();
    /**
     * One AlbumEntry per bucket in query order, then one trailing overview entry, so real album
     * indices run from 0 to size minus 2.
     */
    public ArrayList albums;
    public GalleryAdapter adapter;
    /**
     * True while the grid shows the album overview, false inside an album.
     */
    public boolean showingAlbums = true;
    public boolean pendingRefresh = false;
    public TextView selectedCountText;
    public Parcelable gridState;
    public int selectedAlbumPosition;
    public GridView gridView;
    public LinearLayout bannerLayout;
    public AdView adView;
    public TextView headerText;
    public LinearLayout selectedImagesLayout;
    public ImageView backButton;
    public TextView nextButton;
    public ConsentUiHolder hostCallback;
    /**
     * Picks the next-button route in GalleryClickListener.
     */
    public String actionType;

    /**
     * One listener serves back, next and every footer delete icon, dispatching by view id.
     */
    public final GalleryClickListener clickListener = new GalleryClickListener(this);

    /**
     * Back inside an album returns to the overview. Back on the overview leaves the screen through
     * the host callback and finishes the activity, returning before any ad check; it does nothing
     * when no host callback is set.
     */
    public final void handleBack() {
        CollageApplication.Ads_Counter++;
        try {
            if (this.showingAlbums) {
                if (hostCallback != null) {
                    hostCallback.onBack();
                    this.requireActivity().finish();
                }
                return;
            } else {
                // Restoring the overview means two columns and the trailing entry's cover list,
                // scrolled to the top.
                gridView.setNumColumns(2);
                this.adapter.items = ((AlbumEntry) albums.get(albums.size() - 1)).items;
                this.adapter.notifyDataSetChanged();
                gridView.smoothScrollToPosition(0);
                this.showingAlbums = true;
                this.headerText.setText(this.requireContext().getString(R.string.tap_to_select_txt));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same interstitial gate as the next button, but for the back ad unit: premium and ads-off
        // skip it, and the ad shows only once the shared click counter reaches the user threshold,
        // after which the counter resets.
        if (!AppUtils.isPremium(this.requireActivity())) {
            if (!CollageApplication.getIsAdsTypeNo()) {
                for (int interstitial_ad = 0; interstitial_ad < ListSizeHelper.adUnitCount(SplashActivity.Companion); interstitial_ad++) {
                    if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(interstitial_ad)).getAdsName().equals("interstitial_collage_select_photo_screen_back")) {
                        if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(interstitial_ad)).getEnableAds()) {
                            if (CollageApplication.Ads_Counter >= CollageApplication.getUserClickCounter()) {
                                try {
                                    if (MainActivity.interstitialAd != null) {
                                        MainActivity.interstitialAd.show(this.requireActivity());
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
            }
        }
    }

    /**
     * Returns the album index in x and the item index in y for the first item with this id,
     * scanning every real album but not the trailing overview entry; null if the id is absent.
     * Items must already be built by loadAlbums.
     */
    public final Point findPosition(long imageId) {
        for (int i = 0; i < this.albums.size() - 1; i++) {
            ArrayList images = ((AlbumEntry) this.albums.get(i)).items;
            for (int j = 0; j < images.size(); j++) {
                if (((ImageEntry) images.get(j)).imageId == imageId) {
                    return new Point(i, j);
                }
            }
        }
        return null;
    }

    /**
     * Rebuilds albums from scratch with new ImageEntry objects, so counts kept on the old objects
     * are not carried over and earlier positions may no longer match.
     */
    public final void loadAlbums() {
        this.albums = new ArrayList();
        ArrayList bucketIds = new ArrayList();
        // Rows come newest-modified first, so each album lists its images newest first and its
        // cover, the first row seen for the bucket, is its most recent image.
        Cursor cursor = this.requireContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID,
                        MediaStore.Images.Media._ID, MediaStore.Images.Media.ORIENTATION},
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        ArrayList names;
        // An empty or failed query skips grouping and leaves only the trailing entry, with no
        // items.
        if (cursor != null && cursor.moveToFirst()) {
            int nameColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int bucketColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            int idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            int orientationColumn = cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION);
            int pathColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            do {
                AlbumEntry album = new AlbumEntry();
                int bucketId = cursor.getInt(bucketColumn);
                album.bucketId = bucketId;
                // bucketIds mirrors albums by index, so indexOf finds the album to append to; rows
                // in buckets 7, 9, 7 build two albums, and the third row goes to album 0.
                if (bucketIds.contains(album.bucketId)) {
                    album = (AlbumEntry) this.albums.get(bucketIds.indexOf(album.bucketId));
                    album.imageIds.add(cursor.getLong(idColumn));
                    album.paths.add(cursor.getString(pathColumn));
                } else {
                    String name = cursor.getString(nameColumn);
                    bucketIds.add(bucketId);
                    album.name = name;
                    album.coverId = cursor.getLong(idColumn);
                    album.paths.add(cursor.getString(pathColumn));
                    album.imageIds.add(album.coverId);
                    this.albums.add(album);
                }
                // An orientation is added for every row, new album or not, so orientations stay
                // index-aligned with imageIds.
                album.orientations.add(cursor.getInt(orientationColumn));
            } while (cursor.moveToNext());
            // Each overview item carries the album name, its image count as text, the cover id and
            // the first image's orientation, which is the cover's own.
            names = new ArrayList();
            for (int i = 0; i < this.albums.size(); i++) {
                AlbumEntry entry = (AlbumEntry) this.albums.get(i);
                names.add(new ImageEntry(this.requireActivity(), entry.name, "" + entry.imageIds.size(),
                        entry.coverId, (Integer) entry.orientations.get(0)));
            }
            this.albums.add(new AlbumEntry());

            // The trailing entry holds one item per album for the overview grid.
            ((AlbumEntry) com.google.android.gms.internal.ads.d_2.m(this.albums, 1)).items = names;

        } else {
            names = new ArrayList();
            for (int i = 0; i < this.albums.size(); i++) {
                AlbumEntry entry = (AlbumEntry) this.albums.get(i);
                names.add(new ImageEntry(this.requireActivity(), entry.name, "" + entry.imageIds.size(),
                        entry.coverId, (Integer) entry.orientations.get(0)));
            }
            this.albums.add(new AlbumEntry());

            ((AlbumEntry) com.google.android.gms.internal.ads.d_2.m(this.albums, 1)).items = names;
        }
        if (cursor != null) {
            cursor.close();
        }


        // Stops before the trailing entry; each real album gets one unnamed ImageEntry per image,
        // in imageIds order, so one grid position indexes items, imageIds and orientations alike.
        for (int i = 0; i < this.albums.size() - 1; i++) {
            AlbumEntry album = (AlbumEntry) this.albums.get(i);
            names = new ArrayList();
            AlbumEntry entry = (AlbumEntry) this.albums.get(i);
            ArrayList images = entry.imageIds;
            ArrayList orientations = entry.orientations;
            for (int j = 0; j < images.size(); j++) {
                names.add(new ImageEntry(this.requireActivity(), "", "", (Long) images.get(j), (Integer) orientations.get(j)));
            }
            album.items = names;
        }
    }

    /**
     * Makes a new adapter on each call and sets this fragment as the grid's item click handler;
     * loadAlbums must have run first.
     */
    public final void bindAdapter() {
        this.adapter = new GalleryAdapter(this.requireContext(), ((AlbumEntry) com.google.android.gms.internal.ads.d_2.m(this.albums, 1)).items);
        this.gridView.setAdapter(this.adapter);
        this.gridView.setOnItemClickListener(this);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Albums must be loaded before the adapter binds to them.
        this.loadAlbums();
        this.bindAdapter();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View root = layoutInflater.inflate(R.layout.gal_fragment_select_image, viewGroup, false);
        bannerLayout = root.findViewById(R.id.bannerAdsLayout);
        // Premium users get no banner setup at all, and the layout keeps its inflated visibility.
        if (!AppUtils.isPremium(this.requireActivity())) {
            if (!CollageApplication.getIsAdsTypeNo()) {
                // Every ad unit is checked. The banner loads for this screen's unit while it is
                // enabled and its frequency is above the app's load counter, which rises by one
                // per load, so a frequency of 3 allows loads at counts 0, 1 and 2. The layout is
                // hidden in every branch here.
                for (int banner_collage_select_photo_screen = 0; banner_collage_select_photo_screen < ListSizeHelper.adUnitCount(SplashActivity.Companion); banner_collage_select_photo_screen++) {
                    if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(banner_collage_select_photo_screen)).getAdsName().equals("banner_collage_select_photo_screen")
                            && ((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(banner_collage_select_photo_screen)).getEnableAds()
                            && ((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(banner_collage_select_photo_screen)).getFrequency() > CollageApplication.getCollageSelectImageFragmentFrequency()) {
                        bannerLayout.setVisibility(View.GONE);
                        String bannerId = ((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(banner_collage_select_photo_screen)).getIdAds();
                        adView = new AdView(requireActivity());
                        adView.setAdUnitId(bannerId);
                        bannerLayout.addView(adView);
                        adView.setAdListener(new BannerAdListener(this, 3));

                        f_2 adConfig = new f_2(22);
                        g_2 adRequest = new g_2(adConfig);
                        Display display = requireActivity().getWindowManager().getDefaultDisplay();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        display.getMetrics(outMetrics);

                        // Screen width in density-independent pixels, e.g. 1080 px at density 2.75
                        // gives 392 after the cast, used as the ad size width.
                        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
                        h_2 adSize;
                        adSize = zzbzk.zzc(requireActivity(), adWidth, 50, 0);
                        adSize.d = true;
                        adView.setAdSize(adSize);
                        adView.a(adRequest);
                        CollageApplication.setCollageSelectImageFragmentFrequency(CollageApplication.getCollageSelectImageFragmentFrequency() + 1);

                    } else {
                        bannerLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                bannerLayout.setVisibility(View.GONE);
            }
        }
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onItemClick(AdapterView parent, View itemView, int position, long clickedId) {
        // In the overview, position indexes albums directly because cover items were built in
        // album order; the grid then switches to that album in three columns.
        if (this.showingAlbums) {
            this.gridView.setNumColumns(3);
            this.adapter.items = ((AlbumEntry) this.albums.get(position)).items;
            this.adapter.notifyDataSetChanged();
            gridView.smoothScrollToPosition(0);
            this.showingAlbums = false;
            this.selectedAlbumPosition = position;
            this.headerText.setText(((AlbumEntry) this.albums.get(position)).name);
        } else {
            // Footers and selected ids are added together, so the footer count is the selection
            // size.
            if (selectedImagesLayout.getChildCount() >= maxSelection) {
                Toast toast = Toast.makeText(this.requireContext(), String.format(this.getString(R.string.gallery_no_more), maxSelection), Toast.LENGTH_LONG);
                // Centred on screen, with the default offsets halved.
                toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, toast.getXOffset() / 2, toast.getYOffset() / 2);
                toast.show();
                return;
            }

            LayoutInflater inflater = LayoutInflater.from(this.requireContext());
            // Each pick gets its own footer, and its delete icon uses the shared listener, which
            // finds the footer's index to remove it.
            View footer = inflater.inflate(R.layout.gal_footer_item, null);
            footer.findViewById(R.id.imageView_delete).setOnClickListener(clickListener);

            ImageView imageView = footer.findViewById(R.id.imageView);

            // Out-of-range album or position indices make the click do nothing, so no list gets
            // out of step.
            if (selectedAlbumPosition >= 0 && selectedAlbumPosition < this.albums.size() && position >= 0 && position < ((AlbumEntry) this.albums.get(selectedAlbumPosition)).imageIds.size()) {
                long imageId = (Long) ((AlbumEntry) this.albums.get(selectedAlbumPosition)).imageIds.get(position);

                selectedIds.add(imageId);
                selectedOrientations.add(((AlbumEntry) this.albums.get(selectedAlbumPosition)).orientations.get(position));
                Bitmap bitmap = null;
                Context appContext = this.requireContext();
                int orientation = (Integer) ((AlbumEntry) this.albums.get(selectedAlbumPosition)).orientations.get(position);
                ContentResolver resolver = appContext.getContentResolver();
                // The MINI_KIND thumbnail is rotated by the stored orientation. When rotation
                // returns a new bitmap the unrotated one is recycled; when it returns null the
                // unrotated one is shown.
                Bitmap b = MediaStore.Images.Thumbnails.getThumbnail(resolver, imageId, MediaStore.Images.Thumbnails.MINI_KIND, null);
                if (b != null) {
                    bitmap = AppConstants.rotateBitmap(b, orientation);
                    if (bitmap != null && bitmap != b) {
                        b.recycle();
                    } else if (bitmap == null) {
                        bitmap = b;
                    }
                }
                if (bitmap != null)
                    imageView.setImageBitmap(bitmap);
                // The footer is added in the same step as the id, so footer order stays equal to
                // list order.
                selectedImagesLayout.addView(footer);
                ((ImageEntry) this.adapter.items.get(position)).selectedCount++;
                // The clicked cell's badge shows how many times this photo is selected and becomes
                // visible on its first pick.
                TextView textView = itemView.findViewById(R.id.textViewSelectedItemCount);
                LinearLayout childLayout = itemView.findViewById(R.id.textViewSelectedItemCount1);
                textView.setText("" + ((ImageEntry) this.adapter.items.get(position)).selectedCount);
                if (textView.getVisibility() == View.INVISIBLE) {
                    textView.setVisibility(View.VISIBLE);
                    childLayout.setVisibility(View.VISIBLE);
                }
                if (this.pendingRefresh) {
                    this.pendingRefresh = false;
                }
                selectedCountText.setText(String.format(getString(R.string.please_select_photo), selectedIds.size()));

            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.gridView != null) {
            try {
                // The grid's scroll state is captured before the albums and adapter are replaced.
                this.gridState = this.gridView.onSaveInstanceState();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.loadAlbums();

        // Rebuilt items start fresh, so counts are reapplied from selectedIds; each occurrence
        // adds one, so an id selected twice shows 2.
        if (selectedIds != null && !selectedIds.isEmpty()) {

            for (int i = 0; i < selectedIds.size(); i++) {
                Point position = findPosition((long) selectedIds.get(i));
                if (position != null) {
                    ((ImageEntry) ((AlbumEntry) this.albums.get(position.x)).items.get(position.y)).selectedCount++;
                }
            }
        }
        this.bindAdapter();

        // Rebinding puts the adapter back on the overview; if the user was inside an album, that
        // album's fresh item list is restored and a task is posted to the grid.
        if (!this.showingAlbums && this.albums != null && selectedAlbumPosition >= 0 && selectedAlbumPosition < this.albums.size()) {
            this.adapter.items = ((AlbumEntry) this.albums.get(selectedAlbumPosition)).items;
            if (this.gridView != null) {
                this.gridView.post(new androidx.activity.b_2(this, 25));
            }
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are looked up once the view exists; the count text starts from the current
        // selection size, which can be non-zero when the view is recreated.
        headerText = view.findViewById(R.id.textView_header);
        backButton = view.findViewById(R.id.imageBack);
        bannerLayout = view.findViewById(R.id.bannerAdsLayout);
        selectedImagesLayout = view.findViewById(R.id.selected_image_linear);
        selectedCountText = view.findViewById(R.id.gallery_max);
        nextButton = view.findViewById(R.id.gallery_next);
        gridView = view.findViewById(R.id.gridView);
        selectedCountText.setText(String.format(getString(R.string.please_select_photo), selectedIds.size()));
        backButton.setOnClickListener(clickListener);
        nextButton.setOnClickListener(clickListener);
    }
}
