/*
 * Handles taps on a shadow row: when the adapter has a listener and the item is allowed, it
 * applies the tapped ShadowStyle to the dialog's preview text, stores the style and index in the
 * dialog's TextStyle, then moves the adapter's selection and redraws all rows. Without a listener
 * a tap does nothing at all.
 */
package app.textstyle;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ads.NetworkUtils;

import photo.collage.maker.selfie.beautycamera.R;

import pn.ShadowStyle;
import pn.TextEditDialog;
import pn.TextStyle;

public final class ShadowViewHolder extends ViewHolder implements View.OnClickListener {
    public final ShadowAdapter adapter;
    public final TextView fontName;
    public final AppCompatImageView premiumBadge;
    public final ConstraintLayout wrapper;

    public ShadowViewHolder(ShadowAdapter shadowAdapter, View view) {
        super(view);
        this.adapter = shadowAdapter;
        this.fontName = (TextView) view.findViewById(R.id.font_item);
        this.premiumBadge = (AppCompatImageView) view.findViewById(R.id.imgPremium);
        this.wrapper = (ConstraintLayout) view.findViewById(R.id.wrapper_font_item);
        view.setOnClickListener(this);
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void onClick(View view) {
        int position = getAdapterPosition();
        boolean isPremiumItem = ShadowAdapter.shadowPositions.contains(Integer.valueOf(position));
        ShadowAdapter shadowAdapter = this.adapter;
        if (shadowAdapter.listener != null) {
            // Premium shadows are not applied without premium access.
            if (isPremiumItem && !NetworkUtils.hasPremiumAccess(shadowAdapter.context)) {
                return;
            }
            TextEditDialog textEditDialog = shadowAdapter.listener;
            int selected = getAdapterPosition();
            // The style comes from TextStyle.getShadows(), not from adapter.items, so both lists
            // must share the same order for the preview to match the tapped row.
            ShadowStyle shadow = (ShadowStyle) TextStyle.getShadows().get(selected);
            textEditDialog.preview.setShadowLayer(shadow.radius, shadow.dx, shadow.dy, shadow.color);
            // invalidate makes the preview redraw with the new shadow right away.
            textEditDialog.preview.invalidate();
            TextStyle textStyle = textEditDialog.textStyle;
            textStyle.shadow = shadow;
            textStyle.shadowIndex = selected;
            // Setting selectedPosition before notifyDataSetChanged lets onBindViewHolder move the
            // highlighted border to this row.
            shadowAdapter.selectedPosition = getAdapterPosition();
            shadowAdapter.notifyDataSetChanged();
        }
    }
}
