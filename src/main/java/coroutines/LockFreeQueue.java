/*
 * Bounded ring-buffer queue for many producers and one or many consumers. The head index, tail
 * index and the frozen and closed flags are packed into one long, which every operation changes by
 * compare-and-set. Producers reserve a slot by advancing the tail and then write it, while
 * consumers read the head slot, advance the head and clear the slot. Once the queue is frozen,
 * next() copies the live elements into a successor of twice the capacity, linked through _next,
 * and callers continue there.
 */
package coroutines;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class LockFreeQueue {
    /**
     * Returned by removeFirstOrNull once the queue is frozen, telling the caller to continue on
     * next().
     */
    public static final com.android.billingclient.api.a_2 closedSentinel = new com.android.billingclient.api.a_2("REMOVE_FROZEN", 3);
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_next");
    public static final AtomicLongFieldUpdater stateUpdater = AtomicLongFieldUpdater.newUpdater(LockFreeQueue.class, "_state");
    private volatile Object _next = null;
    // Bits 0-29 hold the head index, bits 30-59 the tail index, bit 60 marks the queue frozen, bit 61 closed.
    private volatile long _state = 0;
    public final int capacity;
    public final boolean singleConsumer;
    public final AtomicReferenceArray array;
    public final int mask;

    public LockFreeQueue(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
        int capacityMask = capacity - 1;
        this.mask = capacityMask;
        this.array = new AtomicReferenceArray(capacity);
        // The mask must fit the 30-bit index fields, and capacity must be a power of two: 8 passes
        // since 8 & 7 is 0, while 6 fails since 6 & 5 is 4.
        if (!(capacityMask <= 1073741823)) {
            throw new IllegalStateException("Check failed.".toString());
        }
        if (!((capacity & capacityMask) == 0)) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    // Returns 0 when added, 1 when the queue is full or frozen, 2 when it is closed.
    public final int offer(Object element) {
        while (true) {
            long state = this._state;
            if ((state & 3458764513820540928L) != 0) {
                return (state & 2305843009213693952L) != 0 ? 2 : 1;
            }
            int head = (int) (1073741823 & state);
            int tail = (int) ((1152921503533105152L & state) >> 30);
            int mask = this.mask;
            // The queue counts as full when the slot two past the tail is the head's. With
            // capacity 8 and head 0, a tail of 6 gives (6 + 2) & 7 = 0, so at most 6 elements fit.
            if (!((tail + 2 & mask) == (head & mask))) {
                // With several consumers, a taker may have advanced the head but not yet cleared
                // its slot. A queue of at least 1024 slots that is at most half full spins and
                // retries, and any other queue reports full.
                if (!this.singleConsumer && this.array.get(tail & mask) != null) {
                    int capacity = this.capacity;
                    if (capacity >= 1024 && ((tail - head) & 1073741823) <= (capacity >> 1)) {
                        continue;
                    }
                    else {
                        return 1;
                    }
                }
                int nextTail = tail + 1;
                int newTail = nextTail & 1073741823;
                if (stateUpdater.compareAndSet(this, state, (state & (-1152921503533105153L)) | ((long) newTail << 30))) {
                    // The slot is written only after the tail is reserved, so a consumer can
                    // briefly see null here, which removeFirstOrNull treats as not yet ready.
                    this.array.set(tail & mask, element);
                    LockFreeQueue queue = this;
                    // If the queue froze before this write, next() may have copied the slot as a
                    // QueueMarker. Each successor whose slot still holds the marker for this tail
                    // gets the element, and the walk stops at the first successor that does not.
                    while ((queue._state & 1152921504606846976L) != 0) {
                        queue = queue.next();
                        AtomicReferenceArray nextArray = queue.array;
                        int nextMask = queue.mask;
                        int index = tail & nextMask;
                        Object obj = nextArray.get(index);
                        if ((obj instanceof QueueMarker) && ((QueueMarker)obj).index == tail) {
                            nextArray.set(index, element);
                        }
                        else {
                            queue = null;
                        }
                        if (queue == null) {
                            return 0;
                        }
                    }
                    return 0;
                }
                continue;
            }
            return 1;
        }
    }

    public final boolean close() {
        while (true) {
            long state = this._state;
            if ((state & 2305843009213693952L) != 0) {
                return true;
            }
            if ((state & 1152921504606846976L) != 0) {
                return false;
            }
            if (stateUpdater.compareAndSet(this, state, state | 2305843009213693952L)) {
                return true;
            }
        }
    }

    public final int size() {
        long state = this._state;
        // Masking with 30 bits handles counter wrap-around: a head of 1073741822 and a tail of 1
        // give a size of 3.
        return 1073741823 & (((int) ((state & 1152921503533105152L) >> 30)) - ((int) (state & 1073741823)));
    }

    public final boolean isEmpty() {
        long state = this._state;
        return ((int) (state & 1073741823)) == ((int) ((state & 1152921503533105152L) >> 30));
    }

    public final LockFreeQueue next() {
        long state;
        while (true) {
            state = this._state;
            // Freezing first stops offer and removeFirstOrNull from changing this queue, so the
            // copy below sees a fixed head and tail.
            if ((state & 1152921504606846976L) == 0) {
                long frozenState = state | 1152921504606846976L;
                if (stateUpdater.compareAndSet(this, state, frozenState)) {
                    state = frozenState;
                    break;
                }
            }
            else {
                break;
            }
        }
        while (true) {
            LockFreeQueue nextQueue = (LockFreeQueue)this._next;
            if (nextQueue != null) {
                return nextQueue;
            }
            AtomicReferenceFieldUpdater updater = nextUpdater;
            // Copies from head to tail using the same counters: with capacity 8, head 5 and tail
            // 11, counters 5 to 10 land in slots 5 to 10 of the 16-slot copy.
            LockFreeQueue newQueue = new LockFreeQueue(this.capacity * 2, this.singleConsumer);
            for(int i = (int)(1073741823 & state); true; ++i) {
                int mask = this.mask;
                if((mask & i) == (mask & ((int)((1152921503533105152L & state) >> 30)))) {
                    break;
                }
                Object obj = this.array.get(mask & i);
                if(obj == null) {
                    obj = new QueueMarker(i);
                }
                newQueue.array.set(newQueue.mask & i, obj);
            }
            newQueue._state = state & (-1152921504606846977L);
            // Only one successor is published, and a thread that loses the race returns the
            // winner's copy on the next pass.
            while (!updater.compareAndSet(this, null, newQueue) && updater.get(this) == null) {
            }
        }
    }

    public final Object removeFirstOrNull() {
        while (true) {
            long state = this._state;
            if ((state & 1152921504606846976L) != 0) {
                return closedSentinel;
            }
            int head = (int)(state & 1073741823);
            int tail = (int)((1152921503533105152L & state) >> 30);
            int mask = this.mask;
            if ((tail & mask) == (head & mask)) {
                return null;
            }
            Object element = this.array.get(head & mask);
            // A reserved but unwritten slot: a single consumer gives up with null, while several
            // consumers spin until the producer writes.
            if (element == null) {
                if (this.singleConsumer) {
                    return null;
                }
                continue;
            }
            // A marker means the producer for this copied slot has not written yet, so nothing is
            // ready.
            if (element instanceof QueueMarker) {
                return null;
            }
            long newHead = 1073741823 & (head + 1);
            if (stateUpdater.compareAndSet(this, state, (state & ~1073741823L) | newHead)) {
                this.array.set(this.mask & head, null);
                return element;
            }
            // With one consumer the head cannot have moved, so a failed swap means the tail or a
            // flag changed. The element read still belongs to this consumer, and the head is
            // advanced here or, once the queue is frozen, on the successor copies before the
            // element is returned.
            if (this.singleConsumer) {
                LockFreeQueue queue = this;
                while (true) {
                    long queueState = queue._state;
                    int queueHead = (int)(queueState & 1073741823);
                    if ((queueState & 1152921504606846976L) != 0) {
                        queue = queue.next();
                    }
                    else if (!stateUpdater.compareAndSet(queue, queueState, (queueState & ~1073741823L) | newHead)) {
                        continue;
                    }
                    else {
                        queue.array.set(queue.mask & queueHead, null);
                        queue = null;
                    }
                    if (queue == null) {
                        return element;
                    }
                }
            }
        }
    }
}
