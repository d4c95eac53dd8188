/*
 * Holds LoaderInfo entries by index; b stops each loader, detaches its observer, unregisters its
 * listener and then empties the store.
 */
package app.loader;

import androidx.annotation.NonNull;
import androidx.collection.m_2;
import androidx.lifecycle.v0_2;

import app.core.GalleryLoader;

import k1.c_2;
import k1.d_2;

public final class LoaderViewModel extends v0_2 {
    @NonNull
    public static final LoaderViewModelFactory FACTORY = new LoaderViewModelFactory();
    public final m_2 loaders = new m_2();
    public boolean cleared = false;

    @Override
    public final void b() {
        // Only the first f slots of the store's e array are read, and each must be a LoaderInfo or
        // the cast throws.
        int size = this.loaders.f;

        for(int i = 0; i < size; ++i) {
            LoaderInfo info = (LoaderInfo)this.loaders.e[i];
            d_2 loader = info.loader;
            loader.a();
            loader.e = true;
            ObjectHolder observer = info.observer;
            if (observer != null) {
                info.h(observer);
                if (observer.flag) {
                    ((GalleryLoader) observer.value).getClass();
                }
            }

            c_2 listener = loader.b;
            if (listener == null) {
                throw new IllegalStateException("No listener register");
            }

            // The loader must still list this very LoaderInfo as its listener; otherwise clearing
            // stops with an exception and later entries are left untouched.
            if (listener != info) {
                throw new IllegalArgumentException("Attempting to unregister the wrong listener");
            }

            loader.b = null;
            if (observer != null) {
                boolean hasActive = observer.flag;
            }

            loader.b();
        }

        int count = this.loaders.f;
        Object[] values = this.loaders.e;

        // Nulling the slots before resetting f to zero drops the references to the removed
        // entries.
        for(int i = 0; i < count; ++i) {
            values[i] = null;
        }

        this.loaders.f = 0;
    }
}
