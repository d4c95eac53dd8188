/*
 * Passes count, index, spec and columns to PuzzleLayout unchanged and records index a second time
 * as layoutType for callers.
 */
package typeone;

import puzzlelayout.PuzzleLayout;

/**
 * A straight layout (rows or columns of cells); layoutType is its index among the templates for
 * its photo count.
 */
public class TypeOneLayout extends PuzzleLayout {
    public final int layoutType;

    public TypeOneLayout(int count, int index, int[] spec, boolean columns) {
        super(count, index, spec, columns);
        this.layoutType = index;
    }
}
