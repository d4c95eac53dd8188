/*
 * Wraps a Sequence as a Java Iterable for use in for-each loops; iterator simply delegates to the
 * source.
 */
package sequences;

import java.util.Iterator;

import sources.SourceSequence;

public final class SequenceIterable implements Iterable {
    public final Sequence source;

    public SequenceIterable(SourceSequence source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return source.iterator();
    }
}
