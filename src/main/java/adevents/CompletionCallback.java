package adevents;

import ads.AdCompletionListener;

/**
 * The name app.core.Dispatcher implements ads.AdCompletionListener under: what runs once an
 * interstitial is dismissed, fails to show, or is not shown at all.
 */
public interface CompletionCallback extends AdCompletionListener {
}
