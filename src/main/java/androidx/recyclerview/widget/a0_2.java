/*
 * An ItemTouchHelper callback whose movement flags come from the b and c fields, so a subclass
 * enables gestures just by setting them.
 */
package androidx.recyclerview.widget;

/**
 * ItemTouchHelper.Callback under its short name: b holds the swipe directions and c the drag
 * directions a subclass allows (a is the cached scroll speed, -1 until measured).
 */
public abstract class a0_2 extends ItemTouchHelper.Callback {
    public int a = -1;
    public int b;
    public int c;

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // makeMovementFlags takes drag first and swipe second, so c goes before b. With both at 0,
        // no row can be moved.
        return makeMovementFlags(c, b);
    }
}
