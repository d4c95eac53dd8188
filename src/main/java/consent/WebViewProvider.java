/*
 * Provider that builds a new zzbw web view on each get from the shared form factory, the global
 * handler and a fresh m_2 configuration. The configuration provider is called directly rather than
 * through a scoped wrapper, so each web view gets its own config object.
 */
package consent;

import android.os.Handler;

import com.google.android.gms.internal.consent_sdk.zzbw;

import checks.Checks;

public final class WebViewProvider implements ProviderSource {

	public final Provider handlerProvider;
	public final Provider configProvider;

	public WebViewProvider(Provider handlerProvider, Provider streamProvider) {
		this.handlerProvider = handlerProvider;
		this.configProvider = streamProvider;
	}

	@Override
	public Object get() {

		// In buildComponent this is the scoped form factory provider, so every web view shares one
		// factory.
		ConsentFormFactory formFactory = (ConsentFormFactory) handlerProvider.get();
		Handler handler = ConsentGlobals.handler;
		Checks.checkNotNull(handler);
		zzbw uiHandler = new zzbw(
				formFactory,
				handler,
				((ConsentConfigProvider) configProvider).get());

		return uiHandler;

	}
}
