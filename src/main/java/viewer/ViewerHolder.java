/*
 * binding and its four views start null and are filled from outside; Binding is static, so it
 * needs no holder.
 */
package viewer;

import android.view.View;

/** A viewer page's views: c image, g progress indicator, h loading layout, i message. */
public class ViewerHolder {
    public Binding binding;

    public static final class Binding {
        public View c;
        public View g;
        public View h;
        public View i;
    }
}
