/*
 * Runnable that CategoryFragment posts after building its tabs; type picks a branch, and both
 * branches pass the fragment's progressLayout to c4_2.k.
 */
package app.sticker2;

import com.google.android.gms.internal.measurement.c4_2;

public final class ProgressHider implements Runnable {
    public final int type;
    public final CategoryFragment fragment;

    public ProgressHider(final CategoryFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                c4_2.k(this.fragment.progressLayout);
                return;
            }
            default: {
                c4_2.k(this.fragment.progressLayout);
                return;
            }
        }
    }
}
