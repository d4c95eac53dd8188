/*
 * Holds the views of one filter row: a rounded thumbnail and a name label. It also attaches a
 * click listener to the whole row, built from this holder and the code 14. FilterAdapter creates
 * these holders and fills their views when binding.
 */
package filter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.exoplayer2.ui.z_2;

import photo.collage.maker.selfie.beautycamera.R;

public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final FilterAdapter adapter;
    /**
     * The adapter stores this field as a ShaderImageView, which RoundedImageView must extend for
     * that to compile.
     */
    public final RoundedImageView imageView;
    public final TextView nameView;
    public FilterViewHolder(FilterAdapter adapter, View view){
        super(view);
        this.adapter = adapter;
        imageView = (RoundedImageView)view.findViewById( R.id.imgFilterView);
        nameView = (TextView)view.findViewById( R.id.txtFilterName);
        ConstraintLayout filterItem = (ConstraintLayout)view.findViewById( R.id.wrapFilterItem);
        view.setOnClickListener(new z_2(this, 14));
    }
}
