/*
 * A plain immutable record that groups a tool's views with its two icon resource ids. Nothing here
 * switches icons; code holding it chooses which id to apply.
 */
package app.beauty;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * One beauty tool button: its icon and label, with the icon shown when it is not and when it is
 * selected.
 */
public final class BeautyItem {
    public final ImageView icon;
    public final TextView label;
    public final int iconRes;
    public final int selectedIconRes;

    public BeautyItem(ImageView icon, TextView label, int iconRes, int selectedIconRes) {
        this.icon = icon;
        this.label = label;
        this.iconRes = iconRes;
        this.selectedIconRes = selectedIconRes;
    }
}
