/*
 * An immutable pair of a numeric id and the image's file path.
 */
package media;

/** One gallery image offered by the photo picker. */
public final class Photo {
    public final int id;
    public final String path;

    public Photo(int id, String path) {
        this.id = id;
        this.path = path;
    }
}
