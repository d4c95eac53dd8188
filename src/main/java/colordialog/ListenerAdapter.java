package colordialog;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

/**
 * The colour dialog's OK button under the new generation's name: hands the wheel's colour to the
 * app's listener, as ColorPickClickListener does.
 */
public final class ListenerAdapter implements DialogInterface.OnClickListener {
    public final ColorDialogBuilder builder;
    public final ColorPickerClickListener listener;

    public ListenerAdapter(ColorDialogBuilder builder, ColorPickerClickListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.listener.onClick(dialog, this.builder.colorPickerView.getSelectedColor(), this.builder.initialColors);
    }
}
