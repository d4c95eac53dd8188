/*
 * Touch listener whose branch is chosen by b, each branch casting e to its own target. The return
 * value decides whether the event is consumed, and branches 0 and 1 always return false so normal
 * touch handling still runs.
 */
package com.google.android.material.search;

import android.view.MotionEvent;
import android.view.View;

import app.beauty.BeautyFragment;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.features.addtext.color.ColorSlider;

public final class h_2 implements View.OnTouchListener {

  public final int b;
  public final Object e;

  public h_2(Object target, int type) {
    this.b = type;
    this.e = target;
  }


  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    Object ok = e;
    boolean bool = false;
    switch(b) {
         case 0:

         SearchView searchView = (SearchView)ok;
        // Calls f() whenever g() holds, on any touch action.
        if (searchView.g()) {
          searchView.f();
        }
        return bool;
      case 1:
         com.google.android.material.textfield.h_2 textInputLayout = (com.google.android.material.textfield.h_2)ok;
               long time;
          switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            break;
            case MotionEvent.ACTION_UP:
              // Outside a 300 ms window since the last touch the flag is cleared before toggling.
              time = System.currentTimeMillis() - textInputLayout.o;
              // A negative elapsed time, from a clock set backward, is treated like a stale touch.
              // Example: a last touch at 1000 ms and now 1200 ms gives 200, so m keeps its value;
              // at 1400 ms it gives 400, and m is cleared first.
              if (time < 0 || time > 300) {
                textInputLayout.m = false;
              }
              textInputLayout.u();
              textInputLayout.m = true;
              textInputLayout.o = System.currentTimeMillis();
              break;
            default:
              break;
        }
        return bool;

      case 2:
         EditImageActivity editImageActivity = (EditImageActivity)ok;
            bool = true;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // While a finger is down, the GL surface is made fully transparent, and DOWN
                    // returns true so the later UP arrives to restore it.
                    editImageActivity.photoEditorView.getGLSurfaceView().setAlpha(0.0f);
                    break;
                case MotionEvent.ACTION_UP:
                    editImageActivity.photoEditorView.getGLSurfaceView().setAlpha(1.0f);
                    bool = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                default:
                    break;
            }
            return bool;

      case 3:
         ColorSlider colorSlider = (ColorSlider)ok;
          // DOWN is claimed so that MOVE and UP are delivered; other actions, such as cancel,
          // return false.
          if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
            return true;
          } else if (event.getAction() == android.view.MotionEvent.ACTION_MOVE
              || event.getAction() == android.view.MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();
            // Coordinates are truncated to int for the hit test. The first non-null rectangle that
            // contains the point and is not already selected wins, and the view is redrawn only
            // when the selection changes.
            for (int j = 0; j < colorSlider.colorRects.length; j++) {
              if (colorSlider.colorRects[j] != null
                  && colorSlider.colorRects[j].contains((int) x, (int) y)
                  && j != colorSlider.selectedIndex) {
                colorSlider.selectedIndex = j;
                colorSlider.invalidate();
                break;
              }
            }
            return true;
          }
          return false;
      default:
            bool = true;

            // Works like the alpha toggle in case 2, but matches on the masked action so
            // pointer-index bits are ignored.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:

                    ((BeautyFragment) ok).photoEditorView.getGLSurfaceView().setAlpha(0.0f);
                    break;
                case MotionEvent.ACTION_UP:
                    ((BeautyFragment) ok).photoEditorView.getGLSurfaceView().setAlpha(1.0f);
                    bool = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                default:
                    break;
            }
		  

        return bool;
		  
    
    }

 }
		
}
