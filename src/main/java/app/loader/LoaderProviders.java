/*
 * Wraps a lifecycle owner and its view model store in a LoaderProvider; the owner must also be an
 * a1_2.
 */
package app.loader;

import androidx.annotation.NonNull;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.t_2;

public abstract class LoaderProviders {
    @NonNull
    public static LoaderProvider createProvider(@NonNull t_2 owner) {
        a1_2 cast = (a1_2)owner;
        return new LoaderProvider(owner, cast.getViewModelStore());
    }
}
