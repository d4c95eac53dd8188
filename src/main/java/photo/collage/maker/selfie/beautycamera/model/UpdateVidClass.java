package photo.collage.maker.selfie.beautycamera.model;

/**
 * Declares no fields or methods, so instances carry no data.
 */
public class UpdateVidClass {
}
