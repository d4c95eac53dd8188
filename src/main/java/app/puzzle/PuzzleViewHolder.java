/*
 * Holds the SquarePuzzleView found under R.id.puzzle in each inflated item_puzzle layout, for
 * PuzzleAdapter to set up when binding.
 */
package app.puzzle;

import android.view.View;

import androidx.recyclerview.widget.m1_2;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.features.puzzle.SquarePuzzleView;

public final class PuzzleViewHolder extends m1_2 {

    public final SquarePuzzleView puzzleView;

    public PuzzleViewHolder(View view){
        super(view);

        puzzleView = view.findViewById(R.id.puzzle);
    }
}
