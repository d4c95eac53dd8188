/*
 * Keeps one grid cell's views and its adapter as untyped fields that the adapter sets and reads.
 */
package holders;

/**
 * The views of one cell of the saved-photo grid and the adapter that made them. The view fields
 * are plain Objects; the adapter casts them.
 */
public final class ItemHolder {
    public Object owner;
    public Object image;
    public Object deleteButton;
    public Object shareButton;
}
