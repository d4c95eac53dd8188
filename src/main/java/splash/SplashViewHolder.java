/*
 * Row holder for a shape list. When its row is tapped, it records the tapped index in the owning
 * SplashAdapter and adds that row's Shape to the fragment's splash view. The index from c() is
 * clamped into the item range before use. Afterwards the adapter is told that all of its data
 * changed.
 */
package splash;

import com.github.siyamed.shapeimageview.RoundedImageView;

import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.R;
import shape.Shape;

/**
 * RecyclerView ViewHolder for splash shape items
 * Displays shape image and handles click events for shape selection
 */
public final class SplashViewHolder extends androidx.recyclerview.widget.m1_2 implements android.view.View.OnClickListener {
    public final splash.SplashAdapter adapter;
    @org.jetbrains.annotations.NotNull()
    public final com.github.siyamed.shapeimageview.RoundedImageView image;
    
    public SplashViewHolder(splash.SplashAdapter adapter, @org.jetbrains.annotations.NotNull()
    android.view.View view) {
        super(view);
        this.adapter = adapter;
        image = (RoundedImageView) view.findViewById(R.id.splash);
        // The whole row is the click target, not only the image.
        view.setOnClickListener(this);
    }
    
    @java.lang.Override()
    public void onClick(@org.jetbrains.annotations.NotNull()
    android.view.View v) {
        int position = c();
        splash.SplashAdapter adapter = this.adapter;
        adapter.selectedIndex = position;
        // The index is clamped at both ends: with 5 items, -1 becomes 0 and 7 becomes 4.
        if (position < 0) {
            adapter.selectedIndex = 0;
        }
        int selected = adapter.selectedIndex;
        ArrayList items = adapter.items;
        if (selected >= items.size()) {
            adapter.selectedIndex = items.size() - 1;
        }
        Shape shape = ((SplashItem) items.get(adapter.selectedIndex)).model;
        ((SplashFragment) adapter.listener).splashView.addShape(shape);
        // Rebinds every row so each one sees the new selectedIndex.
        adapter.notifyDataSetChanged();
    }
}
