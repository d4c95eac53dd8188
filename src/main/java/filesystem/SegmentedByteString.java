/*
 * Exposes an array of Segment objects as a read-only random-access list, with a parallel int array
 * kept alongside it. The list size and elements come straight from the segments array. The
 * Object-typed lookup methods reject non-Segment arguments before handing them to the superclass's
 * typed versions.
 */
package filesystem;

import java.util.RandomAccess;
import org.jetbrains.annotations.NotNull;

public final class SegmentedByteString extends jl.e_2<Segment> implements RandomAccess {
    @NotNull
    public final Segment[] segments;
    @NotNull
    public final int[] directory;

    /**
     * Both arrays are stored as passed, not copied, so later changes to them show through this
     * list.
     */
    public SegmentedByteString(@NotNull Segment[] segments, @NotNull int[] directory) {
        super(0);
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public final int b() {
        return segments.length;
    }

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof Segment)) {
            return false;
        }
        return super.contains((Segment) o);
    }

    @Override
    public final Segment get(int i) {
        return segments[i];
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof Segment)) {
            return -1;
        }
        return super.indexOf((Segment) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof Segment)) {
            return -1;
        }
        return super.lastIndexOf((Segment) o);
    }
}
