package app.collage.background;

/** The editor screen that opened the fit dialog and takes its framed photo back. */
public interface DataSource {
}
