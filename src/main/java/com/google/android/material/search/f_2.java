/*
 * Applies window insets to a SearchView: n hands them to SearchView.e, and d pads view n from its
 * initial padding plus insets.b() and insets.c() on the left and right.
 */
package com.google.android.material.search;

import android.view.View;

import com.google.android.material.internal.f0_2;
import com.google.android.material.internal.i0_2;
import com.google.android.material.internal.j0_2;

import windowinsets.c2_2;
import windowinsets.t_2;

public final class f_2 implements i0_2, t_2 {
  public final SearchView b;

  public f_2(SearchView searchView) {
    this.b = searchView;
  }

  @Override
  public c2_2 d(View v, c2_2 insets, j0_2 initialPadding) {
    boolean isRtl = f0_2.j(b.n);

    // When f0_2.j is true, the a and c values of the initial padding trade sides, so c goes to the
    // left edge and a to the right; top and bottom keep b and d.
    int insetStart = (isRtl) ? initialPadding.c : initialPadding.a;

    int insetEnd = (isRtl) ? initialPadding.a : initialPadding.c;

    b.n.setPadding(
        insetStart + insets.b(),
        initialPadding.b,
        insetEnd + insets.c(),
        initialPadding.d);

    return insets;
  }

  @Override
  public c2_2 n(View v, c2_2 insets) {
    SearchView.e(b, insets);
    return insets;
  }
}
