/*
 * Keeps one typeface and a counter: m replaces the typeface only for a different object, and i
 * counts its calls.
 */
package com.google.android.material.internal;

import android.graphics.Typeface;

/**
 * A text helper that draws with a fetched font: m takes the font and tells whether it changed,
 * i(false) lays the text out again.
 */
public class c_2 {
    public Typeface typeface;
    public int layoutPasses;

    public boolean m(Typeface typeface) {
        if (this.typeface == typeface) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    public void i(boolean forceRecalculate) {
        // Goes up by one on every call whatever the argument is; nothing here resets it.
        this.layoutPasses++;
    }
}
