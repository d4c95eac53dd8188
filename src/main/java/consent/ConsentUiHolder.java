/*
 * Holds loosely typed fields for several roles. The constructor fills first, second, third and
 * kind, while activity and state are public and must be assigned directly. get asks each of first,
 * second and third for its value as a ValueProvider and builds a new e_2 from the results on every
 * call. If one of them is not a ValueProvider, or yields a value of the wrong type, get throws
 * ClassCastException.
 */
package consent;

import android.app.Activity;

/**
 * One holder with several roles, picked by the constructor:
 * - the host of a gallery fragment (activity, onBack);
 * - a provider's inputs (first, second, third, kind); kind 4 provides the app-update manager from
 *   the service, listener registry and context providers;
 * - the state being evaluated by the measurement rules (state).
 */
public final class ConsentUiHolder implements inject.ValueProvider {
    public Object activity;
    public Object state;
    public Object first;
    public Object second;
    public Object third;
    public int kind;

    public ConsentUiHolder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** Kind 4: the app-update manager of ObjectAdapter's update component. */
    @Override
    public Object get() {
        return new com.google.android.play.core.appupdate.e_2((com.google.android.play.core.appupdate.k_2) ((inject.ValueProvider) first).get(),
                (com.google.android.play.core.appupdate.c_2) ((inject.ValueProvider) second).get(), (android.content.Context) ((inject.ValueProvider) third).get());
    }

    /** The host's back: the activity handles it as a back press. */
    public void onBack() {
        // Does nothing when activity is null or not an Activity, so calling it before activity is
        // set is harmless.
        if (activity instanceof Activity) {
            ((Activity) activity).onBackPressed();
        }
    }
}
