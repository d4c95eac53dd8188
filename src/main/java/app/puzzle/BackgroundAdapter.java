/*
 * Supplies the swatches for a background picker and draws each one with a selection border. Each
 * of the three constructors fills items with one kind of entry: solid colors, gradient drawable
 * resources, or drawables passed in by the caller. onBindViewHolder checks the entry's isColor
 * flag and drawable to choose a color fill, a drawable resource or an image. It compares the
 * position with selectedIndex to pick the border. SquareViewHolder writes selectedIndex on a tap,
 * passes the chosen entry to the activity and asks for a full rebind.
 */
package app.puzzle;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.media.session.g_2;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.j0_2;
import androidx.recyclerview.widget.m1_2;

import java.util.ArrayList;

import common.ui.CommonHelpers;
import loader.BitmapLoader;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;

public final class BackgroundAdapter extends j0_2 {

    /**
     * Read by binding and by SquareViewHolder clicks; its indices are the positions that
     * selectedIndex refers to.
     */
    public final ArrayList<PuzzleBackground> items = new ArrayList<>();
    public final Context context;
    public final BackgroundSelectListener activity;

    /**
     * Position of the highlighted swatch; it starts at 0, so the first entry shows the border
     * before any tap.
     */
    public int selectedIndex = 0;


    public BackgroundAdapter(Context context, PuzzleViewActivity activity) {

        this.context = context;
        this.activity = activity;


        // The two-argument constructor sets isColor, so white is stored as a packed color and
        // bound with setBackgroundColor. Black uses the one-argument constructor, which leaves
        // isColor false, so its value is a color resource id applied with setBackgroundResource.
        items.add(new PuzzleBackground(Color.parseColor("#ffffff"), 0));
        items.add(new PuzzleBackground(R.color.black));


        ArrayList<String> colors = g_2.r();

        // Each string is parsed with Color.parseColor. The bound stops two short of the size, so
        // the list's last two strings are not added, and a list of two or fewer adds nothing.
        for (int i = 0; i < colors.size() - 2; i++) {
            items.add(new PuzzleBackground(Color.parseColor(colors.get(i)), 0));
        }
    }

    /**
     * Choosing this overload selects the gradient set, in display order. Each entry holds a
     * drawable resource id, with isColor false and no drawable, so binding applies it with
     * setBackgroundResource.
     */
    public BackgroundAdapter(Context context, PuzzleViewActivity activity, int type) {

        this.context = context;
        this.activity = activity;


        items.add(new PuzzleBackground(R.drawable.gradient_1));
        items.add(new PuzzleBackground(R.drawable.gradient_2));
        items.add(new PuzzleBackground(R.drawable.gradient_3));
        items.add(new PuzzleBackground(R.drawable.gradient_4));
        items.add(new PuzzleBackground(R.drawable.gradient_5));
        items.add(new PuzzleBackground(R.drawable.gradient_11));
        items.add(new PuzzleBackground(R.drawable.gradient_10));
        items.add(new PuzzleBackground(R.drawable.gradient_6));
        items.add(new PuzzleBackground(R.drawable.gradient_7));
        items.add(new PuzzleBackground(R.drawable.gradient_13));
        items.add(new PuzzleBackground(R.drawable.gradient_14));
        items.add(new PuzzleBackground(R.drawable.gradient_16));
        items.add(new PuzzleBackground(R.drawable.gradient_17));
        items.add(new PuzzleBackground(R.drawable.gradient_18));
    }

    public BackgroundAdapter(Context context, BackgroundSelectListener activity, ArrayList<Drawable> drawables) {
        this.context = context;
        this.activity = activity;

        for (Drawable d : drawables) {

            // Entries carry the Drawable itself with isColor false, so binding shows them in
            // imageView rather than as a square fill.
            PuzzleBackground pb = new PuzzleBackground();

            pb.value = 1;
            pb.isColor = false;
            pb.isImage = true;
            pb.drawable = d;
            items.add(pb);
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SquareViewHolder onCreateViewHolder(ViewGroup parentView, int viewType) {
        View view = CommonHelpers.inflateLayout(parentView, R.layout.square_view_item,
                parentView, false);
        return new SquareViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(m1_2 viewHolder, int position) {

        // The cast relies on onCreateViewHolder returning a SquareViewHolder.
        SquareViewHolder holder = (SquareViewHolder) viewHolder;

        PuzzleBackground puzzleBackground = null;


            try {
                 puzzleBackground = items.get(position);
            }
            catch (NullPointerException e){
                e.printStackTrace();
            }

            // Branch order matters: isColor is checked first, then a non-null drawable, and only
            // if both fail is value treated as a resource id.
            if (puzzleBackground.isColor) {
                try {
                    holder.squareView.setBackgroundColor(puzzleBackground.value);
                }
                catch(NullPointerException e){
                    e.printStackTrace();
                }
            }
            else{
                if (puzzleBackground.drawable != null){

                    // squareView is hidden and imageView shown, so the drawable fills the item in
                    // place of the square fill.
                    holder.squareView.setVisibility(View.GONE);

                    holder.imageView.setVisibility(View.VISIBLE);
                    holder.imageView.setImageDrawable(puzzleBackground.drawable);
                }
                else {

                    try {
                        holder.squareView.setBackgroundResource(puzzleBackground.value);
                    }
                    catch (NullPointerException e){
                        e.printStackTrace();
                    }

                }
            }


            try {

                // Only the entry at selectedIndex gets border_view and every other position gets
                // border_transparent_view, so a rebind after a tap moves the highlight.
                if (selectedIndex == position) {
                    try{
                        holder.wrapView.setBackground(BitmapLoader.load(context, R.drawable.border_view));
                    }
                    catch (NullPointerException e){
                        e.printStackTrace();
                    }

                } else {
                    try{
                        holder.wrapView.setBackground(BitmapLoader.load(context, R.drawable.border_transparent_view));
                    }
                    catch (NullPointerException e){
                        e.printStackTrace();
                    }
                }
            }
            catch (NullPointerException e){
                e.printStackTrace();
            }
            catch (Exception e){

            }


    }

}
