/*
 * Makes a MaterialEditText focusable as soon as the focus of the view it listens to changes.
 */
package app.adapter;

import android.view.View;

import com.rengwuxian.materialedittext.MaterialEditText;

public final class EditTextFocusListener implements View.OnFocusChangeListener {
    public final MaterialEditText editText;

    public EditTextFocusListener(MaterialEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Runs on every focus change, whether focus is gained or lost. hasFocus is not consulted.
        editText.setFocusable(true);
    }
}
