/*
 * Dialog button listener that, on click, reads the colour currently selected on the builder's
 * wheel. It passes that colour, the dialog and the builder's initialColors array to the library's
 * ColorPickerClickListener.
 */
package colordialog;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

/**
 * The colour dialog's OK button: hands the wheel's current colour, and the colours the builder
 * started from, to the app's listener.
 */
public class ColorPickClickListener implements DialogInterface.OnClickListener {
    public final ColorDialogBuilder builder;
    public final ColorPickerClickListener listener;

    public ColorPickClickListener(ColorDialogBuilder builder, ColorPickerClickListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The colour is read at click time, so wheel changes after build are included; which is
        // not passed on.
        listener.onClick(dialog, builder.colorPickerView.getSelectedColor(), builder.initialColors);
    }
}
