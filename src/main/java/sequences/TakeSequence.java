/*
 * Sequence limited to its first count elements, with iteration done by TakeIterator.
 */
package sequences;

import java.util.Iterator;

import support.TakeIterator;
import util.Checks;

public final class TakeSequence implements Sequence {
    public final int count;
    public final Sequence sequence;

    public TakeSequence(Sequence sequence, int count) {
        Checks.checkNotNull(sequence, "sequence");
        this.sequence = sequence;
        this.count = count;
        // Zero is accepted; for example, -1 throws IllegalArgumentException with "count must be
        // non-negative, but was -1.".
        if (count >= 0) {
            return;
        }
        throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
    }

    @Override
    public final Iterator iterator() {
        return new TakeIterator(this);
    }
}
