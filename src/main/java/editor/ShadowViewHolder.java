/*
 * Row holder for the shadow list. A click takes the preset at the value of c() from
 * StyleConfig.createShadowPresets, draws it on the launcher's preview text, and stores the preset
 * and its index in the style config. It then records the selection and calls d() on the adapter.
 */
package editor;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.r1_2;

import app.style.ShadowPreset;
import app.style.StyleConfig;
import app.style.TaskLauncher;

import photo.collage.maker.selfie.beautycamera.R;

public final class ShadowViewHolder extends r1_2 implements View.OnClickListener {
    public final TextView text;
    public final ConstraintLayout wrapperLayout;
    public final ToolAdapter adapter;

    public ShadowViewHolder(ToolAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.text = (TextView)view.findViewById(R.id.font_item);
        this.wrapperLayout = (ConstraintLayout)view.findViewById(R.id.wrapper_font_item);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        ToolAdapter adapter = this.adapter;
        ShadowListener listener = (ShadowListener)adapter.listener;
        if(listener != null) {
            int position = this.c();
            TaskLauncher launcher = (TaskLauncher)listener;
            launcher.getClass();
            ShadowPreset preset = (ShadowPreset)StyleConfig.createShadowPresets().get(position);
            launcher.previewText.setShadowLayer(preset.radius, preset.offsetX, preset.offsetY, preset.shadowColor);
            // The shadow change needs a redraw before it shows on screen.
            launcher.previewText.invalidate();
            launcher.styleConfig.shadow = preset;
            launcher.styleConfig.shadowIndex = position;
        }
        // The selection is recorded even when no listener is set.
        adapter.selectedPosition = this.c();
        adapter.d();
    }
}
