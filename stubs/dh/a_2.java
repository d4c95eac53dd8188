// Stands in for OneSignal 5 (IOneSignal) under an obfuscated name: no push service, the app id is
// only kept.
package dh;

import android.content.Context;

/** initWithContext: remembers the context and the OneSignal app id. */
public final class a_2 {
    public Context context;
    public String appId;

    public void initWithContext(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }
}
