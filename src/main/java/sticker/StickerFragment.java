/*
 * Shows the stickers of one category, named by the "categoryName" argument, in a five-column grid.
 * On creation it looks up the category's first sticker row through StickerDatabaseHelper. If a
 * folder of that name exists under "Sticker Module" in the app's files dir, its files go to a
 * FramesAdapter whose callback is the current EditImage or Puzzle activity; otherwise a preview
 * thumbnail is loaded with Glide. unzip extracts a zip archive into a target directory and drops
 * everything up to the first '/' of each entry name.
 */
package sticker;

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

import app.core.StickerDatabaseHelper;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.ViewClickListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import lg.FramesAdapter;
import lg.FramesCallback;
import constants.AppConstants;
import model.StickerItem;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;
import androidx.appcompat.app.AppCompatActivity;

public class StickerFragment extends Fragment {
    /**
     * Receives sticker picks; loadStickers casts it to FramesCallback, so a non-null value that
     * does not implement that interface makes the cast throw.
     */
    public AppCompatActivity activity;

   public String categoryName;
   public RecyclerView stickerGrid;
   public TextView emptyView, percentageText;
   public Button adButton;
   public ImageView bigThumb;
   public StickerDatabaseHelper stickerDb;
   public ProgressBar progressBar;
   public  String stickerFolder,downloadUrl;
   public  RelativeLayout downloadLayout;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds the absolute paths of the files listed by loadStickers; it is cleared and refilled on
     * each call and passed directly to FramesAdapter.
     */
    public final ArrayList stickerPaths = new ArrayList();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.sticker_fragment, container, false);

        // requireArguments throws if the fragment was created without arguments.
        categoryName = requireArguments().getString("categoryName");
        stickerDb = new StickerDatabaseHelper(getActivity());
        stickerGrid = rootView.findViewById(R.id.Frame_Grid);
        emptyView = rootView.findViewById(R.id.rvvis);
        adButton = rootView.findViewById(R.id.btnad);
        bigThumb = rootView.findViewById(R.id.bigthumb);
        progressBar = rootView.findViewById(R.id.progressBar);
        percentageText = rootView.findViewById(R.id.tvPercentage);
        downloadLayout = rootView.findViewById(R.id.rlDownload);
        // Progress is kept on a 0 to 100 scale and starts empty.
        progressBar.setMax(100);
        progressBar.setProgress(0);


        // If currentFeature matches neither value, activity keeps its previous value, which is null
        // on a fresh fragment, and that is what loadStickers hands to the adapter.
        if (AppConstants.currentFeature.equals("EditImage")) {
            activity = EditImageActivity.currentInstance;
        } else if (AppConstants.currentFeature.equals("Puzzle")) {
            activity = PuzzleViewActivity.currentInstance;
        }
        // This assumes the category has at least one sticker row. Only the first row's name (its
        // folder) and thumbnailUrl are used, here and below.
        String filePath = "Sticker Module/" + ((StickerItem) stickerDb.getItems(categoryName).get(0)).name;
        File f = new File(requireActivity().getFilesDir().getAbsolutePath(), filePath);
        // When the folder exists, its files are read straight from disk, and the grid takes the
        // place of the ad button and the large preview.
        if (f.exists()) {
            loadStickers(((StickerItem) stickerDb.getItems(categoryName).get(0)).name);
            adButton.setVisibility(View.GONE);
            bigThumb.setVisibility(View.GONE);
        } else {
            bigThumb.setVisibility(View.VISIBLE);
            Glide.with(this).load(((StickerItem) stickerDb.getItems(categoryName).get(0)).thumbnailUrl).into(bigThumb);
        }

        adButton.setOnClickListener(new ViewClickListener(this, 20));
        return rootView;
    }


    /**
     * Copies each entry of the zip file at zipFileName under targetDir through an 8 KB buffer,
     * overwriting files with the same name; directory entries only create folders.
     */
    public static void unzip(String zipFileName, String targetDir) throws IOException {
        ZipInputStream inputStream = null;
        try {
            inputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFileName)));
            ZipEntry zipEntry = null;

            byte[] buffer = new byte[8192];
            String targetPath = new File(targetDir).getCanonicalPath();
            while ((zipEntry = inputStream.getNextEntry()) != null) {
                String name = zipEntry.getName();
                // "pack/sub/a.png" becomes "sub/a.png"; "a.png" stays as is, because indexOf gives
                // -1 and substring(0) keeps the whole name; "pack/" becomes empty, which resolves
                // to targetDir itself.
                name = name.substring(name.indexOf("/") + 1);
                File dest = new File(targetDir, name);
                // Skip entries that would land outside the target directory
                String destPath = dest.getCanonicalPath();
                // Adding the separator keeps a sibling such as ".../Sticker Module/abc2" from
                // passing for the target ".../Sticker Module/abc"; "../x" resolves above the
                // target and is skipped.
                if (!destPath.equals(targetPath) && !destPath.startsWith(targetPath + File.separator)) {
                    continue;
                }
                File folder = zipEntry.isDirectory() ? dest : dest.getParentFile();
                // A failed mkdirs throws, which ends the whole extraction. Files already written
                // stay, and the caller gets the exception.
                if (!folder.isDirectory() && !folder.mkdirs()) {
                    throw new FileNotFoundException("Invalid path: " + folder.getAbsolutePath());
                }

                if (zipEntry.isDirectory()) {
                    continue;
                }

                try (FileOutputStream outputStream = new FileOutputStream(dest)) {
                    int count = 0;
                    // read returns -1 at the end of the current entry, not at the end of the
                    // archive, so each pass of this loop copies exactly one file.
                    while ((count = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, count);
                    }
                }
            }
        } finally {
            // Errors from close are swallowed so they cannot replace an exception already thrown
            // from the try block.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Lists the direct children of "Sticker Module/<folderName>" in the files dir, subfolders
     * included, in the order listFiles gives them, which is unsorted. If the folder is missing or
     * cannot be listed, the grid is left untouched.
     */
    public final void loadStickers(String folderName) {

        if (stickerPaths != null) {
            stickerPaths.clear();
        }

        String filePath = requireActivity().getFilesDir().getAbsolutePath();

        File stickerFolder = new File(filePath, "Sticker Module/" + folderName);
        if (stickerFolder.isDirectory()) {
            File[] stickerFiles = stickerFolder.listFiles();

            if (stickerFiles != null) {
                for (File file : stickerFiles) {
                    stickerPaths.add(file.getAbsolutePath());

                }
                // An empty folder shows emptyView but still installs an adapter over the empty
                // list.
                if (stickerPaths.size()==0){
                    emptyView.setVisibility(View.VISIBLE);
                }
                FramesAdapter stickerAdapter = new FramesAdapter(getActivity(), (FramesCallback) this.activity, stickerPaths);
                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
                stickerGrid.setAdapter(stickerAdapter);
                stickerGrid.setLayoutManager(layoutManager);
            }
        }
    }


}
