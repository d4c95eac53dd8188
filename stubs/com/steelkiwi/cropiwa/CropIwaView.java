// Small replacement for CropIwa's crop view (com.steelkiwi:cropiwa, not served): the app only
// hands it to a listener, so the view is a plain frame.
package com.steelkiwi.cropiwa;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CropIwaView extends FrameLayout {
    public CropIwaView(Context context) {
        super(context);
    }

    public CropIwaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
