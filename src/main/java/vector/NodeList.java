/*
 * The constructor keeps the given array and leaves size at 0.
 */
package vector;

/** Compose's MutableVector: the first size slots of content are in use. */
public final class NodeList {
    public Object[] content;
    public int size;

    public NodeList(Object[] content) {
        this.content = content;
    }
}
