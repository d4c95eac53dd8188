package downloader;

/** The download manager's HTTP downloader. */
public interface Downloader {
}
