/*
 * Builds one provider from ServiceFactory on first use and exposes it both as an IServiceProvider
 * and as the SessionInitializer that initialize calls.
 */
package app.session

import android.content.Context
import com.onesignal.common.services.IServiceProvider

object ServiceLocator {

    val providerLazy = lazy { ServiceFactory.get() }
    fun getProvider(): IServiceProvider = providerLazy.value as IServiceProvider

    fun initialize(context: Context): Boolean {
        return (providerLazy.value as SessionInitializer).initWithContext(context, null)
    }
}
