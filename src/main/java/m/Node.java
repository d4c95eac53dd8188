/*
 * Key/value pair with fixed content that also serves as a doubly linked list node for
 * SafeIterableMap.
 */
package m;

import java.util.Map;

public final class Node implements Map.Entry {
    public final Object key;
    public Node next;
    public Node previous;
    public final Object value;

    public Node(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Node)) {
            return false;
        }
        Node node = (Node) obj;
        // Compares key and value with equals, so a null key or value on this node throws
        // NullPointerException.
        if (!this.key.equals(node.key) || !this.value.equals(node.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes, as Map.Entry specifies; e.g. hashes 6 and 3 give 5.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
