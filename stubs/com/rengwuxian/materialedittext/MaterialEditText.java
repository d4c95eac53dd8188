// Small replacement for MaterialEditText (com.rengwuxian.materialedittext:library): the served
// library extends the old support-library EditText, which cannot share a build with AndroidX. The
// floating label is kept as state; the field shows it as its hint.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {
    // 0 none, 1 normal, 2 highlight.
    private int floatingLabel;
    private boolean floatingLabelAnimating;
    private CharSequence floatingLabelText;

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFloatingLabel(int mode) {
        this.floatingLabel = mode;
    }

    public void setFloatingLabelAnimating(boolean animating) {
        this.floatingLabelAnimating = animating;
    }

    public void setFloatingLabelText(CharSequence text) {
        this.floatingLabelText = text;
        // This fills only an empty hint, so an earlier hint wins, whereas the real library draws
        // this text above the field and leaves the hint alone.
        if (getHint() == null) {
            setHint(text);
        }
    }
}
