/*
 * A mutable folder record. The id is fixed, name and coverPath can change, and the photo list
 * starts empty.
 */
package media;

import java.util.ArrayList;

/** One gallery folder of the photo picker: its name, its cover (newest image) and its photos. */
public final class Directory {
    public final String id;
    public String name;
    public String coverPath;
    public final ArrayList<Photo> photos = new ArrayList<>();

    public Directory(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
