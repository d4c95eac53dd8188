/*
 * Shows one row per filter bitmap in a RecyclerView, pairing each bitmap with the FilterConfig
 * name at the same index. The row at selectedPosition gets an accent-colored border, and every
 * other row gets border color 0. Rows are built by FilterViewHolder and filled in
 * onBindViewHolder.
 */
package filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.ShaderImageView;

import util.Checks;

import java.util.List;

import photo.collage.maker.selfie.beautycamera.R;

public final class FilterAdapter extends RecyclerView.Adapter{
    public final Context context;
    public final int borderWidth;
    /**
     * Holds FilterConfig objects, read by index in step with bitmaps. It must have at least as
     * many entries as bitmaps, or get throws IndexOutOfBoundsException.
     */
    public final List filterNames;
    public final SaveCallback listener;
    /**
     * This is the caller's list itself, so the dialog clearing that list in onDestroy also empties
     * this adapter.
     */
    public final List bitmaps;
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    public int selectedPosition = 0;
    public FilterAdapter(List bitmaps, SaveCallback listener, Context context, List filterNames){
        this.listener = listener;
        this.bitmaps = bitmaps;
        this.context = context;
        this.filterNames = filterNames;
        // Computed once from the context and 5 through Checks.dp, then reused for every bound row.
        borderWidth = Checks.dp(context,5);
    }

    @Override
    public int getItemCount()
    {
        // The count comes from bitmaps alone. For example, 10 bitmaps give 10 rows, even if
        // filterNames is longer.
        return bitmaps.size();
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position)
    {
        FilterViewHolder filterViewHolder = (FilterViewHolder)holder;
        String filterName = ((FilterConfig)filterNames.get(position)).name;
        filterViewHolder.nameView.setText(filterName);
        Bitmap filterBitmap = (Bitmap)bitmaps.get(position);
        ShaderImageView filterImage = filterViewHolder.imageView;
        filterImage.setImageBitmap(filterBitmap);
        filterImage.setBorderColor(ContextCompat.getColor(this.context, R.color.colorAccent));
        // Rows are reused, so both branches must set the color; otherwise a recycled row could
        // keep the accent border from an earlier selection.
        filterImage.setBorderColor(selectedPosition == position ? ContextCompat.getColor(this.context, R.color.colorAccent) : 0);
        filterImage.setBorderWidth(borderWidth);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType)
    {
        // viewType is ignored because every row uses the same layout. The row is not attached here
        // (false) because RecyclerView attaches it itself.
        return new FilterViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_view, parent, false));
    }

}
