// Stands in for AndroidVideoCache (com.danikula.videocache), not served by Maven: a small working
// replacement. This is the holder of its logger under the name AppApplication uses.
package q6;

import org.slf4j.Logger;

/** a: the cache's logger. */
public final class m_2 {
    public static final Logger a = i3.q_2.a;

    private m_2() {
    }
}
