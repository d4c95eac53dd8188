/*
 * Two hooks the manager calls: show, and dismiss with an event code.
 */
package snackbarui;

/**
 * How the snackbar manager shows and dismisses one snackbar.
 */
public interface SnackbarCallback {
    void show();

    void dismiss(int event);
}
