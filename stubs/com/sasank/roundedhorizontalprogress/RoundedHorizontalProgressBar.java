// Stands in for RoundedHorizontalProgressBar (com.sasank.roundedhorizontalprogress), a JitPack UI
// library that no registry serves: a plain horizontal ProgressBar that the download and export
// dialogs fill with setProgress.
package com.sasank.roundedhorizontalprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class RoundedHorizontalProgressBar extends ProgressBar {

    public RoundedHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public RoundedHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
