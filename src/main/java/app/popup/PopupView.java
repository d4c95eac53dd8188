/*
 * Contract for a dismissable popup that exposes its showing state and list view.
 */
package app.popup;

import androidx.appcompat.widget.p1_2;

public interface PopupView {
    void dismiss();

    boolean isShowing();

    p1_2 getListView();

    void prepare();
}
