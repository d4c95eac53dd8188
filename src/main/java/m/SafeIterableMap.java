/*
 * Map stored as a doubly linked list of Node entries from head to tail, with size kept alongside.
 * Each iterator that iterator() hands out is recorded in a WeakHashMap, and remove() calls
 * onRemove on every recorded one before unlinking, so walks in progress can step around the
 * change. Iterators that are no longer referenced drop out of the weak map.
 */
package m;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class SafeIterableMap implements Iterable {
    public Node head;
    /**
     * Used as a weak set: the keys are the listeners to notify and the values are ignored.
     */
    public final WeakHashMap iterators = new WeakHashMap<>();
    public int size = 0;
    public Node tail;

    public Node get(Object key) {
        Node node = this.head;
        // Linear scan from head using each node key's equals; returns null when the key is absent.
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    public Object remove(Object key) {
        Node node = get(key);
        if (node == null) {
            return null;
        }
        this.size--;
        // Listeners are told before unlinking, while node.previous and node.next are still intact
        // for them to step to.
        if (!this.iterators.isEmpty()) {
            for (RemoveListener listener : (Set<RemoveListener>) this.iterators.keySet()) {
                listener.onRemove(node);
            }
        }
        Node previous = node.previous;
        Node next = node.next;
        if (previous != null) {
            previous.next = next;
        } else {
            this.head = next;
        }
        Node following = node.next;
        if (following != null) {
            following.previous = previous;
        } else {
            this.tail = previous;
        }
        // Clearing the links stops a detached node from leading back into the list.
        node.next = null;
        node.previous = null;
        return node.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap other = (SafeIterableMap) obj;
        // Different sizes mean unequal without a walk; otherwise entries are compared pairwise in
        // list order, so the same entries in another order are unequal.
        if (this.size != other.size) {
            return false;
        }
        Iterator iterator = iterator();
        Iterator otherIterator = other.iterator();
        while (true) {
            BaseIterator baseIterator = (BaseIterator) iterator;
            if (!baseIterator.hasNext() || !((BaseIterator) otherIterator).hasNext()) {
                if (baseIterator.hasNext() || ((BaseIterator) otherIterator).hasNext()) {
                    return false;
                }
                return true;
            }
            Map.Entry entry = (Map.Entry) baseIterator.next();
            Object next = ((BaseIterator) otherIterator).next();
            if (entry == null && next != null) {
                return false;
            }
            if (entry != null && !entry.equals(next)) {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int i = 0;
        while (true) {
            BaseIterator baseIterator = (BaseIterator) iterator;
            if (!baseIterator.hasNext()) {
                return i;
            }
            // Sum of entry hashes, wrapping on int overflow; e.g. entries hashing 3 and 5 give 8,
            // and an empty map gives 0.
            i += ((Map.Entry) baseIterator.next()).hashCode();
        }
    }

    @Override
    public final Iterator iterator() {
        EntryIterator entryIterator = new EntryIterator(this.head, this.tail, 0);
        // Recorded so that remove() can keep this iterator consistent.
        this.iterators.put(entryIterator, Boolean.FALSE);
        return entryIterator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator iterator = iterator();
        while (true) {
            BaseIterator baseIterator = (BaseIterator) iterator;
            // Builds "[k1=v1, k2=v2]" in list order, or "[]" when empty.
            if (baseIterator.hasNext()) {
                sb.append(((Map.Entry) baseIterator.next()).toString());
                if (baseIterator.hasNext()) {
                    sb.append(", ");
                }
            } else {
                sb.append("]");
                return sb.toString();
            }
        }
    }
}
