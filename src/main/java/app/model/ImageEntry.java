/*
 * Every field except selectedCount is final. selectedCount starts at 0 and is the only value that
 * changes after construction, so the same image picked twice shows 2.
 */
package app.model;

import androidx.fragment.app.FragmentActivity;

/**
 * A grid cell of the older picker copy: an album cover (name and count set) or one image (both
 * empty); selectedCount is how many times the image was picked.
 */
public final class ImageEntry {
    public final FragmentActivity activity;
    public final String name;
    public final String count;
    public final long imageId;
    public final int orientation;
    public int selectedCount;

    public ImageEntry(FragmentActivity activity, String name, String count, long imageId, int orientation) {
        this.activity = activity;
        this.name = name;
        this.count = count;
        this.imageId = imageId;
        this.orientation = orientation;
    }
}
