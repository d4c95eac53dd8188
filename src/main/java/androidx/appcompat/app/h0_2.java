package androidx.appcompat.app;

/**
 * A dialog as the app holds it when it only needs to close it (second name of l0_2).
 */
public interface h0_2 extends l0_2 {
}
