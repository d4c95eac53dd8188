/*
 * Handles clicks on a SearchView according to b: 0 clears the query text and calls i(), 1 calls
 * k(), and any other value calls N.j() unless the state is HIDDEN or HIDING.
 */
package com.google.android.material.search;

import android.view.View;

/**
 * Click listener for the search view; {@code b} selects the action.
 */
public final class c_2 implements View.OnClickListener {

  public final int b;

  public c_2(final SearchView mSearchView, int type) {
    this.b = type;
    this.e = mSearchView;
  }

  public final SearchView e;

  @Override
  public final void onClick(View v) {
	  
	  switch (this.b) {
	  case 0:
		    e.w.setText("");
			e.i();
		    break;
		case 1:
		    e.k();
			break;
		default:

		    if (e.d0.equals(j.HIDDEN)
		        || e.d0.equals(j.HIDING)) {
		      return;
		    }

		    e.N.j();
		}
	  
   
  }
}
