/*
 * A narrow interface for closing a dialog without knowing its type.
 */
package androidx.appcompat.app;

/**
 * A dialog as the app holds it when it only needs to close it.
 */
public interface l0_2 {
    void dismiss();
}
