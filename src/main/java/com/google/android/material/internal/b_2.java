/*
 * Holds two typefaces and a flag. n and p store a typeface only when it is a different object, and
 * return true then. j raises the flag.
 */
package com.google.android.material.internal;

import android.graphics.Typeface;

/**
 * The collapsing-text helper's typefaces: n sets the collapsed one, p the expanded one, each
 * answering whether it changed; j(false) marks the text for measuring again.
 */
public class b_2 {
    public Typeface collapsedTypeface;
    public Typeface expandedTypeface;
    public boolean needsRecalculate;

    public boolean n(Typeface typeface) {
        // == compares identity, so an equal Typeface held in a different object still counts as a
        // change and is stored.
        if (typeface == collapsedTypeface) {
            return false;
        }
        collapsedTypeface = typeface;
        return true;
    }

    public boolean p(Typeface typeface) {
        if (typeface == expandedTypeface) {
            return false;
        }
        expandedTypeface = typeface;
        return true;
    }

    public void j(boolean force) {
        // Every call sets the flag whatever the argument is, and nothing in this class clears it.
        needsRecalculate = true;
    }
}
