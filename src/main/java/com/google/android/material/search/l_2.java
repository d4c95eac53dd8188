/*
 * Animator listener that moves the SearchView's transition state through an m_2 animation. Types 0
 * and 2 show view c and end in SHOWN; type 1 and other values set HIDING at start and end with c
 * GONE and HIDDEN.
 */
package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class l_2 extends AnimatorListenerAdapter {
  public final int a;
  public final m_2 b;

  public l_2(final m_2 owner, final int type) {
    this.b = owner;
    this.a = type;
  }
    
  @Override
  public final void onAnimationStart(final Animator animation) {
  
    switch (a) {
        // Type 0 makes c visible and hides the center view through alpha, but unlike type 2 it
        // does not set SHOWING.
        case 0:
        
        final View centerView;
         b.c.setVisibility(View.VISIBLE);
         centerView = b.o.getCenterView();
        if (centerView != null) {
          centerView.setAlpha(0.0f);
         }

        break;
        case 1:
        
        b.a.setTransitionState(j.HIDING);
        break;
        
        case 2:
        
        b.c.setVisibility(View.VISIBLE);
        b.a.setTransitionState(j.SHOWING);
        break;
        
        default:
        b.a.setTransitionState(j.HIDING);
        break;
    }
    
  }

  @Override
  public final void onAnimationEnd(final Animator animation) {
   
   switch (a) {
        case 0:
        
        // i() is called only when g() is false, before SHOWN is recorded.
        if (!b.a.g()) {
           b.a.i();
        }
        b.a.setTransitionState(j.SHOWN);
        break;
        case 1:
        
        b.c.setVisibility(View.GONE);
        // c is hidden, and f() runs only when g() is false, before HIDDEN is recorded.
        if (!b.a.g()) {
           b.a.f();
        }
        b.a.setTransitionState(j.HIDDEN);
        break;
        
        case 2:
        
        if (!b.a.g()) {
          b.a.i();
        }
        b.a.setTransitionState(j.SHOWN);
        break;
        
        default:
        b.c.setVisibility(View.GONE);
        if (!b.a.g()) {
           b.a.f();
        }
        b.a.setTransitionState(j.HIDDEN);
        break;
    }
  }

}
