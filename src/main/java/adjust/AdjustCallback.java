package adjust;

/**
 * The host of an adjustment list; it applies the chosen adjustment.
 */
public interface AdjustCallback {
}
