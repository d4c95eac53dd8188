/*
 * Wraps a Provider so the menu host can call its s() with the current menu.
 */
package androidx.fragment.app;

import app.popup.MenuBuilder;

/**
 * A registered menu provider: a is told when the host's menu changed.
 */
public class q0_2 {
    public final Provider a;

    public q0_2(Provider provider) {
        this.a = provider;
    }

    public interface Provider {
        void s(MenuBuilder menu);
    }
}
