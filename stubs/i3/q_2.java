// Stands in for AndroidVideoCache (com.danikula.videocache), not served by Maven: a small working
// replacement. This is the holder of its logger under an obfuscated name.
package i3;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** a: the cache's logger. */
public final class q_2 {
    public static final Logger a = LoggerFactory.getLogger("HttpProxyCacheServer");

    private q_2() {
    }
}
