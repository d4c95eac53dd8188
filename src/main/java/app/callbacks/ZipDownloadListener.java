/*
 * Reacts to how one download ended, using state shared with its VideoLoadTask2: task.title is the
 * zip's path, and task.dialog is dismissed on every path except a finishDownload that finds no
 * file. The activity's isSwiped, isPaused and wasPaused flags decide whether to unpack and whether
 * to call onResume now. unzip throws IOException for a bad entry or a read failure, and
 * finishDownload turns that into a toast.
 */
package app.callbacks;

import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.core2.AppUtils;
import download.DownloadListener;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;

/**
 * End of the template zip download that VideoLoadTask2 starts (the kind-26 handler of the merged
 * com.google.android.material.appbar.f_2): unpacks the zip into the template's folder under the
 * root directory, deletes it and goes on to the creator; a failed download removes the partial
 * file.
 */
public final class ZipDownloadListener implements DownloadListener {

    public final VideoLoadTask2 task;

    public ZipDownloadListener(VideoLoadTask2 task) {
        this.task = task;
    }

    @Override
    public void onNetworkError() {
        // Removes the partial file before reporting the error.
        if (new File(task.title).exists()) {
            new File(task.title).delete();
        }
        Toast.makeText(task.activity, "network error", Toast.LENGTH_SHORT).show();
        task.dialog.dismiss();
    }

    @Override
    public void finishDownload() {
        // The file is unpacked only while the download is still wanted (isSwiped, cleared by the
        // else branch and set again by cancel). While paused, only the done flag is set and
        // onResume carries on when the screen comes back.
        if (new File(task.title).exists() && task.activity.isSwiped) {
            try {
                // The root directory and currentFileName are joined with no separator between
                // them; only the trailing one is added, so a root of /r/ and a name tpl give
                // /r/tpl/.
                String targetDir = AppUtils.getRootDirectory(task.activity) + VideosPlayActivity.currentFileName + File.separator;
                unzip(task.title, targetDir);
                // The zip is deleted only after every entry was written; on an IOException the
                // catch below deletes it instead.
                new File(task.title).delete();
                task.activity.wasPaused = Boolean.TRUE;
                task.dialog.dismiss();
                // While the screen is paused, onResume is left to the system, and the flag set
                // above carries the result to it.
                if (!task.activity.isPaused) {
                    task.activity.onResume();
                }
            } catch (IOException e) {
                new File(task.title).delete();
                Toast.makeText(task.activity, "unzip error", Toast.LENGTH_SHORT).show();
                task.dialog.dismiss();
            }
        } else if (new File(task.title).exists()) {
            task.activity.isSwiped = false;
            task.progressBar.setProgress(0);
            task.label.setText("0 %");
            new File(task.title).delete();
            task.dialog.dismiss();
        }
    }

    /** Unpacks every file of the zip into targetDir, refusing entries that leave it. */
    static void unzip(String zipPath, String targetDir) throws IOException {
        File root = new File(targetDir);
        root.mkdirs();
        String rootPath = root.getCanonicalPath() + File.separator;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(root, entry.getName());
                // The root path ends with a separator, so a sibling folder such as /r/tpl2 next to
                // /r/tpl fails this test, and an entry named ../x resolves to /r/x and is refused.
                if (!out.getCanonicalPath().startsWith(rootPath)) {
                    throw new IOException("zip entry outside the folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // A file may come before the entry of its folder, so each file creates its parent
                // folders itself.
                out.getParentFile().mkdirs();
                try (FileOutputStream fos = new FileOutputStream(out)) {
                    int n;
                    // read returns -1 at the end of the current entry, so each loop copies exactly
                    // one file.
                    while ((n = in.read(buffer)) != -1) {
                        fos.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
