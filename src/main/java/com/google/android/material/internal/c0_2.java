/*
 * One callback, q, gets the view, its current insets and the padding it started with, and returns
 * the insets to pass on.
 */
package com.google.android.material.internal;

import android.view.View;

import androidx.recyclerview.widget.u0_2;

import viewsupport.WindowInsetsWrapper;

/** ViewUtils.OnApplyWindowInsetsListener: insets handed on with the view's initial padding. */
public interface c0_2 {
    WindowInsetsWrapper q(View view, WindowInsetsWrapper insets, u0_2 initialPadding);
}
