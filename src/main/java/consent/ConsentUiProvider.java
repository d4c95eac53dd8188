/*
 * Provider that builds a new ConsentUiHolder on every get from the application, the AdConfig from
 * a StyleFragment and the consent store. Nothing is cached, so callers needing one shared instance
 * must wrap it in ScopedProvider.
 */
package consent;

import android.app.Application;

import ads.AdConfig;
import inject.InstanceFactory;

public final class ConsentUiProvider implements ProviderSource {

    public final Provider applicationProvider;
    public final Provider infoProvider;
    public final Provider storeProvider;

    public ConsentUiProvider(InstanceFactory application, StyleFragment styleInfo, Provider consentStore) {
        this.applicationProvider = application;
        this.infoProvider = styleInfo;
        this.storeProvider = consentStore;
    }

    @Override
    public ConsentUiHolder get() {

        Application app = (Application) applicationProvider.get();

        // Cast back to StyleFragment to use its typed get returning AdConfig.
        AdConfig styleInfo = ((StyleFragment) infoProvider).get();

        ConsentStore store = (ConsentStore) storeProvider.get();
        
        return new ConsentUiHolder(app, styleInfo, store, 1);
    }
}
