/*
 * A non-instantiable holder for one static int that other code reads and writes directly.
 */
package androidx.appcompat.widget;

/**
 * AppCompat state that CollageApplication touches while it is initialized, so this class is
 * loaded with it; a holds the state's value (0 until set).
 */
public final class c4_2 {
    public static int a;

    /**
     * The private constructor means only the static field is ever used.
     */
    private c4_2() {
    }
}
