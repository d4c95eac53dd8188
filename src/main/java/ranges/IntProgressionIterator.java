/*
 * Walks an int progression from first toward last by step, stopping after it returns the value
 * equal to last.
 */
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator implements Iterator {

    public final int step;

    public final int end;

    public boolean hasRemaining;

    public int next;

    public IntProgressionIterator(int first, int last, int stepValue) {
        step = stepValue;
        end = last;
        boolean hasElements;
        // A positive step needs first <= last, and any other step needs first >= last; otherwise
        // the iterator starts exhausted at last.
        if (stepValue > 0) {
            if (first > last) {
                hasElements = false;
            } else {
                hasElements = true;
            }
        } else if (first < last) {
            hasElements = false;
        } else {
            hasElements = true;
        }

        hasRemaining = hasElements;
        int start;
        if (!hasElements) {
            start = last;
        } else {
            start = first;
        }

        next = start;
    }

    public final Object nextValue() {
        return nextInt();
    }

    public final int nextInt() {
        int value = next;
        // The stop test is equality with end, so last must be reachable from first in whole steps;
        // for 1, 7, step 3 it yields 1, 4, 7.
        if (value == end) {
            if (!hasRemaining) {
                throw new NoSuchElementException();
            }

            // The final value is still returned once; the next call throws NoSuchElementException.
            hasRemaining = false;
        } else {
            next = step + value;
        }

        return value;
    }

    public final void unsupportedOperation() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return hasRemaining;
    }

    @Override
    public final Object next() {
        return nextValue();
    }

    @Override
    public final void remove() {
        unsupportedOperation();
        throw null;
    }
}
