// Stands in for AndroidVideoCache (com.danikula.videocache), not served by Maven: a small working
// replacement. This is its SourceInfoStorage interface under an obfuscated name.
package k3;

/** What is known of each cached URL: its length and MIME type. */
public interface b_2 {
    void put(String url, long length, String mime);

    /** The recorded length, or -1. */
    long length(String url);
}
