/*
 * A small pointer-input node whose state is kept in two mutable holders. l clears the attached
 * flag and i resets the pointer count to zero. e reads none of its arguments and returns false for
 * every input.
 */
package y0;

/**
 * A pointer-input node: f.y tells whether it is still attached, i.a how many pointers it tracks.
 */
public class d_2 {
    /**
     * The node starts out attached, with y true, until l is called.
     */
    public final State f = new State();
    public final Pointers i = new Pointers();

    public static class State {
        public boolean y = true;
    }

    public static class Pointers {
        public int a;
    }

    /**
     * Detaches the node.
     */
    public void l() {
        this.f.y = false;
    }

    /**
     * Clears what the node tracked for the last event.
     */
    public void i() {
        this.i.a = 0;
    }

    /**
     * Passes an event to the node; returns whether the node's pointers changed.
     */
    public boolean e(Object changes, Object coordinates, Object event, boolean inBounds) {
        // Gives false for any input, so a caller never sees the pointers as changed.
        return false;
    }
}
