/*
 * Runs one focus or keyboard action on a SearchView, chosen by b: 0 focuses the search text and
 * shows the keyboard, 1 clears focus and hides the keyboard, 2 calls k(), and any other value
 * calls i().
 */
package com.google.android.material.search;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import windowinsets.g2_2;
import windowinsets.v0_2;

public final class d_2 implements Runnable {

  public final int b;

  public d_2(final SearchView mSearchView, int type) {
    this.b = type;
    this.e = mSearchView;
  }

  public final SearchView e;

  @Override
  public final void run() {
    switch (b) {
      case 0:
        EditText searchEditText = e.w;
        if (searchEditText.requestFocus()) {
          searchEditText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
        // When b0 is set and a window-insets controller is available, the controller shows the
        // keyboard and the early return skips the InputMethodManager fallback.
        if (e.b0) {
          g2_2 windowInsetsController = v0_2.h(searchEditText);
          if (windowInsetsController != null) {
            windowInsetsController.a.H(8);
            return;
          }
        }
        InputMethodManager imm =
            o2.b_2.b(searchEditText.getContext(), InputMethodManager.class);
        imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
        break;
      case 1:
        EditText searchEditText1 = e.w;
        searchEditText1.clearFocus();
        // Focus is handed to S when it exists, so focus lands there after the search text gives it
        // up.
        View dummy = e.S;
        if (dummy != null) {
          dummy.requestFocus();
        }
        // Mirrors case 0: the controller hides the keyboard when b0 is set and a controller
        // exists; otherwise the InputMethodManager is used with the field's window token.
        if (e.b0) {
          g2_2 windowInsetsController = v0_2.h(searchEditText1);
          if (windowInsetsController != null) {
            windowInsetsController.a.y();
            return;
          }
        }
        InputMethodManager imm1 =
            o2.b_2.b(searchEditText1.getContext(), InputMethodManager.class);
        if (imm1 != null) {
          imm1.hideSoftInputFromWindow(searchEditText1.getWindowToken(), 0);
        }
        break;
      case 2:
      
        e.k();

        break;
        default:
        
        e.i();

        break;
        
    }
    
  }
}
