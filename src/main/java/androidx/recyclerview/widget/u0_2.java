/*
 * A plain mutable holder of four padding ints, using start and end rather than left and right.
 */
package androidx.recyclerview.widget;

/**
 * A view's relative padding as the insets callbacks pass it: a start, b top, c end, d bottom.
 */
public final class u0_2 {
    public int a;
    public int b;
    public int c;
    public int d;
}
