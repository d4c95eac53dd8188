package app.instagram;

/**
 * The screen that opened the Fit dialog and takes the framed photo back.
 */
public interface RatioAdapter {
}
