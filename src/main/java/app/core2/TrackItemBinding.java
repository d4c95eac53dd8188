/*
 * Nine untyped fields that callers read by casting. The four-argument constructor fills only the
 * row fields, and the no-argument one leaves every field null for callers to assign.
 */
package app.core2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A generated holder of views, used in two roles. Built with views, it is the binding of a saved
 * video's row: the root, the file name, the play icon and the thumbnail. Built empty, the photo
 * editor fills it with the editing screen's parts (activity, photo view, brush view, GL view) and
 * the tab strip with its pager. The fields hold Object; each reader casts to the view it expects.
 */
public final class TrackItemBinding {
    public Object root;
    public Object fileName;
    public Object playIcon;
    public Object thumbnail;
    public Object activity;
    public Object photoEditorView;
    public Object brushView;
    public Object glView;
    public Object pager;

    public TrackItemBinding() {
    }

    /**
     * The view types are checked only here; once stored as Object, a wrong cast fails with
     * ClassCastException in the reader.
     */
    public TrackItemBinding(LinearLayout root, TextView fileName, ImageView playIcon, ImageView thumbnail) {
        this.root = root;
        this.fileName = fileName;
        this.playIcon = playIcon;
        this.thumbnail = thumbnail;
    }
}
