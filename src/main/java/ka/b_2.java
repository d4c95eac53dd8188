/*
 * Converts the f6 load error with w9.k_2.of and forwards it to the empty w9 overload, which
 * subclasses override.
 */
package ka;

/**
 * An interstitial's load callback under the new generation's names: the failure comes as a
 * w9.k_2.
 */
public abstract class b_2 extends r6.b_2 {
    public void onAdFailedToLoad(w9.k_2 loadAdError) {
    }

    @Override
    public void onAdFailedToLoad(f6.k_2 loadAdError) {
        onAdFailedToLoad(w9.k_2.of(loadAdError));
    }
}
