// Stands in for AndroidVideoCache (com.danikula.videocache), not served by Maven: an options
// object of its set-up under an obfuscated name.
package ke;

/** AppApplication makes one while setting up the cache and drops it; nothing reads it. */
public final class e_2 {
    public final int size;
    public final boolean flag;

    public e_2(int size, boolean flag) {
        this.size = size;
        this.flag = flag;
    }
}
