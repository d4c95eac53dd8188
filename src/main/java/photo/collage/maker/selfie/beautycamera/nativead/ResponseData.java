/*
 * Wraps one data value of type T, read through getData.
 */
package photo.collage.maker.selfie.beautycamera.nativead;

/**
 * Response wrapper whose data is of the type the endpoint names (UpdateVidClass for a video
 * update).
 */
public class ResponseData<T> {
    T data;

    public T getData() {
        return this.data;
    }
}
