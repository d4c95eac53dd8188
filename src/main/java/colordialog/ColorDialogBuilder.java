/*
 * Builds the colour picker dialog. with creates a builder holding a colour wheel inside a vertical
 * layout. Callers then set alertBuilder and, optionally, initialColors[0]. build applies the start
 * colour to the wheel and creates the dialog with the layout as its view.
 */
package colordialog;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.app.k_2;
import androidx.appcompat.app.l_2;

import com.flask.colorpicker.ColorPickerView;

/**
 * The colour picker's dialog builder: an alert dialog whose only content is a colour wheel. The
 * caller sets the title and buttons on alertBuilder and the starting colour in initialColors[0],
 * then build() puts the wheel into the dialog.
 */
public final class ColorDialogBuilder {
    public final k_2 alertBuilder;
    public final ColorPickerView colorPickerView;
    /**
     * Five slots exist, but build reads only slot 0; the whole array is also handed to the OK
     * listener.
     */
    public final Integer[] initialColors = new Integer[5];
    public final LinearLayout pickerLayout;

    private ColorDialogBuilder(Context context) {
        alertBuilder = new k_2(context);
        colorPickerView = new ColorPickerView(context);
        pickerLayout = new LinearLayout(context);
        pickerLayout.setOrientation(LinearLayout.VERTICAL);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the wheel fills the width and takes its
        // own height.
        pickerLayout.addView(colorPickerView, new LinearLayout.LayoutParams(-1, -2));
    }

    public static ColorDialogBuilder with(Context context) {
        return new ColorDialogBuilder(context);
    }

    public l_2 build() {
        // With slot 0 left null, the wheel keeps its default colour.
        if (initialColors[0] != null) {
            colorPickerView.setInitialColor(initialColors[0], false);
        }
        alertBuilder.setView(pickerLayout);
        return alertBuilder.create();
    }
}
