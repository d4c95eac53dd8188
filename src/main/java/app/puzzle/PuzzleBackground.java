package app.puzzle;

import android.graphics.drawable.Drawable;

public final class PuzzleBackground{

    public int value;
    public boolean isColor;

    public Drawable drawable;
    public boolean isImage;

    public PuzzleBackground(int value){
        this.value = value;
    }

    /**
     * Marks value as a color int; the other constructors leave isColor false.
     */
    public PuzzleBackground(int colorCode, int kind){
        this.value = colorCode;
        isColor = true;
    }

    public PuzzleBackground(){

    }

}
