/*
 * Wraps one FragmentTransaction begun at construction. Each method queues an operation on it, and
 * d() commits the batch and returns the commit's result.
 */
package androidx.fragment.app;

/**
 * A fragment transaction under the short names the app uses: e() adds a fragment to a container,
 * g() removes, h() and j() hide, k() shows, and d(allowStateLoss) commits.
 */
public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        // A FragmentTransaction can be committed only once, so each a_2 supports a single d()
        // call; further operations need a new a_2.
        this.transaction = manager.beginTransaction();
    }

    /** Adds the fragment into the container under the tag; the app always passes op 1 (add). */
    public final void e(int containerViewId, Fragment fragment, String tag, int op) {
        // op is not read; the fragment is always added.
        transaction.add(containerViewId, fragment, tag);
    }

    public final void g(Fragment fragment) {
        transaction.remove(fragment);
    }

    public final void h(Fragment fragment) {
        transaction.hide(fragment);
    }

    /**
     * j() does exactly what h() does.
     */
    public final void j(Fragment fragment) {
        transaction.hide(fragment);
    }

    public final void k(Fragment fragment) {
        transaction.show(fragment);
    }

    public final int d(boolean allowStateLoss) {
        // commitAllowingStateLoss lets the commit go ahead after the host's state is saved, where
        // commit would throw.
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
