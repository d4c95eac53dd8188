/*
 * Insets listener that sets the left and right margins to fixed base values plus insets.b() and
 * insets.c(); for example, a base of 16 and an inset of 24 give 40. The insets are returned
 * unchanged.
 */
package com.google.android.material.search;

import android.view.View;
import android.view.ViewGroup;

import windowinsets.c2_2;
import windowinsets.t_2;

public final class e_2 implements t_2 {
  public final ViewGroup.MarginLayoutParams b;
  public final int e;
  public final int f;

  public e_2(ViewGroup.MarginLayoutParams params, int startMargin, int endMargin) {
    this.b = params;
    this.e = startMargin;
    this.f = endMargin;
  }

  @Override
  public final c2_2 n(View v, c2_2 insets) {
    b.leftMargin = e + insets.b();
    b.rightMargin = f + insets.c();
    return insets;
  }
}
