/*
 * A click listener that downloads one frame image on a background thread. onClick refuses to start
 * while the adapter's selectedPath is set; otherwise it claims selectedPath, switches the row to
 * its progress display and starts the thread. download streams the response into a .part file,
 * posts percentages to the row and renames the file into place. The UI thread then releases
 * selectedPath, restores the row and either lifts the cover or shows a toast.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.nativead.StoryClass;

/**
 * The download cover of one frame row: fetches the full frame image into the frame folder under
 * its file name, showing the progress in the row. One download runs at a time (the adapter's
 * selectedPath holds the file being fetched); a tap meanwhile only shows a toast. A finished
 * download lifts the cover, so a tap on the thumbnail then puts the frame on the card. A failed
 * one leaves no partial file and shows a toast.
 */
public final class StyleFragment implements View.OnClickListener {
    public final FrameAdapter adapter;
    public final int position;
    public final DownloadViewHolder holder;
    public final String fileName;

    public StyleFragment(FrameAdapter adapter, int position, DownloadViewHolder holder, String fileName) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.fileName = fileName;
    }

    @Override
    public void onClick(View view) {
        if (adapter.selectedPath != null) {
            Toast.makeText(adapter.activity, R.string.anotherdownload, Toast.LENGTH_SHORT).show();
            return;
        }
        final String url = ((StoryClass.Datas.Datass) adapter.items.get(position)).getImage();
        final File target = new File(FrameAdapter.getFrameDirectory(), fileName);
        // Claiming selectedPath before the thread starts means a second tap, even on another row,
        // hits the check above.
        adapter.selectedPath = target.getPath();
        holder.downloadIcon.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.percentageText.setVisibility(View.VISIBLE);
        holder.percentageText.setText("0%");
        new Thread(() -> {
            boolean done = download(url, target);
            // Views may change only on the UI thread, so the result comes back through
            // runOnUiThread. selectedPath is cleared there in both outcomes, so a failure does not
            // block later downloads.
            adapter.activity.runOnUiThread(() -> {
                adapter.selectedPath = null;
                holder.progressBar.setVisibility(View.GONE);
                holder.percentageText.setVisibility(View.GONE);
                holder.downloadIcon.setVisibility(View.VISIBLE);
                if (done) {
                    holder.downloadLayout.setVisibility(View.GONE);
                } else {
                    Toast.makeText(adapter.activity, R.string.download_failed, Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }

    private boolean download(String url, File target) {
        // Writing to a side file means the real name appears only when complete, so exists()
        // checks never see a half-written frame.
        File part = new File(target.getPath() + ".part");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Any status other than 200 counts as failure, before any file is created.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            // The length is -1 when the server sends none, which makes every percent below -1.
            long length = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                long total = 0;
                int read;
                int shown = -1;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    total += read;
                    // For example, 4096 of 8192 bytes gives 50. Casting after dividing keeps the
                    // product in long until the value is at most 100.
                    final int percent = length > 0 ? (int) (total * 100 / length) : -1;
                    // Posting only on a change limits UI updates to about one per percent. With an
                    // unknown length, percent stays -1, equal to the starting shown, so the row
                    // keeps its "0%".
                    if (percent != shown) {
                        shown = percent;
                        // percent is a fresh final each pass, so each posted lambda shows the
                        // value for its own chunk.
                        holder.percentageText.post(() -> holder.percentageText.setText(percent + "%"));
                    }
                }
            }
            // Both streams are closed by this point, so the renamed file is complete. A false
            // result from renameTo counts as failure.
            return part.renameTo(target);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // After a successful rename no .part file remains and delete has no effect; otherwise
            // delete removes whatever was written.
            part.delete();
        }
    }
}
