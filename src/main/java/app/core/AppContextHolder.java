/*
 * Stores the application-wide Context obtained from any given Context, passing both the argument
 * and its application context to AppConstants.checkNotNull before keeping it.
 */
package app.core;

import android.content.Context;

import util.AppConstants;

public final class AppContextHolder
{
    public final Context appContext;

    public AppContextHolder(Context context)
    {
        AppConstants.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        AppConstants.checkNotNull(applicationContext);
        appContext = applicationContext;
    }
}
