/*
 * Immutable image record of id, path and name that Android can pass between components as a
 * Parcelable.
 */
package photo.collage.maker.selfie.beautycamera.others;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ImageCreator;

public class Image implements Parcelable {
    public final static Creator<Image> CREATOR = new ImageCreator(0);

    public final long id;
    public final String path;
    public final String name;

    /**
     * Reads in the order writeToParcel writes: long id, then path, then name; changing one order
     * without the other misreads every field.
     */
    public Image(Parcel in) {
        id = in.readLong();
        path = in.readString();
        name = in.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeString(name);
    }
}
