// Stands in for AndroidVideoCache (com.danikula.videocache), not served by Maven: a small working
// replacement. This is its EmptyHeadersInjector under an obfuscated name.
package kl;

import java.util.Collections;
import java.util.Map;

/** Adds no headers to the requests for a video. */
public final class c_2 {
    public final int mode;

    public c_2(int mode) {
        this.mode = mode;
    }

    public Map<String, String> addHeaders(String url) {
        return Collections.emptyMap();
    }
}
