/*
 * Prints any error passed to a. On an update whose a contains "Remote_ads", it calls owner.a() and
 * attaches a c_2 built from the same owner as its completion listener.
 */
package app.callbacks;

public final class RemoteConfigListener implements yb.b_2 {
    public final yb.d_2 owner;

    public RemoteConfigListener(yb.d_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void a(yb.f_2 exception) {
        exception.printStackTrace();
    }

    @Override
    public final void b(yb.a_2 update) {
        // Reload the configuration only when the ads keys changed
        if (update.a.contains("Remote_ads")) {
            yb.d_2 firebaseRemoteConfig = this.owner;
            firebaseRemoteConfig.a().addOnCompleteListener(new yb.c_2(firebaseRemoteConfig));
        }
    }
}
