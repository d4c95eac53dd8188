/*
 * Carries one ConsentUiHolder, set in the constructor and never replaced, since the field is
 * final.
 */
package com.google.android.gms.internal.measurement;

import consent.ConsentUiHolder;

/** The callback rules get during an evaluation: it holds the holder whose state they change. */
public final class j5_2 {
    public final ConsentUiHolder holder;

    public j5_2(ConsentUiHolder holder) {
        this.holder = holder;
    }
}
