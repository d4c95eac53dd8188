/*
 * Callback run when an ad flow finishes, so the caller can continue.
 */
package ads;

public interface AdCompletionListener {
    void onComplete();
}
