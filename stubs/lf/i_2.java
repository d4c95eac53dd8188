// Stands in for Firebase Cloud Messaging (RemoteMessage.Notification) under an obfuscated name.
package lf;

import app.handlers.i1_2;

/** A message's notification: a = title, b = body. */
public final class i_2 {
    public final Object a;
    public final Object b;

    public i_2(i1_2 params) {
        this.a = params.getString("title");
        this.b = params.getString("body");
    }
}
