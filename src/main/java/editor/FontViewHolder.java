/*
 * Row holder for the font list. A click stores the value from c() as the adapter's selected
 * position, applies the font at that index to the launcher's preview text, and records the family
 * and index in the launcher's style config. It then calls d() on the adapter.
 */
package editor;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.r1_2;

import app.style.TaskLauncher;
import fonts.FontUtils;

import photo.collage.maker.selfie.beautycamera.R;

public final class FontViewHolder extends r1_2 implements View.OnClickListener {
    public final TextView text;
    public final ConstraintLayout wrapperLayout;
    public final ToolAdapter adapter;

    public FontViewHolder(ToolAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.text = (TextView)view.findViewById(R.id.font_item);
        this.wrapperLayout = (ConstraintLayout)view.findViewById(R.id.wrapper_font_item);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int position = this.c();
        ToolAdapter adapter = this.adapter;
        adapter.selectedPosition = position;
        // A listener of any other type makes these casts throw.
        FontListener listener = (FontListener)adapter.listener;
        if(listener != null) {
            TaskLauncher launcher = (TaskLauncher)listener;
            launcher.getClass();
            try {
                // The style fields are set only after the font applies. Any exception is printed
                // and swallowed, so d() is still called on the adapter.
                if(FontUtils.getFonts().size() != 0) {
                    FontUtils.applyFont(launcher.requireContext(), launcher.previewText, ((String)FontUtils.getFonts().get(position)));
                    launcher.styleConfig.fontFamily = ((String)FontUtils.getFonts().get(position));
                    launcher.styleConfig.borderWidth = position;
                }
            }
            catch(Exception exception) {
                exception.printStackTrace();
            }
        }
        adapter.d();
    }
}
