/*
 * Two-outcome callback that DialogClickListener hands to Query's accept and decline handlers.
 */
package prompt;

public interface ConsentCallback {
    void onAccept();

    void onDecline();
}
