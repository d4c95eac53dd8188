package app.instagram;

/**
 * The editor's side of the Fit dialog.
 */
public interface InstagramListener extends RatioAdapter {
}
