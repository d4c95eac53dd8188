/*
 * Forward iterator over a SafeIterableMap that returns nodes from head to tail and, through
 * onRemove, keeps going when the node it last returned is removed.
 */
package m;

import java.util.Iterator;

public final class AscendingIterator extends RemoveListener implements Iterator {
    public Node current;
    /**
     * True before the first next(), and again once the last returned node is removed with no node
     * before it, so next() restarts at head.
     */
    public boolean beforeStart;
    public final SafeIterableMap map;

    public AscendingIterator(SafeIterableMap safeIterableMap) {
        this.map = safeIterableMap;
        this.beforeStart = true;
    }

    @Override
    public final void onRemove(Node node) {
        // Steps current back to its predecessor, so the following next() yields the node after the
        // removed one.
        if (node == this.current) {
            Node previous = this.current.previous;
            this.current = previous;
            this.beforeStart = previous == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.beforeStart) {
            if (this.map.head != null) {
                return true;
            }
            return false;
        }
        Node node = this.current;
        if (node == null || node.next == null) {
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        Node node;
        if (this.beforeStart) {
            this.beforeStart = false;
            node = this.map.head;
        } else {
            Node current = this.current;
            // Past the end, next() returns null rather than throwing.
            node = current != null ? current.next : null;
        }
        this.current = node;
        return this.current;
    }
}
