/*
 * Background task that loads a downloaded template's metadata into VideosPlayActivity's static
 * fields. The folder under the download directory is named by the last path segment of the video's
 * asset URL. Every file there whose name contains "system_log" is parsed as JSON, and its "texts"
 * entries are appended to videoPaths as TextClass objects. The last parsed object then supplies
 * one path per "images" entry to videoNames and pendingItems, its h and w values to urlList and
 * thumbnailList, and downloadFlag. The static lists are only appended to, never cleared, and
 * onPostExecute does nothing.
 */
package app.handlers;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import ads.NetworkUtils;

import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import photo.collage.maker.selfie.beautycamera.nativead.TextClass;

public final class VideoDataLoadTask extends AsyncTask<Void, Void, Void> {
    public final VideosPlayActivity activity;

    public VideoDataLoadTask(VideosPlayActivity videosPlayActivity) {
        this.activity = videosPlayActivity;
    }

    @Override
    protected Void doInBackground(Void... voidArr) {
        String sb;
        VideosPlayActivity videosPlayActivity = this.activity;
        // The video's duration is stored in the static requestCode.
        VideosPlayActivity.requestCode = videosPlayActivity.videoData.getDuration();
        String asset_url = videosPlayActivity.videoData.getAsset_url();
        // Character 47 is '/', so for a URL ending in "/packs/abc" the folder name is "abc"; a URL
        // with no slash gives index -1 and keeps the whole string.
        VideosPlayActivity.assetFolderName = asset_url.substring(asset_url.lastIndexOf(47) + 1);
        // The download directory and the folder name are joined with no separator added here.
        String folderPath = NetworkUtils.getDownloadDir(videosPlayActivity) + VideosPlayActivity.assetFolderName;
        File file = new File(folderPath);
        if (file.exists()) {
            // listFiles returns null when the path is not a directory or cannot be read, and
            // requireNonNull then throws out of doInBackground.
            for (File file2 : Objects.requireNonNull(file.listFiles())) {
                if (file2.getName().contains("system_log")) {

                    try {
                        String path = file2.getAbsolutePath();
                        StringBuilder sb4 = new StringBuilder();
                        String line;
                        try {
                            InputStream inputStream = new FileInputStream(path);

                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                            while (true) {
                                line = bufferedReader.readLine();
                                if (line == null) {
                                    break;
                                }
                                // Lines are appended without line breaks, so the file is parsed as
                                // one joined string.
                                sb4.append(line);
                            }
                            inputStream.close();
                            sb = sb4.toString();

                        } catch (Throwable  th) {
                            sb = "";
                        }


                        // jsonObject is overwritten for each matching file, so the images step
                        // below uses the last one parsed successfully.
                        VideosPlayActivity.jsonObject = new JSONObject(sb);

                        VideosPlayActivity.jsonArray = VideosPlayActivity.jsonObject.getJSONArray("texts");
                        for (int i = 0; i < VideosPlayActivity.jsonArray.length(); i++) {
                            JSONObject jSONObject = VideosPlayActivity.jsonArray.getJSONObject(i);

                            TextClass add = new TextClass();
                            // Each text entry needs all four keys; a missing one throws, keeping
                            // the entries already added and skipping the rest of that file.
                            add.setLabel(jSONObject.getString("label"));
                            add.setValue(jSONObject.getString("value"));
                            add.setType(jSONObject.getString("type"));
                            add.setText_transform(jSONObject.getString("text_transform"));
                            VideosPlayActivity.videoPaths.add(add);

                        }
                    } catch (Throwable th) {

                    }


                }


            }
            try {
                // jsonObject is static, so when no log file parsed in this run it holds null or
                // whatever an earlier assignment left; a null is caught below.
                JSONArray jSONArray = VideosPlayActivity.jsonObject.getJSONArray("images");
                for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i2);
                    String string = jSONObject2.getString("name");
                    StringBuilder sb15 = new StringBuilder();
                    sb15.append(folderPath);
                    sb15.append("/");
                    sb15.append(string);
                    // videoNames and pendingItems get the same folderPath/name string; folder
                    // "/d/abc" and name "1.png" give "/d/abc/1.png". urlList receives h and
                    // thumbnailList receives w at the same index.
                    VideosPlayActivity.videoNames.add(sb15.toString());
                    VideosPlayActivity.urlList.add(Integer.valueOf(jSONObject2.getInt("h")));
                    VideosPlayActivity.thumbnailList.add(Integer.valueOf(jSONObject2.getInt("w")));
                    StringBuilder sb16 = new StringBuilder();
                    sb16.append(folderPath);
                    sb16.append("/");
                    sb16.append(string);
                    VideosPlayActivity.pendingItems.add(sb16.toString());

                }
                // A "text" marker follows the images in both lists whenever videoPaths is
                // non-empty, which includes entries left from earlier runs.
                if (!VideosPlayActivity.videoPaths.isEmpty()) {
                    VideosPlayActivity.videoNames.add("text");
                    VideosPlayActivity.pendingItems.add("text");


                }

                // Read last, so a missing key throws only after the lists are filled, leaving just
                // downloadFlag unset.
                VideosPlayActivity.downloadFlag = VideosPlayActivity.jsonObject.getString("image_multiple_hightwidth");
            } catch (Exception exception) {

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


    }
}
