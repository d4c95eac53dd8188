/*
 * Binds one font row's text, premium badge and wrapper views and turns a tap on the row into a
 * call to the adapter's TextEditDialog listener with the tapped position. Each tap then calls
 * notifyDataSetChanged, so every visible row is rebound from the adapter's current state.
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

import pn.TextEditDialog;

public final class FontViewHolder extends ViewHolder implements View.OnClickListener {
    public final FontAdapter adapter;
    public final TextView fontName;
    public final AppCompatImageView premiumBadge;
    public final ConstraintLayout wrapper;

    public FontViewHolder(FontAdapter fontAdapter, View view) {
        super(view);
        this.adapter = fontAdapter;
        this.fontName = (TextView) view.findViewById(R.id.font_item);
        this.premiumBadge = (AppCompatImageView) view.findViewById(R.id.imgPremium);
        this.wrapper = (ConstraintLayout) view.findViewById(R.id.wrapper_font_item);
        // The holder is its own click listener, so it relies on the adapter reference kept in the
        // constructor to reach the listener and context.
        view.setOnClickListener(this);
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void onClick(View view) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not bound to
        // a position; -1 is never in premiumPositions.
        int position = getAdapterPosition();
        FontAdapter fontAdapter = this.adapter;
        if (!fontAdapter.premiumPositions.contains(Integer.valueOf(position)) || NetworkUtils.hasPremiumAccess(fontAdapter.context)) {
            TextEditDialog textEditDialog = fontAdapter.listener;
            if (textEditDialog != null) {
                textEditDialog.onFontSelected(position);
            }
            fontAdapter.notifyDataSetChanged();
        }
        TextEditDialog textEditDialog = fontAdapter.listener;
        if (textEditDialog != null) {
            textEditDialog.onFontSelected(position);
        }
        fontAdapter.notifyDataSetChanged();
    }
}
