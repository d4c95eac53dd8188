/*
 * Starts one of two animator sets from m_2, passing true: 0 uses d() with listener type 0, and any
 * other value first shifts view c down by its own height, then uses h() with listener type 2.
 */
package com.google.android.material.search;

import android.animation.AnimatorSet;
import android.view.View;

public final class k_2 implements Runnable {

  public final int b;
  public final m_2 e;

  public k_2(final m_2 owner, final int type) {
    this.b = type;
    this.e = owner;
  }
  
  @Override
  public final void run() {
    
    switch (b) {
        case 0:
        
        final AnimatorSet set = e.d(true);
        set.addListener(new l_2(e, 0));
        set.start();
        break;
        
        default:
        
        final View view = e.c;
         view.setTranslationY((float) view.getHeight());

         final AnimatorSet set1 = e.h(true);
         set1.addListener(new l_2(e, 2));
         set1.start();
        break; 
        
    }
    
  }
}
