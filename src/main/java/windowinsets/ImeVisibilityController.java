/*
 * Shows and hides the on-screen keyboard through a WindowInsetsController, using the stored
 * controller when it is set and otherwise the stored view's own controller. Showing always ends by
 * calling the parent's showIme, while hiding calls the parent's hideIme only when no controller is
 * found.
 */
package windowinsets;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

import app.handlers.ContextHolder;

public final class ImeVisibilityController extends ContextHolder {

    public WindowInsetsController insetsController;

    public View view;

    @Override
    public final void showIme() {
       View view = this.view;
       if (view != null) {
            // Below API 33 the InputMethodManager is queried with isActive before showing; the
            // result is not used.
            if (Build.VERSION.SDK_INT < 33) {
                InputMethodManager localInputMethodManager =
                        (InputMethodManager) view.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                localInputMethodManager.isActive();
            }
       }
        WindowInsetsController windowInsetsController = insetsController;
        if (windowInsetsController == null) {
            if (view != null) {
                windowInsetsController = view.getWindowInsetsController();
            }
        }
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        super.showIme();
    }


    @Override
    public final void hideIme() {
        WindowInsetsController windowInsetsController = insetsController;
        View view = this.view;
        if (windowInsetsController == null) {
            if (view != null) {
                windowInsetsController = view.getWindowInsetsController();
            }
        }
        if (windowInsetsController != null) {
            // The listener is handed this flag when it is registered; if the flag is still false
            // right after registration, the keyboard is also hidden through InputMethodManager
            // using the view's window token.
            final AtomicBoolean isImeShowing = new AtomicBoolean(false);
            final ControllableInsetsListener listener =
                    new ControllableInsetsListener(isImeShowing);
            windowInsetsController.addOnControllableInsetsChangedListener(listener);
            if (!isImeShowing.get()) {
                if (view != null) {
                    InputMethodManager systemService = (InputMethodManager) view.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    systemService.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            // Unregistered again before the controller hides the IME type, so the listener does
            // not outlive this call.
            windowInsetsController.removeOnControllableInsetsChangedListener(listener);
            windowInsetsController.hide(WindowInsets.Type.ime());
        } else {
            // Without any controller, the parent class handles hiding.
            super.hideIme();
        }
    }

    public ImeVisibilityController(Object wrapped, int mode) {
        super(wrapped, mode);
    }
}
