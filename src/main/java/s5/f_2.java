/*
 * A single shared instance whose proxy lookup returns itself and whose address lookup returns the
 * url unchanged. Playback therefore always uses the original url.
 */
package s5;

/**
 * The video cache proxy of the application: h() is the app's instance, a() its proxy server, and
 * c(url) the address to play url through. No caching server runs here, so c hands the url back.
 */
public final class f_2 {
    private static final f_2 INSTANCE = new f_2();

    private f_2() {
    }

    public static f_2 h() {
        return INSTANCE;
    }

    public f_2 a() {
        return this;
    }

    public String c(String url) {
        return url;
    }
}
