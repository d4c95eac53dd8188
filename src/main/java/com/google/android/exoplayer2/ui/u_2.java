/*
 * A plain holder of two ints, a and b, and two strings, c and d.
 */
package com.google.android.exoplayer2.ui;

/**
 * A track entry ranked by its scores a and b, then by its language c and label d.
 */
public final class u_2 {
    public int a;
    public int b;
    public String c;
    public String d;
}
