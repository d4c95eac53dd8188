/*
 * Ties work to a view's attach and detach events, with the integer given at construction choosing
 * the branch and the type that e is cast to. Cases 0 to 2 add accessibility listeners on attach
 * and remove them on detach. Cases 3 to 6 do nothing on attach and only clean up on detach: they
 * dispose a composition, call c(null) or remove a global layout listener. The default case adds e
 * as a draw listener on attach and then unregisters this listener.
 */
package com.google.android.material.search;

import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.lifecycle.t0_2;

import app.tasks.u_2;

import f1.v2_2;
import f1.y;

import hm.o1_2;

import java.util.Iterator;

import app.popup.b0_2;

import windowinsets.c1_2;

public final class a_2 implements View.OnAttachStateChangeListener {

  public final int b;
  /**
   * Target of the chosen branch; its runtime type must match b, or the cast in that branch throws
   * ClassCastException.
   */
  public final Object e;

  public a_2(Object target, int type) {
    this.b = type;
    this.e = target;
  }


  @Override
  public final void onViewAttachedToWindow(View view) {
    Object ok = e;
    
    switch (b) {
       case 0:

        SearchBar searchBar = (SearchBar)ok;
         // Wraps the search bar's J0 object so it can be registered as a touch-exploration
         // listener on I0.
         a3.b_2 touchExplorationStateChangeListener = new a3.b_2(searchBar.J0);
        searchBar.I0.addTouchExplorationStateChangeListener(touchExplorationStateChangeListener);

        return;
      case 1:
      
         com.google.android.material.textfield.l_2 textField = (com.google.android.material.textfield.l_2)ok;
         // Registration is skipped when there is no listener or no accessibility manager, or when
         // the field is not attached to a window.
         if (textField.T == null) {
    return;
         }
        AccessibilityManager accessibilityManager = textField.S;
         if (accessibilityManager == null) {
         return;
         }
        if (!textField.isAttachedToWindow()) {
          return;
         }
        accessibilityManager.addTouchExplorationStateChangeListener(new a3.b_2(textField.T));

        return;
        
         case 2:
         
         y titleTextHelper = (y)ok;
          AccessibilityManager accessibilityManager1 = titleTextHelper.g;
          accessibilityManager1.addAccessibilityStateChangeListener(titleTextHelper.i);
          accessibilityManager1.addTouchExplorationStateChangeListener(titleTextHelper.j_2);

        return;

      case 3:
      case 4:
      case 5:
      case 6:
		return;

      default:
    	// Registers the draw listener, then removes this attach listener so a later re-attach does
    	// not add it a second time.
    	view.getViewTreeObserver().addOnDrawListener((yf.b_2) ok);
    	view.removeOnAttachStateChangeListener(this);

        return;
    }
    
    
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    Object ok = e;
    
    switch (b) {
       case 0:

        SearchBar searchBar = (SearchBar)ok;
         a3.b_2 touchExplorationStateChangeListener = new a3.b_2(searchBar.J0);
        searchBar.I0.removeTouchExplorationStateChangeListener(touchExplorationStateChangeListener);

        return;
      case 1:
      
        com.google.android.material.textfield.l_2 textField = (com.google.android.material.textfield.l_2)ok;
         u_2 touchExplorationStateChangeListener1 = textField.T;
        if (touchExplorationStateChangeListener1 == null) {
          return;
        }
        AccessibilityManager accessibilityManager = textField.S;
        if (accessibilityManager == null) {
          return;
        }
        accessibilityManager.removeTouchExplorationStateChangeListener(
            new a3.b_2(touchExplorationStateChangeListener1));
		  
        return;
        
         case 2:
         
         y titleTextHelper = (y)ok;
          titleTextHelper.l.removeCallbacks(titleTextHelper.I);
          AccessibilityManager accessibilityManager1 = titleTextHelper.g;
          accessibilityManager1.removeAccessibilityStateChangeListener(titleTextHelper.i);
          accessibilityManager1.removeTouchExplorationStateChangeListener(titleTextHelper.j_2);

        return;

      case 3:
        ok = (AbstractComposeView) ok;
        
        // Walk up the ancestors; the composition is kept while any of them is tagged as a pooling container.
        ViewParent parent = ((AbstractComposeView) ok).getParent();
        // A null parent gives an empty sequence, so a view with no parent counts as outside any
        // pooling container and its composition is disposed.
        Iterator ancestors = (parent == null ? em.e_2.a : new em.f_2(new t0_2(parent, 1), c1_2.u)).iterator();
        boolean inPoolingContainer = false;
        while (ancestors.hasNext()) {
          ViewParent ancestor = (ViewParent) ancestors.next();
          if (!(ancestor instanceof View)) {
            continue;
          }
          // Only a Boolean true under tag key h3.a_2.b counts; a missing tag or a value of another
          // type is ignored.
          Object tag = ((View) ancestor).getTag(h3.a_2.b);
          Boolean isPoolingContainer = tag instanceof Boolean ? (Boolean) tag : null;
          if (isPoolingContainer != null && isPoolingContainer) {
            inPoolingContainer = true;
            break;
          }
        }

        if (!inPoolingContainer) {
	        v2_2 composition = ((AbstractComposeView) ok).f;
	        if (composition != null) {
	          // With no pooling ancestor, the composition is released through b() and the field is
	          // cleared, so the next attach starts without one.
	          composition.b();
	        }
	        ((AbstractComposeView) ok).f = null;
	        ((AbstractComposeView) ok).requestLayout();
        }

		return;

      case 4:

        // Unregisters first and then calls c(null) on the target, so this detach handling runs
        // once per instance.
        view.removeOnAttachStateChangeListener(this);
        ((o1_2) ok).c(null);

        return;

      case 5:

		ok = (o.e_2) ok;

		ViewTreeObserver vto = ((o.e_2) ok).W;
    if (vto != null) {
      // A ViewTreeObserver that is no longer alive throws IllegalStateException when used, so the
      // view's current observer replaces it before the layout listener u is removed.
      if (!vto.isAlive()) {
        ((o.e_2) ok).W = view.getViewTreeObserver();
      }
      ((o.e_2) ok).W.removeGlobalOnLayoutListener(((o.e_2) ok).u);
    }
    
    view.removeOnAttachStateChangeListener(this);
    


        return;

      case 6:

		ok = (b0_2) ok;

		ViewTreeObserver vto1 = ((b0_2) ok).N;
    if (vto1 != null) {
      // Uses the same dead-observer replacement as case 5, applied to field N and listener u.
      if (!vto1.isAlive()) {
        ((b0_2) ok).N = view.getViewTreeObserver();
      }
      ((b0_2) ok).N.removeGlobalOnLayoutListener(((b0_2) ok).u);
    }
        

		   view.removeOnAttachStateChangeListener(this);
				
		return;

      default:
    	// The draw-listener case needs no cleanup here beyond unregistering this listener.
    	view.removeOnAttachStateChangeListener(this);


        return;
    }
    
    
  }

}
