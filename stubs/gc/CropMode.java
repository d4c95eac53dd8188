// Stands in for SimpleCropView's crop modes (com.isseiaoki:simplecropview, not served): the
// frame shapes a CropImageView can be set to.
package gc;

public enum CropMode {
    FIT_IMAGE, RATIO_4_3, RATIO_3_4, SQUARE, RATIO_16_9, RATIO_9_16, FREE, CUSTOM, CIRCLE, CIRCLE_SQUARE
}
