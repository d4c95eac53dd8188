/*
 * Row holder for the shape list: clicking a row makes its position the adapter's selected index
 * and passes that item's shape to the SplashDialog listener's splashView.
 */
package app.editor;

import android.view.View;

import androidx.recyclerview.widget.r1_2;

import com.github.siyamed.shapeimageview.RoundedImageView;

import adapters.FilterAdapter;
import photo.collage.maker.selfie.beautycamera.R;

public final class FilterViewHolder extends r1_2
  implements View.OnClickListener {

  public final RoundedImageView image;

  public final FilterAdapter adapter;

  @Override
  public void onClick(View v) {
    int position = c();
    adapter.selectedIndex = position;
    // Clamps the index into the list, e.g. -1 becomes 0, and 7 becomes 4 with five items.
    if (adapter.selectedIndex < 0) {
      adapter.selectedIndex = 0;
    }

    if (adapter.selectedIndex >= adapter.items.size()) {
      adapter.selectedIndex = adapter.items.size() - 1;
    }

    FilterAdapter adapter = this.adapter;
    // The adapter's listener must be a SplashDialog, or the cast below throws.
    FilterListener listener = (FilterListener) adapter.listener;
    FilterItem item = (FilterItem) adapter.items.get(adapter.selectedIndex);
    ((SplashDialog) listener).splashView.setShape(item.filter);
    adapter.d();
  }

  public FilterViewHolder(FilterAdapter adapter, View itemView) {
    super(itemView);

    this.adapter = adapter;

    this.image = (RoundedImageView) itemView.findViewById(R.id.splash);

    itemView.setOnClickListener(this);
  }
}
