// Stands in for the QuadFlask colour picker library (com.github.QuadFlask:colorpicker, JitPack only, not
// served): the listener told of the colour the user settles on.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
