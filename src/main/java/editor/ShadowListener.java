package editor;

/**
 * The host of a shadow list; the shadow rows apply the tapped shadow to its preview.
 */
public interface ShadowListener {
}
