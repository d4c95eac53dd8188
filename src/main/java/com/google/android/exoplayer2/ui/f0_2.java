/*
 * Home screen category strip, built on p0_2 with r1_2 holders. a gives the count from the names
 * list, f inflates a tab row, and e binds a tab's name, colour and icon. Selection is read per
 * position from the static MainActivity.selectedFlags, so this adapter keeps no selection state
 * itself.
 */
package com.google.android.exoplayer2.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p0_2;
import androidx.recyclerview.widget.r1_2;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.callbacks.RecyclerClickListener;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.MainActivity;

/**
 * The home screen's category tabs: one tab per category name, with its icon. The tab whose
 * MainActivity.selectedFlags entry is true is drawn selected; a tap goes through
 * RecyclerClickListener action 0, which moves that flag and refreshes the strip.
 */
public final class f0_2 extends p0_2 {
    public final MainActivity activity;
    // The category names (e) and icon URLs, index for index.
    public final ArrayList e;
    public final ArrayList icons;

    /**
     * The first argument is not stored; activity is taken from host.
     */
    public f0_2(MainActivity activity, MainActivity host, ArrayList names, ArrayList icons) {
        this.activity = host;
        this.e = names;
        this.icons = icons;
    }

    @Override
    public int a() {
        return e.size();
    }

    @Override
    public RecyclerView.ViewHolder f(RecyclerView parent, int viewType) {
        return new r1_2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_tab, parent, false));
    }

    @Override
    public void e(r1_2 holder, int position) {
        TextView name = holder.b.findViewById(R.id.tvCategoryName);
        name.setText((CharSequence) e.get(position));
        // A position past the end of selectedFlags, or a null or false entry, draws unselected, so
        // a shorter flag list never throws here.
        boolean selected = position < MainActivity.selectedFlags.size() && Boolean.TRUE.equals(MainActivity.selectedFlags.get(position));
        name.setTextColor(activity.getResources().getColor(selected ? R.color.colorAccent : R.color.unselected_color));
        // The icon loads only when icons has an entry for this position; otherwise the icon view
        // keeps its earlier image.
        if (position < icons.size()) {
            // Glide shows place_holder01 until the image arrives.
            Glide.with(activity).load(icons.get(position)).placeholder(R.drawable.place_holder01).into((ImageView) holder.b.findViewById(R.id.imgCategoryIcon));
        }
        // The position is captured at bind time, so it stays right only while items do not move
        // without a rebind.
        holder.b.setOnClickListener(new RecyclerClickListener(this, position, 0));
    }
}
