/*
 * Loads a story template's folder in the background and publishes the results into static fields
 * of VideosPlayActivity. It takes the file name from the asset URL and builds the folder path
 * under the app's root directory. It parses each file whose name contains "system_log" as JSON and
 * appends its text entries. Then it reads the images array into index-aligned path and size lists
 * and stores the image_multiple_hightwidth flag. The task only appends to the shared lists and
 * clears none of them.
 */
package app.callbacks;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core2.AppUtils;

import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import photo.collage.maker.selfie.beautycamera.nativead.TextClass;

public final class StoryLoadTask extends AsyncTask<Void, Void, Void> {

    public final VideosPlayActivity activity;

    public StoryLoadTask(VideosPlayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final Void doInBackground(Void[] params) {
        VideosPlayActivity activity = this.activity;
        // requestCode takes the video data's duration.
        VideosPlayActivity.requestCode = activity.videoData.getDuration();
        String assetUrl = activity.videoData.getAsset_url();
        // Keeps what follows the last slash: "packs/story7" gives "story7"; with no slash
        // lastIndexOf is -1, so the whole string is kept.
        VideosPlayActivity.currentFileName = assetUrl.substring(1 + assetUrl.lastIndexOf('/'));
        StringBuilder pathBuilder = new StringBuilder();
        pathBuilder.append(AppUtils.getRootDirectory(activity));
        pathBuilder.append(VideosPlayActivity.currentFileName);
        String folderPath = pathBuilder.toString();
        File folder = new File(folderPath);
        // When the folder is missing, only requestCode and currentFileName have changed and the
        // task returns.
        if (folder.exists()) {
            File[] files = folder.listFiles();
            int count = files.length;

            int index;
            for (index = 0; index < count; ++index) {
                File file = files[index];
                // Each matching file is parsed; texts from all of them accumulate, while
                // jsonObject ends up holding the last one.
                if (file.getName().contains("system_log")) {
                    try {
                        String absolutePath = file.getAbsolutePath();
                        String content = "";

                        // A failed read leaves the content empty
                        try {
                            InputStream stream = new FileInputStream(absolutePath);
                            InputStreamReader streamReader = new InputStreamReader(stream);
                            BufferedReader reader = new BufferedReader(streamReader);
                            StringBuilder builder = new StringBuilder();

                            while (true) {
                                String line = reader.readLine();
                                if (line == null) {
                                    stream.close();
                                    content = builder.toString();
                                    break;
                                }

                                builder.append(line);
                            }
                        } catch (Throwable ignored) {
                        }

                        // An empty string is not valid JSON, so a failed read throws here and the
                        // outer catch skips that file's texts.
                        VideosPlayActivity.jsonObject = new JSONObject(content);
                        Objects.toString(VideosPlayActivity.jsonObject);
                        VideosPlayActivity.jsonArray = VideosPlayActivity.jsonObject.getJSONArray("texts");

                        // Every text entry needs all four keys; a missing one stops that file's
                        // remaining entries but keeps those already added.
                        for (int textIndex = 0; textIndex < VideosPlayActivity.jsonArray.length(); ++textIndex) {
                            JSONObject textJson = VideosPlayActivity.jsonArray.getJSONObject(textIndex);
                            TextClass textClass = new TextClass();
                            textClass.setLabel(textJson.getString("label"));
                            textClass.setValue(textJson.getString("value"));
                            textClass.setType(textJson.getString("type"));
                            textClass.setText_transform(textJson.getString("text_transform"));
                            VideosPlayActivity.savedVideos.add(textClass);
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }

            try {
                // Reads whatever jsonObject holds after the loop, which is its earlier value if no
                // file parsed; any failure silently ends the image pass.
                JSONArray images = VideosPlayActivity.jsonObject.getJSONArray("images");

                for (index = 0; index < images.length(); ++index) {
                    JSONObject image = images.getJSONObject(index);
                    String name = image.getString("name");
                    StringBuilder imagePath = new StringBuilder();
                    imagePath.append(folderPath);
                    imagePath.append("/");
                    imagePath.append(name);
                    VideosPlayActivity.selectedVideos.add(imagePath.toString());
                    // Height goes to sharedVideos and width to cachedVideos, at the same index as
                    // the path in selectedVideos and failedVideos.
                    VideosPlayActivity.sharedVideos.add(Integer.valueOf(image.getInt("h")));
                    VideosPlayActivity.cachedVideos.add(Integer.valueOf(image.getInt("w")));
                    imagePath = new StringBuilder();
                    imagePath.append(folderPath);
                    imagePath.append("/");
                    imagePath.append(name);
                    VideosPlayActivity.failedVideos.add(imagePath.toString());
                }

                // A "text" marker follows all image paths only when some text was loaded.
                if (VideosPlayActivity.savedVideos.size() > 0) {
                    VideosPlayActivity.selectedVideos.add("text");
                    VideosPlayActivity.failedVideos.add("text");
                }

                // stateFlag is set only when every step above succeeded.
                VideosPlayActivity.stateFlag = VideosPlayActivity.jsonObject.getString("image_multiple_hightwidth");
            } catch (Exception ignored) {
            }
        }

        return null;
    }
}
