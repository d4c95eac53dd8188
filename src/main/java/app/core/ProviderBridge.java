/*
 * Each get builds a new DispatchAdapter from the stored module and kind and returns what its
 * createUpdateManager gives, so nothing is cached between calls.
 */
package app.core;

import com.google.android.play.core.appupdate.f_2;

import inject.ValueProvider;

/**
 * Provider of the app-update component: hands the context module to the module's provides-method
 * (DispatchAdapter's InstanceProvider role), which makes the update service's context value.
 */
public final class ProviderBridge implements ValueProvider {
    public final f_2 module;
    public final int kind;

    public ProviderBridge(f_2 module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new DispatchAdapter(module, kind).createUpdateManager();
    }
}
