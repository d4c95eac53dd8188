/*
 * Holds a CollapsingToolbarLayout as an e_2 implementation and adds no behavior.
 */
package com.google.android.material.appbar;

public final class h_2 implements e_2 {
    public final CollapsingToolbarLayout a;

    public h_2(CollapsingToolbarLayout collapsingToolbarLayout) {
        this.a = collapsingToolbarLayout;
    }
}
