/*
 * Holds the views of one downloadable frame row and sizes that row to the screen when the holder
 * is built. The views are a thumbnail, a download button area and icon, a percentage label and two
 * progress bars. The row height comes from the full screen height less a 10 dp spacing, divided by
 * 2.5.
 */
package app.adapter;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.r1_2;

import photo.collage.maker.selfie.beautycamera.R;

public final class DownloadViewHolder extends r1_2 {

    public final RelativeLayout downloadLayout;
    public final ImageView downloadIcon;
    public final ImageView thumbnail;
    public final TextView percentageText;
    public final ProgressBar progressBar;
    public final ProgressBar downloadProgress;

    public DownloadViewHolder(View itemView) {
        super(itemView);

        // mainLayout is kept only as a local. Its layout params receive the computed height below.
        RelativeLayout mainLayout = itemView.findViewById(R.id.llMain);
        thumbnail = itemView.findViewById(R.id.imgThumbnail);
        downloadLayout = itemView.findViewById(R.id.rlDownload);
        downloadIcon = itemView.findViewById(R.id.imgDownload);
        progressBar = itemView.findViewById(R.id.progressBar);
        percentageText = itemView.findViewById(R.id.tvPercentage);

        // downloadProgress is a second ProgressBar, separate from progressBar, looked up by its
        // own id.
        downloadProgress = itemView.findViewById(R.id.mypb);

        int screenWidth = itemView.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = itemView.getResources().getDisplayMetrics().heightPixels;
        // Converts 10 dp to pixels with the system display density. At density 3 this gives 30 px.
        int spacingPx = (int) (10f *  Resources.getSystem().getDisplayMetrics().density);

        // Half the screen width less the spacing. A 1080 px wide screen at density 3 gives (1080 -
        // 30) / 2 = 525.
        int finalWidth = (screenWidth - spacingPx) / 2;
        // The division is done in double. A 2340 px tall screen at density 3 gives (2340 - 30) /
        // 2.5 = 924.0.
        double finalHeight = (screenHeight - spacingPx) / 2.5;

        // Apply the computed height to the main layout
        ViewGroup.LayoutParams adLayoutParams = mainLayout.getLayoutParams();
        // The cast truncates any fraction, so 924.7 would become 924.
        adLayoutParams.height = (int) finalHeight;
    }
}
