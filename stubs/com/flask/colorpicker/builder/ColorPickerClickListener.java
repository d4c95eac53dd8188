// Stands in for the QuadFlask colour picker library (com.github.QuadFlask:colorpicker, JitPack only, not
// served): the dialog button listener that receives the picked colour.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
