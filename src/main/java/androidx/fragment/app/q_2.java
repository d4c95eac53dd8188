/*
 * A thin wrapper over DialogFragment's show and dismiss that picks the state-loss variant by flag.
 */
package androidx.fragment.app;

/**
 * DialogFragment under its short name: o(manager, tag) shows it and k(allowStateLoss) dismisses it.
 */
public class q_2 extends DialogFragment {

    public final void o(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public final void k(boolean allowStateLoss) {
        // True allows the dismissal after state is saved, where plain dismiss would throw.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
