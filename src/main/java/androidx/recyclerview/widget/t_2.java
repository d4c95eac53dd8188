package androidx.recyclerview.widget;

/**
 * A second ItemTouchHelper.Callback base, used the same way as a0_2.
 */
public abstract class t_2 extends a0_2 {
}
