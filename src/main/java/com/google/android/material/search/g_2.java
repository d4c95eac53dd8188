/*
 * Touch listener that consumes every event by returning true, so the view's own touch handling
 * never receives them.
 */
package com.google.android.material.search;

import android.view.MotionEvent;
import android.view.View;

public final class g_2 implements View.OnTouchListener {

  public g_2() {
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
	return true;  
  }

}
