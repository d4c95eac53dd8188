package app.collage.background;

/** The fit dialog whose frame the background swatches set. */
public interface BackgroundListener {
}
