/*
 * Each get asks the second provider for its value, casts it to l_2 and builds a new k_2 from its
 * field a. The result is never cached, and a value of any other type throws ClassCastException.
 */
package app.core;

import com.google.android.play.core.appupdate.k_2;
import com.google.android.play.core.appupdate.l_2;

import inject.ValueProvider;

/**
 * Provider of the app-update component that joins two others; kind 4, the only one built, makes
 * the update service from the context value the second provider gives.
 */
public final class ProviderCombiner implements ValueProvider {
    public final ValueProvider first;
    public final ValueProvider second;
    public final int kind;

    public ProviderCombiner(ValueProvider first, ValueProvider second, int kind, int flags) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new k_2(((l_2) second.get()).a);
    }
}
