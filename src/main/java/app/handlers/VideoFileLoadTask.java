/*
 * Looks in the background for output.mp4 inside the template's download folder, then starts the
 * player on the main thread. The folder is named by the asset URL's last path segment, as in
 * VideoDataLoadTask, and a match sets activity.videoPath. initPlayer runs in onPostExecute whether
 * or not a file was found, including when videoData is null.
 */
package app.handlers;

import android.os.AsyncTask;

import java.io.File;
import java.util.Objects;

import ads.NetworkUtils;

import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import photo.collage.maker.selfie.beautycamera.nativead.VideosClass;

public final class VideoFileLoadTask extends AsyncTask<Void, Void, Void> {

    public final VideosPlayActivity activity;


    public VideoFileLoadTask(VideosPlayActivity videosPlayActivity) {
        this.activity = videosPlayActivity;
    }

    @Override
    protected Void doInBackground(Void... voidArr) {

        VideosClass.Datas.Datass videoData = this.activity.videoData;
        if (videoData != null) {
            String asset_url = videoData.getAsset_url();
            VideosPlayActivity.assetFolderName = asset_url.substring(asset_url.lastIndexOf(47) + 1);
            File file = new File(NetworkUtils.getDownloadDir(this.activity) + VideosPlayActivity.assetFolderName);
            if (file.exists()) {
                // Stops at the first file named exactly output.mp4; requireNonNull throws when the
                // folder cannot be listed.
                for (File file2 : Objects.requireNonNull(file.listFiles())) {
                    if (file2.getName().equals("output.mp4")) {
                        this.activity.videoPath = file2.getAbsolutePath();

                        return null;
                    }
                }

            }
        }
        return null;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    public void onPostExecute(Void result) {
        this.activity.initPlayer();

    }
}
