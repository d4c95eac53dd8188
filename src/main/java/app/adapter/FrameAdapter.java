/*
 * Shows downloadable frame items (StoryClass.Datas.Datass) for EditFramesActivity. Each row is a
 * DownloadViewHolder whose thumbnail Glide loads from the item's thumb. DownloadImageListener gets
 * the file where that frame is stored locally. That local file sits in the frame directory and is
 * named after the last path segment of the item's image. Clicks on the download area go to a
 * StyleFragment holding this adapter and the row. Clicks on the thumbnail go to a z_2 built from
 * the local path.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p0_2;
import androidx.recyclerview.widget.r1_2;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import app.util.FileNames;

import app.core2.PathConstants;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.EditFramesActivity;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;
import photo.collage.maker.selfie.beautycamera.nativead.StoryClass;

public final class FrameAdapter extends p0_2 {
    public final EditFramesActivity activity;
    public final ArrayList items;
    public final LayoutInflater inflater;
    public String selectedPath;
    public boolean initialized = false;

    public FrameAdapter(EditFramesActivity activity, ArrayList items) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.items = items;
    }

    @Override
    public int c(int position) {
        // Returns 0 for every position, so all rows share one view type, and f ignores viewType.
        return 0;
    }



    @Override
    public int a() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public r1_2 f(RecyclerView recyclerView, int viewType) {
        DownloadViewHolder viewHolder;
        View view = inflater.inflate(R.layout.itemview, recyclerView, false);
        viewHolder = new DownloadViewHolder(view);
        return viewHolder;
    }



    @Override
    public void e(r1_2 holder, int position) {
        DownloadViewHolder viewHolder;
        String fileName;

        viewHolder = (DownloadViewHolder) holder;
        // Each element must be a StoryClass.Datas.Datass, or this cast throws ClassCastException.
        String data = ((StoryClass.Datas.Datass) this.items.get(position)).getImage();
        int pathState = PathConstants.state;
        if(data == null){
            fileName = null;
        }else {
            // Keeps the text after the last '/' or '\', whichever comes later. "dir/sub/a.png"
            // gives "a.png". With neither separator, lastIndexOf returns -1, so +1 gives 0 and the
            // whole string is kept.
            fileName = data.substring(Math.max(data.lastIndexOf('/'), data.lastIndexOf('\\')) + 1);
        }

        // getFrameDirectory runs on each bind, so the directory is created again if it was
        // removed.
        String path = FileNames.concat(new StringBuilder().append(getFrameDirectory()), File.separator, fileName);
        File file = new File(path);

        // The thumbnail comes from getThumb, while the local file name comes from getImage.
        Glide.with(activity)
            .load(((StoryClass.Datas.Datass) this.items.get(position)).getThumb())
            .listener(new DownloadImageListener(viewHolder, file))
            .into(viewHolder.thumbnail);

        // A new StyleFragment listener is made on each bind with this adapter, the position, the
        // holder and the derived file name.
        StyleFragment downloadListener = new StyleFragment(this, position, viewHolder, fileName);
        viewHolder.downloadLayout.setOnClickListener(downloadListener);

        ImageView imgThum = viewHolder.thumbnail;
        // The thumbnail click object receives the full local path and the constant 7.
        imgThum.setOnClickListener(new com.google.android.exoplayer2.ui.z_2(path, 7));
    }



    /**
     * Builds <files dir>/<root_directory string>/Frame/videocollage in the app's internal storage
     * and creates any missing folders. The result of mkdirs is not checked, so the path is
     * returned whether or not creation succeeded.
     */
    public static String getFrameDirectory() {
        String newFilePath = CollageApplication.getContext().getFilesDir().getAbsolutePath()
                + File.separator
                + CollageApplication.getContext().getResources().getString(R.string.root_directory)
                + File.separator
                + "Frame"
                + File.separator
                + "videocollage";

        File directory = new File(newFilePath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return newFilePath;
    }
}
