package editor;

/**
 * The host of a font list; the font rows apply the tapped font to its preview.
 */
public interface FontListener {
}
