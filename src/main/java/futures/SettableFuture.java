/*
 * Declares a concrete future type over concurrent.AbstractFuture; each construction bumps a shared
 * static count.
 */
package futures;

import concurrent.AbstractFuture;

/** A future its owner completes by hand. */
public final class SettableFuture extends AbstractFuture {
    // Counts the futures made, for their debug names.
    public static int counter;

    public SettableFuture() {
        counter++;
    }
}
