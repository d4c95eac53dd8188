/*
 * Creates a fresh LoaderViewModel on every call, ignoring the requested class and, in h, the
 * extras too.
 */
package app.loader;

import androidx.annotation.NonNull;
import androidx.lifecycle.v0_2;
import androidx.lifecycle.y0_2;

import i1.e_2;

public final class LoaderViewModelFactory implements y0_2 {

    @NonNull
    @Override
    public final v0_2 b(@NonNull Class modelClass) {
        return new LoaderViewModel();
    }

    @NonNull
    @Override
    public final v0_2 h(@NonNull Class modelClass, @NonNull e_2 extras) {
        return this.b(modelClass);
    }
}
