/*
 * An immutable holder for one picked photo's path, stored exactly as passed in.
 */
package models;

/** A photo of the video maker's picker: the file it comes from. */
public final class ImageItem {
    public final String path;

    public ImageItem(String path) {
        this.path = path;
    }
}
