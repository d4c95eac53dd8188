/*
 * Holds one shared marker instance; MutableValueFlow compares against it by identity.
 */
package flowinternal;

import common.MarkerSymbol;

/**
 * The markers a state flow stores instead of special values.
 */
public final class Markers {
    public static final MarkerSymbol NULL_VALUE = new MarkerSymbol("NULL");

    private Markers() {
    }
}
