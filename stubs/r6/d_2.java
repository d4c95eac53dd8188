// Stands in for AndroidVideoCache's TotalSizeLruDiskUsage / TotalCountLruDiskUsage (an obfuscated
// name that happens to share the package of the AdMob interstitial).
package r6;

/**
 * The limit of the video cache (bytes or file count) kept by least recent use.
 */
public class d_2 {
    public final long limit;

    public d_2(long limit) {
        this.limit = limit;
    }
}
