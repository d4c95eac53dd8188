/*
 * Holds the node state the walk reads: whether the node is attached, whether a positioned
 * notification is pending, the layout-pass flags, the head of the modifier chain and the children.
 */
package layout;

import modifier.ModifierNode;
import vector.NodeList;

/** A Compose layout node, as far as the positioned-callback walk reads it. */
public class LayoutNode {
    public final State layoutState = new State();
    public final Nodes nodes = new Nodes();
    public boolean isDetached;
    public boolean needsPositionedNotify;
    public final NodeList children = new NodeList(new Object[16]);

    public boolean isAttached() {
        return !isDetached;
    }

    /**
     * Returns the children list itself, in stored order. Nothing is sorted or copied here, so
     * changing the result changes the node.
     */
    public NodeList getZSortedChildren() {
        return children;
    }

    /** The layout pass state: stage, remeasure and lookahead flags. */
    public static final class State {
        public int stage;
        public boolean needsRemeasure;
        public boolean isLookahead;
    }

    /** The node's modifier chain. */
    public static final class Nodes {
        public ModifierNode head;
    }
}
