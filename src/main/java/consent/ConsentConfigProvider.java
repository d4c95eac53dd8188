/*
 * Provider that assembles a new m_2 configuration object on each get. It resolves its six
 * providers in a fixed order and adds the global handler and executor. Both globals are checked
 * with Checks.checkNotNull before any provider is asked, so ConsentGlobals must be initialized
 * first. The resulting object bundles the application, form factory, threading objects, listener
 * output, form data and consent store.
 */
package consent;

import android.app.Application;
import android.os.Handler;

import checks.Checks;
import inject.InstanceFactory;

public final class ConsentConfigProvider implements ProviderSource {

    public final Provider applicationProvider; 
    public final Provider storeProvider;   
    public final Provider executorProvider;    
    /**
     * Stored as a Provider but cast back to ConsentStateListener in get to call its typed get.
     */
    public final Provider bridgeProvider; 
    public final Provider messengerProvider;   
    public final Provider loaderProvider;

    /**
     * The parameters map to the fields in order. As cast in get, clientView yields the
     * ConsentFormFactory, messenger the ConsentFormData, and loader the ConsentStore.
     */
    public ConsentConfigProvider(InstanceFactory application, Provider clientView, Provider executor, ConsentStateListener listener, Provider messenger, Provider loader) {
        this.applicationProvider = application;
        this.storeProvider = clientView;
        this.executorProvider = executor;
        this.bridgeProvider = listener;
        this.messengerProvider = messenger;
        this.loaderProvider = loader;
    }

    @Override
    public android.support.v4.media.m_2 get() {
        Application application = (Application) applicationProvider.get();
        ConsentFormFactory clientView = (ConsentFormFactory) storeProvider.get();
        Handler handler = ConsentGlobals.handler;
        Checks.checkNotNull(handler);
        ConsentExecutor validPrimitiveExecutor = ConsentGlobals.executor;
        Checks.checkNotNull(validPrimitiveExecutor);

        ExecutorHolder executor = (ExecutorHolder) executorProvider.get();
        android.support.v4.media.session.h_2 logger = ((ConsentStateListener) bridgeProvider).get();
        ConsentFormData holder = (ConsentFormData) messengerProvider.get();
        ConsentStore store = (ConsentStore) loaderProvider.get();

        android.support.v4.media.m_2 config = new android.support.v4.media.m_2();
        config.b = application;
        config.e = clientView;
        config.f = handler;
        config.i = validPrimitiveExecutor;
        config.j = executor;
        config.m = logger;
        config.n = holder;
        config.t = store;

        return config;
    }
}
