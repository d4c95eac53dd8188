/*
 * A mutable node of a singly linked chain through child; both kind fields are plain ints.
 */
package modifier;

/** A Compose modifier node: its own kinds, the kinds below it, and the next node down. */
public class ModifierNode {
    public int kindSet;
    public int childKindSet;
    public ModifierNode child;
}
