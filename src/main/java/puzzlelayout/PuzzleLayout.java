/*
 * Builds the grid templates for a photo count and places their cells in pixels. forCount makes row
 * specs, each a list of cells per row, turns each spec into a layout read as rows and as columns,
 * and drops any whose cell geometry repeats. create rebuilds one template by index from an Info.
 * setOuterBounds, setPadding, setRadian and reset push the current bounds, padding and radian into
 * every Area, so outer bounds must be set before areas are drawn or hit-tested.
 */
package puzzlelayout;

import android.graphics.RectF;

import java.util.ArrayList;

import typeone.TypeOneLayout;

/**
 * A straight collage layout: rows of cells (or, when columns is set, columns of cells), each row
 * holding spec[i] cells of equal width. The areas are laid out inside the outer bounds that the
 * PuzzleView gives, less the shared padding, with corners rounded by radian.
 */
public class PuzzleLayout {

    /** What is needed to build a fresh copy of a layout: the photo count and the template index. */
    public static final class Info {
        public final int count;
        public final int index;

        public Info(int count, int index) {
            this.count = count;
            this.index = index;
        }
    }

    public final int count;
    public final int index;
    /**
     * spec[i] is the number of cells in row i, or in column i when columns is true; the array is
     * stored as passed.
     */
    public final int[] spec;
    public final boolean columns;
    public final ArrayList<Area> areas = new ArrayList<>();
    public final RectF outerBounds = new RectF();
    public float padding;
    public float radian;

    public PuzzleLayout(int count, int index, int[] spec, boolean columns) {
        this.count = count;
        this.index = index;
        this.spec = spec;
        this.columns = columns;
        // Areas are added row by row, and by cell within each row, so an area's list index is its
        // reading order.
        for (int row = 0; row < spec.length; row++) {
            for (int cell = 0; cell < spec[row]; cell++) {
                // a0 to a1 is the cell's band across the rows, and b0 to b1 its share within the
                // row; for spec {2,1}, row 0 cell 1 gets a from 0 to 0.5 and b from 0.5 to 1.
                float a0 = (float) row / spec.length, a1 = (float) (row + 1) / spec.length;
                float b0 = (float) cell / spec[row], b1 = (float) (cell + 1) / spec[row];
                // With columns the axes swap: the band becomes x and the share becomes y.
                areas.add(columns ? new Area(a0, b0, a1, b1) : new Area(b0, a0, b1, a1));
            }
        }
    }

    /**
     * The templates for a photo count (2 to 9; other counts are clamped): one row, one column,
     * then balanced grids and one-big-row variants, each in rows and in columns.
     */
    public static ArrayList<PuzzleLayout> forCount(int n) {
        // Counts above 9 become 9 and counts below 1 become 1.
        int count = Math.max(1, Math.min(9, n));
        ArrayList<int[]> specs = new ArrayList<>();
        specs.add(new int[]{count});
        // From 2 to 4 rows, never more rows than photos, the cells are spread as evenly as
        // possible with the extra ones in the top rows: 5 photos over 3 rows give {2,2,1}.
        for (int rows = 2; rows <= Math.min(count, 4); rows++) {
            int[] spec = new int[rows];
            for (int r = 0; r < rows; r++) {
                spec[r] = count / rows + (r < count % rows ? 1 : 0);
            }
            specs.add(spec);
            // An uneven split also adds its mirror, here {1,2,2}; an even split is the same
            // reversed, so it adds none.
            if (count % rows != 0) {
                int[] reversed = new int[rows];
                for (int r = 0; r < rows; r++) {
                    reversed[r] = spec[rows - 1 - r];
                }
                specs.add(reversed);
            }
        }
        // From 4 photos up, one full-width cell goes above, or below, a row holding all the
        // others.
        if (count > 3) {
            specs.add(new int[]{1, count - 1});
            specs.add(new int[]{count - 1, 1});
        }
        ArrayList<PuzzleLayout> layouts = new ArrayList<>();
        ArrayList<String> seen = new ArrayList<>();
        for (int[] spec : specs) {
            for (int c = 0; c < 2; c++) {
                // Every template is a TypeOneLayout. Its index is the number kept so far, so each
                // kept layout's index equals its list position, which is what create looks up.
                PuzzleLayout layout = new TypeOneLayout(count, layouts.size(), spec, c == 1);
                // A single row read as columns is the same as a single column read as rows.
                String key = "";
                // Layouts are compared by the joined text of their relative rectangles in order,
                // and only the first with a given geometry is kept.
                for (Area area : layout.areas) {
                    key += area.relative.toShortString();
                }
                if (!seen.contains(key)) {
                    seen.add(key);
                    layouts.add(layout);
                }
            }
        }
        return layouts;
    }

    public static PuzzleLayout create(Info info) {
        ArrayList<PuzzleLayout> layouts = forCount(info.count);
        // An index out of range falls back to the first or last template instead of throwing.
        return layouts.get(Math.max(0, Math.min(info.index, layouts.size() - 1)));
    }

    public Info getInfo() {
        return new Info(count, index);
    }

    /**
     * Returns the same as getInfo; both build a new Info on each call.
     */
    public Info generateInfo() {
        return getInfo();
    }

    public void setOuterBounds(RectF bounds) {
        outerBounds.set(bounds);
        // The layout runs at once, so areas follow the new size without another call.
        layout();
    }

    public void layout() {
        // Every area gets the layout's padding and radian, which overwrites any value set on an
        // Area directly.
        for (Area area : areas) {
            area.layout(outerBounds);
            area.padding = padding;
            area.radian = radian;
        }
    }

    public int getAreaCount() {
        return areas.size();
    }

    public Area getArea(int i) {
        return areas.get(i);
    }

    public void setPadding(float padding) {
        this.padding = padding;
        layout();
    }

    public void setRadian(float radian) {
        this.radian = radian;
        layout();
    }

    public float getPadding() {
        return padding;
    }

    public float getRadian() {
        return radian;
    }

    /** Drops padding and rounding, as when the screen closes. */
    public void reset() {
        padding = 0;
        radian = 0;
        layout();
    }
}
