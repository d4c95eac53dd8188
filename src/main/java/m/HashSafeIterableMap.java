/*
 * Adds a key-to-node HashMap on top of the linked list, so get skips the list scan, while order
 * and removal notices still come from the list.
 */
package m;

import java.util.HashMap;

public final class HashSafeIterableMap extends SafeIterableMap {
    public final HashMap indexMap = new HashMap<>();

    @Override
    public final Node get(Object key) {
        return (Node) this.indexMap.get(key);
    }

    /**
     * Returns the existing value and leaves it unchanged if the key is present; otherwise appends
     * a node at the tail, indexes it and returns null.
     */
    public final Object putIfAbsent(Object key, Object value) {
        Node node = get(key);
        if (node != null) {
            return node.value;
        }
        Node newNode = new Node(key, value);
        this.size++;
        Node tail = this.tail;
        if (tail == null) {
            this.head = newNode;
        } else {
            tail.next = newNode;
            newNode.previous = tail;
        }
        this.tail = newNode;
        this.indexMap.put(key, newNode);
        return null;
    }

    @Override
    public final Object remove(Object key) {
        // super.remove finds the node through the overridden get, so the key must stay indexed
        // until that call returns.
        Object removed = super.remove(key);
        this.indexMap.remove(key);
        return removed;
    }
}
