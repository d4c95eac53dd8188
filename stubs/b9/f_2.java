// Stands in for AndroidVideoCache (com.danikula.videocache), not served by Maven: a small working
// replacement. This is its Md5FileNameGenerator under an obfuscated name.
package b9;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Mode 14: the cache file name of a URL is the MD5 of the URL, plus the URL's extension. */
public final class f_2 {
    public final int mode;

    public f_2(int mode) {
        this.mode = mode;
    }

    public String generate(String url) {
        String path = url;
        // The query is cut off before the extension is sought, so "a.mp4?x=1" gives mp4, unlike
        // AndroidVideoCache, which looks for it in the whole URL; the MD5 is still of the whole
        // URL.
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        String extension = dot > slash && path.length() - dot <= 5 ? path.substring(dot + 1) : "";
        String name = md5(url);
        return extension.isEmpty() ? name : name + "." + extension;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
