/*
 * Keeps one shared list of platform family names and sets a TextView's typeface from an asset file
 * or, failing that, by family name.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The fonts the text editor offers: the platform's font families, plus any font file name
 * (".ttf"/".otf") that is read from the app's assets under fonts/.
 */
public final class FontUtils {
    private static final ArrayList FONTS = new ArrayList(Arrays.asList(
            "sans-serif", "sans-serif-light", "sans-serif-thin", "sans-serif-medium", "sans-serif-black",
            "sans-serif-condensed", "serif", "monospace", "serif-monospace", "casual", "cursive", "sans-serif-smallcaps"));

    private FontUtils() {
    }

    public static ArrayList getFonts() {
        // Returns the shared list itself, so a caller's changes reach every later caller.
        return FONTS;
    }

    public static void applyFont(Context context, TextView textView, String font) {
        Typeface typeface = null;
        // Only names ending in .ttf or .otf are tried as assets; a missing or bad file throws and
        // leaves typeface null.
        if (font.endsWith(".ttf") || font.endsWith(".otf")) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + font);
            } catch (RuntimeException e) {
                typeface = null;
            }
        }
        // A null typeface falls back to Typeface.create by name, so a name like serif works and a
        // failed asset still gets a typeface.
        textView.setTypeface(typeface != null ? typeface : Typeface.create(font, Typeface.NORMAL));
    }
}
