// Stands in for AndroidVideoCache (com.danikula.videocache), not served by Maven: a small working
// replacement. This is its HttpProxyCacheServer.Builder under an obfuscated name.
package k2;

/**
 * The cache settings being gathered: b = cache folder, e = file name generator, f = disk usage,
 * i = source info storage.
 */
public class h_2 {
    public Object b;
    public Object e;
    public Object f;
    public Object i;
}
