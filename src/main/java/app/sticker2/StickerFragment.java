/*
 * Shows the stickers of one category in a five-column grid. onCreateView reads the category name
 * from the arguments, looks up that category's first item in StickerDatabaseHelper and checks for
 * its folder under the app's files directory. When the folder exists, loadStickers lists its files
 * into the grid and the add button and thumbnail are hidden. Otherwise the item's thumbnail is
 * loaded with Glide, and the add button, wired to a FragmentClickListener of type 1, stays
 * visible. unzip is a static helper that extracts a zip archive into a folder.
 */
package app.sticker2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.t5_2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;
import androidx.appcompat.app.AppCompatActivity;

import model.StickerItem;
import app.core.StickerDatabaseHelper;
import stickerui.StickerGridAdapter;
import yo.StickerSelectListener;

public class StickerFragment extends Fragment {
    public Button addButton;
    public String categoryName;
    public TextView emptyText;
    public RelativeLayout downloadLayout;
    /**
     * Activity that receives sticker picks; onCreateView chooses it by comparing t3_2.c with
     * "EditImage" and "Puzzle", and it stays null when neither matches.
     */
    public AppCompatActivity host;
    public ImageView thumb;
    public ProgressBar progressBar;
    public TextView percentage;
    public String currName;
    public String pendingName;
    public StickerDatabaseHelper stickerDatabaseHelper;
    public RecyclerView stickerGrid;
    /**
     * Absolute paths of the files in the current category folder; loadStickers fills it and hands
     * it to the grid adapter.
     */
    public final ArrayList stickers = new ArrayList<>();

    /**
     * Extracts every entry into destPath. An IOException ends the extraction and reaches the
     * caller; files already written stay.
     */
    public static void unzip(String zipFilePath, String destPath) throws IOException {
        ZipInputStream zipStream = null;
        try {
            zipStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFilePath)));
            // The canonical form resolves ".." and symbolic links, so the containment check below
            // compares real locations.
            String destDir = new File(destPath).getCanonicalPath();
            byte[] buf = new byte[8192];
            ZipEntry next;
            while ((next = zipStream.getNextEntry()) != null) {
                String name = next.getName();
                // the archive's top-level folder is dropped
                File file = new File(destPath, name.substring(name.indexOf("/") + 1));
                String canonicalPath = file.getCanonicalPath();
                // Rejects entries that resolve outside destPath, such as "pack/../../x"; the
                // separator suffix stops a sibling folder like dest2 from passing as a prefix
                // match for dest.
                if (!canonicalPath.equals(destDir) && !canonicalPath.startsWith(destDir + File.separator)) {
                    throw new IOException("Entry outside target directory: " + name);
                }
                // A file's parent folders are created on demand, so an archive need not list
                // directory entries before its files.
                File dir = next.isDirectory() ? file : file.getParentFile();
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new FileNotFoundException("Invalid path: " + dir.getAbsolutePath());
                }
                if (next.isDirectory()) {
                    continue;
                }
                try (FileOutputStream out = new FileOutputStream(file)) {
                    int nRead;
                    // read on a ZipInputStream returns -1 at the end of the current entry, not of
                    // the whole archive; the 8 KB buffer is reused across entries.
                    while ((nRead = zipStream.read(buf)) != -1) {
                        out.write(buf, 0, nRead);
                    }
                }
            }
        } finally {
            if (zipStream != null) {
                // A failure while closing is swallowed, so it cannot replace an IOException
                // already thrown by the loop.
                try {
                    zipStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }


    /**
     * Replaces the grid's contents with the files of the given category folder; when that path is
     * not a directory, the list is only emptied and no new adapter is set.
     */
    public final void loadStickers(String str) {
        if (this.stickers != null) {
            this.stickers.clear();
        }

        String basePath = this.requireActivity().getFilesDir().getAbsolutePath();
        File folder = new File(basePath, t5_2.h("Sticker Module/", str));
        if (folder.isDirectory()) {
            File[] files = folder.listFiles();
            // listFiles returns null on an I/O error, and the method then stops with the list
            // already emptied.
            if (files == null) {
                return;
            }

            // File.listFiles gives no guaranteed order, so the grid order follows whatever the
            // file system returns.
            for (File file : files) {
                this.stickers.add(file.getAbsolutePath());
            }

            // An empty folder shows emptyText, and the grid is still given an adapter over the
            // empty list.
            if (this.stickers.size() == 0) {
                this.emptyText.setVisibility(View.VISIBLE);
            }

            // host is cast to StickerSelectListener, so the chosen activity must implement it, or
            // a null host is passed on.
            StickerGridAdapter stickerAdapter = new StickerGridAdapter(this.getActivity(), (StickerSelectListener) this.host, this.stickers);
            GridLayoutManager stickerGridLayoutManager = new GridLayoutManager(this.getActivity(), 5);
            this.stickerGrid.setAdapter(stickerAdapter);
            this.stickerGrid.setLayoutManager(stickerGridLayoutManager);
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sticker_fragment, container, false);
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        this.categoryName = this.requireArguments().getString("categoryName");
        this.stickerDatabaseHelper = new StickerDatabaseHelper(this.getActivity());
        this.stickerGrid = (RecyclerView) view.findViewById(R.id.Frame_Grid);
        this.emptyText = (TextView) view.findViewById(R.id.rvvis);
        this.addButton = (Button) view.findViewById(R.id.btnad);
        this.thumb = (ImageView) view.findViewById(R.id.bigthumb);
        this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        this.percentage = (TextView) view.findViewById(R.id.tvPercentage);
        this.downloadLayout = (RelativeLayout) view.findViewById(R.id.rlDownload);
        ProgressBar progress = this.progressBar;
        // The bar counts percent, from 0 to 100.
        progress.setMax(100);
        progress.setProgress(0);
        if (t3_2.c.equals("EditImage")) {
            this.host = EditImageActivity.instance;
        } else if (t3_2.c.equals("Puzzle")) {
            this.host = PuzzleViewActivity.currentInstance;
        }


        String path = this.requireActivity().getFilesDir().getAbsolutePath();
        // The folder name comes from the first item getItems returns for this category, and the
        // same lookup is repeated in both branches below.
        File file = new File(path, "Sticker Module/" + ((StickerItem) stickerDatabaseHelper.getItems(categoryName).get(0)).name);
        // An existing folder means the stickers are already on disk, so the grid is filled and the
        // add button and thumbnail are hidden.
        if (file.exists()) {
            this.loadStickers(((StickerItem) this.stickerDatabaseHelper.getItems(this.categoryName).get(0)).name);
            this.addButton.setVisibility(View.GONE);
            this.thumb.setVisibility(View.GONE);
        } else {
            this.thumb.setVisibility(View.VISIBLE);
            Glide.with(this).load(((StickerItem) this.stickerDatabaseHelper.getItems(this.categoryName).get(0)).thumbnailUrl).into(this.thumb);
        }

        // Type 1 takes FragmentClickListener's StickerFragment branch.
        this.addButton.setOnClickListener(new FragmentClickListener(this, 1));
        return view;
    }
}
