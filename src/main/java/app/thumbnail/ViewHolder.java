package app.thumbnail;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Gallery Grid Item View Holder
 */
public final class ViewHolder {
    /**
     * The path view.
     */

    public TextView pathView;

    /**
     * The count view.
     */
    public TextView countView;

    /**
     * The thumbnail.
     */
    public ImageView thumbnail;

    /**
     * The info layout.
     */
    public LinearLayout infoLayout;
    /**
     * The Selected count layout.
     */
    public LinearLayout selectedCountLayout;

    /**
     * The Selected count view.
     */
    public TextView selectedCountView;
}
