package platform;

import android.view.View;

/** Computes the matrix that maps a view's local points to window points. */
public interface TransformListener {
    void transformMatrix(View view, float[] matrix);
}
