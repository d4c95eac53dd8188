/*
 * Row holder for a frame grid that sets one child layout's height from the screen height when
 * created.
 */
package app.adapter;

import android.content.res.Resources;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.c_2;

public final class FrameHolder extends RecyclerView.ViewHolder {
    public final c_2 binding;

    public FrameHolder(c_2 binding2) {
        super((RelativeLayout) binding2.b);
        // For example, a 2000 px screen at density 3 gives (2000 - 30) / 2.5 = 788 px; the height
        // is set once here, so it does not follow later size changes.
        this.binding = binding2;
        // Screen height minus a 10dp margin, split so that 2.5 rows fit.
        double d = (this.itemView.getResources().getDisplayMetrics().heightPixels
                - (int) (10 * Resources.getSystem().getDisplayMetrics().density)) / 2.5;
        ((RelativeLayout) binding2.e).getLayoutParams().height = (int) d;
    }
}
