/*
 * Subclasses override a, b and c, which do nothing by default; the SDK callbacks route to them,
 * and b always receives a w9.a_2 through a_2.of.
 */
package w9;

/**
 * A full-screen ad's events under the new generation's names: a dismissed, b failed to show, c
 * shown.
 */
public abstract class j extends f6.j_2 {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        a();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(f6.a_2 adError) {
        b(a_2.of(adError));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        c();
    }
}
