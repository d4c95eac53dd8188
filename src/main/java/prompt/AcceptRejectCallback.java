/*
 * Outcome of a prompt: accepted, or rejected with an askAgain flag.
 */
package prompt;

public interface AcceptRejectCallback {
    void onAccept();

    void onReject(boolean askAgain);
}
