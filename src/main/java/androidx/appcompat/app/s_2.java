/*
 * A static holder of one shared q0_2, created when this class is first loaded.
 */
package androidx.appcompat.app;

/**
 * AppCompat's delegate statics: b is the shared delegate state.
 */
public final class s_2 {
    public static final q0_2 b = new q0_2();

    private s_2() {
    }
}
