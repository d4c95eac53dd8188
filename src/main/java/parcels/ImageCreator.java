/*
 * Rebuilds an Image by handing the whole parcel to Image's Parcel constructor, which must read
 * values in the order they were written. newArray returns an array of nulls of the requested size.
 * kind is stored but read by neither method.
 */
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import photo.collage.maker.selfie.beautycamera.others.Image;

/** Rebuilds an Image from a parcel. */
public final class ImageCreator implements Parcelable.Creator<Image> {
    public final int kind;

    public ImageCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Image createFromParcel(Parcel in) {
        return new Image(in);
    }

    @Override
    public Image[] newArray(int size) {
        return new Image[size];
    }
}
