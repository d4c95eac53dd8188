// Stands in for AndroidVideoCache (com.danikula.videocache), not served by Maven: a small working
// replacement. This is its HttpProxyCacheServer.Builder under the name AppApplication uses.
package lf;

/**
 * The cache settings being gathered: b = cache folder, e = file name generator, f = source info
 * storage, i = headers injector.
 */
public class p_2 {
    public Object b;
    public Object e;
    public Object f;
    public Object i;
}
