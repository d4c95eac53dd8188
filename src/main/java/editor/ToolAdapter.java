/*
 * One RecyclerView adapter serves three lists, chosen by type: font names, shadow presets and
 * adjustment items. The type picks the holder class, the row layout and the binding. Fonts and
 * shadows mark the selected row with its wrapper background, and adjustments mark it with the icon
 * and label colour. The adjustment constructor builds its own four items and reuses the inflater
 * and listener fields for a callback and a filter string.
 */
package editor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p0_2;
import androidx.recyclerview.widget.r1_2;

import adjust.AdjustCallback;
import sn.AdjustItem;
import adjust.AdjustViewHolder;
import app.style.ShadowPreset;
import fonts.FontUtils;
import i0.h_2;
import app.compat.ResourceLock;

import java.util.ArrayList;
import java.util.List;

import photo.collage.maker.selfie.beautycamera.R;

public final class ToolAdapter extends p0_2 {
    public final Context context;
    public final List items;
    /**
     * Holds a LayoutInflater for fonts and shadows, but the AdjustCallback for adjustment lists.
     */
    public final Object inflater;
    public int selectedPosition;
    public Object listener;
    // 0 lists fonts, 1 shadows, 2 adjustments
    public final int type;

    /**
     * Both branches set the same fields, and listener is left null here.
     */
    public ToolAdapter(Context context, ArrayList items, int type) {
        super();
        this.type = type;
        if(type != 1) {
            this.selectedPosition = 0;
            this.inflater = LayoutInflater.from(context);
            this.context = context;
            this.items = items;
            return;
        }
        this.selectedPosition = 0;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
    }

    /**
     * The item count is the list size for every type.
     */
    @Override
    public final int a() {
        switch(this.type) {
            case 0: {
                return this.items.size();
            }
            case 1: {
                return this.items.size();
            }
            default: {
                return this.items.size();
            }
        }
    }

    /**
     * Fonts and shadows report the position itself and adjustments always report 0. f ignores this
     * value and chooses the holder by type alone.
     */
    @Override
    public final int c(int position) {
        switch(this.type) {
            case 0: {
                return position;
            }
            case 1: {
                return position;
            }
            default: {
                return 0;
            }
        }
    }

    @Override
    public final void e(r1_2 holder, int position) {
        int type = this.type;
        // border_view marks the selected row, and every other row gets border_black_view.
        int background = R.drawable.border_view;
        switch(type) {
            case 0: {
                FontViewHolder fontHolder = (FontViewHolder)holder;
                // Each font row shows its own name drawn in that font.
                FontUtils.applyFont(this.context, fontHolder.text, ((String)this.items.get(position)));
                View wrapper = fontHolder.wrapperLayout;
                Context context = this.context;
                if(this.selectedPosition != position) {
                    background = R.drawable.border_black_view;
                }
                Object sharedValue = ResourceLock.lock;
                wrapper.setBackground(i0.d_2.b(context, background));
                return;
            }
            case 1: {
                ShadowViewHolder shadowHolder = (ShadowViewHolder)holder;
                // The row's text previews the preset's shadow radius, offsets and colour.
                ShadowPreset preset = (ShadowPreset)this.items.get(position);
                shadowHolder.text.setShadowLayer(preset.radius, preset.offsetX, preset.offsetY, preset.shadowColor);
                View wrapper = shadowHolder.wrapperLayout;
                int selected = this.selectedPosition;
                Context context = this.context;
                if(selected != position) {
                    background = R.drawable.border_black_view;
                }
                Object sharedValue = ResourceLock.lock;
                wrapper.setBackground(i0.d_2.b(context, background));
                return;
            }
            default: {
                AdjustViewHolder adjustHolder = (AdjustViewHolder)holder;
                adjustHolder.label.setText(((AdjustItem)this.items.get(position)).name);
                // The selected adjustment shows selectedIcon and a black label, and the others
                // show icon and unselected_color.
                Drawable drawable = this.selectedPosition == position ? ((AdjustItem)this.items.get(position)).selectedIcon : ((AdjustItem)this.items.get(position)).icon;
                adjustHolder.icon.setImageDrawable(drawable);
                adjustHolder.label.setTextColor(h_2.b(this.context, (this.selectedPosition == position ? R.color.black : R.color.unselected_color)));
            }
        }
    }

    @Override
    public final r1_2 f(RecyclerView recyclerView, int viewType) {
        Object inflater = this.inflater;
        switch(this.type) {
            case 0: {
                return new FontViewHolder(this, ((LayoutInflater)inflater).inflate(R.layout.font_adapter, recyclerView, false));
            }
            case 1: {
                return new ShadowViewHolder(this, ((LayoutInflater)inflater).inflate(R.layout.shadow_adapter, recyclerView, false));
            }
            default: {
                // Adjustment rows inflate from the RecyclerView's context, because the adjustment
                // constructor stores the callback, not a LayoutInflater, in the inflater field.
                return new AdjustViewHolder(this, LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.row_adjust_view, recyclerView, false));
            }
        }
    }

    /**
     * Builds the adjustment list: type 2, the callback kept in the inflater field, and a filter
     * string in listener that names brightness, contrast, saturation and sharpen with their
     * starting values.
     */
    public ToolAdapter(Context context, AdjustCallback adjustCallback) {
        super();
        this.type = 2;
        this.listener = "@adjust brightness 0 @adjust contrast 1 @adjust saturation 1 @adjust sharpen 0";
        this.selectedPosition = 0;
        this.context = context;
        this.inflater = adjustCallback;
        this.items = new ArrayList();
        Object sharedValue = ResourceLock.lock;
        // Each item's leading index matches its position in the list, and its middle float equals
        // the value its adjustment has in the listener string, for example 1.0 for contrast.
        this.items.add(new AdjustItem(0, context.getString(R.string.brightness), i0.d_2.b(context, R.drawable.brightness), i0.d_2.b(context, R.drawable.brightness), -1.0f, 0.0f, 1.0f));
        this.items.add(new AdjustItem(1, context.getString(R.string.contrast), i0.d_2.b(context, R.drawable.contrast), i0.d_2.b(context, R.drawable.contrast), 0.1f, 1.0f, 3.0f));
        this.items.add(new AdjustItem(2, context.getString(R.string.saturation), i0.d_2.b(context, R.drawable.saturation), i0.d_2.b(context, R.drawable.saturation), 0.0f, 1.0f, 3.0f));
        this.items.add(new AdjustItem(3, context.getString(R.string.sharpen), i0.d_2.b(context, R.drawable.sharpen), i0.d_2.b(context, R.drawable.sharpen), -1.0f, 0.0f, 10.0f));
    }
}
