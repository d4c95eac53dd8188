/*
 * Lazy mapped sequence: each iterator call returns a fresh MappingIterator, so no element is
 * transformed until it is iterated.
 */
package sequences;

import java.util.Iterator;

import callbacks.UnaryCallback;
import sources.SourceSequence;
import support.MapTransform;

public final class MappingSequence implements Sequence {
    public final UnaryCallback transform;
    public final Sequence source;

    public MappingSequence(SourceSequence source, MapTransform transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        return new MappingIterator(this);
    }
}
