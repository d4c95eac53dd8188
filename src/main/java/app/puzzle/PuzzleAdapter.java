/*
 * Shows a row of collage layout previews, each filled with the caller's bitmaps and highlighted
 * when its position equals selectedIndex. The caller fills items, and optionally bitmaps, through
 * the public fields. Binding sets up a puzzle view for each item that cannot be touched. It also
 * attaches a DialogClickListener2 built from the adapter, the layout and the position.
 */
package app.puzzle;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.j0_2;
import androidx.recyclerview.widget.m1_2;

import java.util.ArrayList;

import common.ui.CommonHelpers;
import app.callbacks.DialogClickListener2;
import puzzlelayout.PuzzleLayout;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;

public final class PuzzleAdapter extends j0_2 {


    public ArrayList<Bitmap> bitmaps;
    public ArrayList<PuzzleLayout> items;
    public PuzzleViewActivity activity;

    /**
     * Position of the highlighted layout; binding paints it black and every other preview grey.
     */
    public int selectedIndex = 0;

    @Override
    public int getItemCount(){

        // A null items list counts as empty instead of failing.
        if (items == null){
            return 0;
        }

        return this.items.size();
    }

    @Override
    public PuzzleViewHolder onCreateViewHolder(ViewGroup parentView, int viewType){
        View view = CommonHelpers.inflateLayout(parentView, R.layout.item_puzzle,
                parentView, false);
        return new PuzzleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(m1_2 viewHolder, int i){

            PuzzleViewHolder holder = (PuzzleViewHolder) viewHolder;
            PuzzleLayout puzzleLayout = this.items.get(i);

            // Previews draw inner and outer lines at width 6 with touch turned off, so a thumbnail
            // cannot be dragged or edited.
            holder.puzzleView.setNeedDrawLine(true);
            holder.puzzleView.setNeedDrawOuterLine(true);
            holder.puzzleView.setTouchEnable(false);
            holder.puzzleView.setLineSize(6);

            holder.puzzleView.setPuzzleLayout(puzzleLayout);

            if (selectedIndex == i){
                holder.puzzleView.setBackgroundColor(Color.parseColor("#000000"));
            }
            else{
                holder.puzzleView.setBackgroundColor(Color.parseColor("#ff888888"));
            }

            DialogClickListener2 dialogClickListener = new DialogClickListener2(this, puzzleLayout, i, 2);

            holder.b.setOnClickListener(dialogClickListener);

            if (this.bitmaps != null) {


                int bitmapSize = bitmaps.size();

                // Fewer bitmaps than cells: repeat them to fill every cell
                if (puzzleLayout.getAreaCount() > bitmapSize){

                    // Example: 4 areas and 3 bitmaps add the bitmaps at indices 0, 1, 2, 0. The
                    // modulo needs bitmaps to be non-empty whenever it is set.
                    for(int j=0; j<puzzleLayout.getAreaCount(); j++){
                        Bitmap b = this.bitmaps.get(j % bitmapSize);
                        holder.puzzleView.addPiece(b);
                    }
                }
                else {

                    // With at least as many bitmaps as areas, every bitmap is added, including any
                    // beyond getAreaCount().
                    for (Bitmap b : bitmaps) {
                        holder.puzzleView.addPiece(b);
                    }
                    holder.puzzleView.postInvalidate();
                }

            }

    }
}
