/*
 * Binds one background swatch and turns a tap on it into a background choice. The constructor
 * caches the square, wrapper and image views and starts with the image hidden. onClick stores the
 * value of c() as the adapter's selectedIndex, hands that entry to the activity, and then
 * refreshes every item so the border moves. Any exception on the way is printed, and the refresh
 * is skipped.
 */
package app.puzzle;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.m1_2;

import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;

public final class SquareViewHolder extends m1_2 implements View.OnClickListener{

    public final BackgroundAdapter adapter;

    public final View squareView;
    public final ConstraintLayout wrapView;
    public final ImageView imageView;

    public SquareViewHolder(BackgroundAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;
        this.squareView = view.findViewById(R.id.squareView);
        this.wrapView = view.findViewById(R.id.wrapSquareView);

        this.imageView = view.findViewById(R.id.imgView);

        // Hidden by default, so only entries with a drawable, which binding makes visible, show
        // the image.
        this.imageView.setVisibility(View.GONE);

        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        try {
            this.adapter.selectedIndex = this.c();
        }
        catch (Exception e){
            e.printStackTrace();
            return;
        }

        ArrayList<PuzzleBackground> items = this.adapter.items;

        try {
            if (items.size() != 0) {

                ((PuzzleViewActivity) adapter.activity).applyBackground(items.get(adapter.selectedIndex));
            }

            adapter.notifyDataSetChanged();
        }
        catch (Exception e){
            e.printStackTrace();
            return;
        }


    }
}
