/*
 * Abstract; it passes its arguments straight to PuzzleLayout, and the constructor never sets
 * layoutType, so it stays 0 unless a subclass assigns it.
 */
package typetwo;

import puzzlelayout.PuzzleLayout;

/**
 * The slanted kind of layout. The app builds only straight layouts, so none is made; the type
 * stays for the layout picker's check.
 */
public abstract class TypeTwoLayout extends PuzzleLayout {
    public int layoutType;

    protected TypeTwoLayout(int count, int index, int[] spec, boolean columns) {
        super(count, index, spec, columns);
    }
}
