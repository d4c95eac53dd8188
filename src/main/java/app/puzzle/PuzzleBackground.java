package app.puzzle;

import android.graphics.drawable.Drawable;

public final class PuzzleBackground{

    public int value;
    public boolean isColor;

    public Drawable drawable;
    public boolean isImage;
    /** Set when the saved background is a blurred photo (mode 2) rather than a gradient (mode 1). */
    public boolean isSecondaryDrawable;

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
