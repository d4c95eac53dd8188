/*
 * Lazily applies the owning MappingSequence's transform to each element of that sequence's source
 * as next is called. hasNext defers to the source, and remove always throws.
 */
package sequences;

import java.util.Iterator;

import callbacks.UnaryCallback;

public final class MappingIterator implements Iterator {
    public final Iterator sourceIterator;
    public final MappingSequence mapping;

    public MappingIterator(MappingSequence mapping) {
        this.mapping = mapping;
        // The source iterator is taken once here, so each MappingIterator walks the source on its
        // own.
        this.sourceIterator = mapping.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.sourceIterator.hasNext();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object next() {
        UnaryCallback transform = mapping.transform;
        Object next = sourceIterator.next();
        // The transform runs once for each next call, and its result is not cached.
        return transform.invoke(next);
    }
}
