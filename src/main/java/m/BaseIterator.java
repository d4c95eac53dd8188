/*
 * Base iterator that walks a SafeIterableMap's nodes in the direction set by the EntryIterator
 * subclass, returning nodes up to and including the end node held in current. onRemove moves the
 * end and the pending node so that removals during a walk never hand out an unlinked node.
 */
package m;

import java.util.Iterator;

public abstract class BaseIterator extends RemoveListener implements Iterator {
    /**
     * current marks the last node to be returned, not the most recently returned one.
     */
    public Node current;
    public Node nextNode;

    @Override
    public final void onRemove(Node node) {
        Node currentBefore = this.current;
        Node replacement = null;
        if (currentBefore == node && node == this.nextNode) {
            this.nextNode = null;
            this.current = null;
        }
        Node currentNode = this.current;
        if (currentNode == node) {
            // A removed end node moves one step back toward the start: direction 0 walks next
            // links, so the new end is its previous node.
            switch (((EntryIterator) this).direction) {
                case 0:
                    currentNode = currentNode.previous;
                    break;
                default:
                    currentNode = currentNode.next;
                    break;
            }
            this.current = currentNode;
        }
        Node pending = this.nextNode;
        if (pending == node) {
            Node currentAfter = this.current;
            if (!(pending == currentAfter || currentAfter == null)) {
                // A removed pending node is replaced by its neighbour further along the walk, or
                // by null if it was the end; e.g. with A, B, C in direction 0, pending B and end
                // C, removing B makes C pending.
                switch (((EntryIterator) this).direction) {
                    case 0:
                        replacement = pending.next;
                        break;
                    default:
                        replacement = pending.previous;
                        break;
                }
            }
            this.nextNode = replacement;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.nextNode != null) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        Node node = this.nextNode;
        Node currentNode = this.current;
        Node following = null;
        // Once the returned node is the end, nothing follows it, so hasNext() turns false.
        if (!(node == currentNode || currentNode == null)) {
            switch (((EntryIterator) this).direction) {
                case 0:
                    following = node.next;
                    break;
                default:
                    following = node.previous;
                    break;
            }
        }
        this.nextNode = following;
        return node;
    }
}
