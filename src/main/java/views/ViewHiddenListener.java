/*
 * A single-method interface, so callers may pass a lambda.
 */
package views;

/** Told when a dismissed bar's view has been hidden, with the reason (0: swiped away). */
public interface ViewHiddenListener {
    void onViewHidden(int reason);
}
