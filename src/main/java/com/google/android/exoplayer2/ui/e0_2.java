/*
 * Language list adapter. Each row shows a LanguageModel's optional flag and its name, and the row
 * at selected is marked activated. A tap moves selected, redraws the old and new rows, and reports
 * the new position to the listener. selected starts at 0, so the first language appears chosen
 * before any tap.
 */
package com.google.android.exoplayer2.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import common.LanguageSelectListener;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.model.LanguageModel;

/**
 * The language list: one row per language (flag and name); a tap selects the row, and the
 * listener is told the position. selected is the chosen row.
 */
public final class e0_2 extends RecyclerView.Adapter<e0_2.Holder> {
    public final List<LanguageModel> languages;
    public final LanguageSelectListener listener;
    public int selected;

    public e0_2(List<LanguageModel> languages, LanguageSelectListener listener) {
        this.languages = languages;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.languages.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LanguageModel language = this.languages.get(position);
        // getFlag gives a resource id; when it is null, setImageResource is skipped and the image
        // view keeps what it last showed.
        if (language.getFlag() != null) {
            holder.flag.setImageResource(language.getFlag());
        }
        holder.name.setText(language.getLanguageName());
        // Recomputed on every bind, so only rows rebound through notifyItemChanged change their
        // activated state.
        holder.itemView.setActivated(position == this.selected);
        holder.itemView.setOnClickListener(view -> {
            int previous = this.selected;
            // Read at tap time rather than at bind time, so inserts since binding are counted; it
            // is -1 if the row is no longer bound.
            this.selected = holder.getBindingAdapterPosition();
            // Only the old and new rows are rebound: moving from 2 to 5 redraws rows 2 and 5, and
            // the highlight moves without a full refresh.
            notifyItemChanged(previous);
            notifyItemChanged(this.selected);
            this.listener.onItemSelected(this.selected);
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView flag;
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            // Both ids must exist in item_language, or the fields are null and binding throws.
            this.flag = itemView.findViewById(R.id.imgFlag);
            this.name = itemView.findViewById(R.id.txtLanguageName);
        }
    }
}
