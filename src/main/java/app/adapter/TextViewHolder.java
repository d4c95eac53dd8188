/*
 * Holder that keeps an item binding whose root, cast to TextView, is the whole item view.
 */
package app.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core2.ActionListener;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final ActionListener binding;

    public TextViewHolder(ActionListener itemBinding) {
        super((TextView) itemBinding.root);
        binding = itemBinding;
    }
}
