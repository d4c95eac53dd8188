/*
 * Hides a view with GONE, which also frees its layout space, unlike INVISIBLE.
 */
package com.google.android.gms.internal.measurement;

import android.view.View;

/**
 * View helper: k hides a view (a loading layout once its content is ready).
 */
public final class c4_2 {
    private c4_2() {
    }

    public static void k(View view) {
        view.setVisibility(View.GONE);
    }
}
