/*
 * Finds a row's child views once, when bind is called, and keeps them in fields so later code need
 * not search the view tree again.
 */
package layouts;

import android.view.View;

import photo.collage.maker.selfie.beautycamera.R;

/**
 * View binding of one font_text row: the root, the sample text drawn in the font and the premium
 * badge. The fields are plain Objects; callers cast them to the layout's view classes.
 */
public final class CollageAlbumBinding {
    public final Object root;
    public final Object fontText;
    public final Object premiumIcon;

    private CollageAlbumBinding(View root) {
        this.root = root;
        // findViewById returns null when the inflated layout lacks that id, so either field can be
        // null.
        this.fontText = root.findViewById(R.id.font_item);
        this.premiumIcon = root.findViewById(R.id.imgPremium);
    }

    public static CollageAlbumBinding bind(View view) {
        return new CollageAlbumBinding(view);
    }
}
