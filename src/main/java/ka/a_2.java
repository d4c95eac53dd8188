package ka;

/**
 * An interstitial ad under the new generation's name.
 */
public abstract class a_2 extends r6.a_2 {
}
