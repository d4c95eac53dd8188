// Stands in for the QuadFlask colour picker library (com.github.QuadFlask:colorpicker, JitPack only, not
// served): the listener told of every colour the wheel passes through.
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
