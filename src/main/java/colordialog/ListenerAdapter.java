/*
 * Subclass that adds nothing: construction and clicks behave exactly like
 * ColorPickClickListener's, so either can serve as the dialog's button.
 */
package colordialog;

import com.flask.colorpicker.builder.ColorPickerClickListener;

/**
 * The colour dialog's OK button under the new generation's name: hands the wheel's colour to the
 * app's listener, as ColorPickClickListener does.
 */
public final class ListenerAdapter extends ColorPickClickListener {
    public ListenerAdapter(ColorDialogBuilder builder, ColorPickerClickListener listener) {
        super(builder, listener);
    }
}
