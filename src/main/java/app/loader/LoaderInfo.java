/*
 * Ties a single loader to an observable holder. The constructor registers this object as the
 * loader's listener, f starts or restarts the load, and g stops it. i passes each value to the
 * superclass, then calls b() on any pendingLoader and drops it. The stored lifecycle owner and
 * observer let resumeObserver re-attach the observer, and h clears both.
 */
package app.loader;

import android.database.Cursor;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.t_2;

import app.media.ContentLoader;

import k1.a_2;
import k1.b_2;
import k1.c_2;
import k1.d_2;

import consent.z_2;

public final class LoaderInfo extends b0_2 implements c_2 {
    public final Bundle args;
    public final int loaderId;
    public ObjectHolder observer;
    public final d_2 loader;
    public t_2 lifecycleOwner;
    public d_2 pendingLoader;

    /**
     * Fails fast if loader.b already holds a listener, so a loader never reports to two holders;
     * loaderId and loader.a are both fixed at 0.
     */
    public LoaderInfo(@Nullable Bundle args, @NonNull ContentLoader loader) {
        this.loaderId = 0;
        this.args = args;
        this.loader = loader;
        this.pendingLoader = null;
        if (loader.b != null) {
            throw new IllegalStateException("There is already a listener registered");
        }
        loader.b = this;
        loader.a = 0;
    }

    @NonNull
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("LoaderInfo{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" #");
        sb.append(this.loaderId);
        sb.append(" : ");
        z_2.a(sb, this.loader);
        sb.append("}}");
        return sb.toString();
    }

    @Override
    public final void f() {
        d_2 loader = this.loader;
        loader.d = true;
        loader.f = false;
        loader.e = false;
        // Assumes the loader is a b_2, or this cast throws ClassCastException; a cursor already
        // held in r is delivered again through c before any reload.
        b_2 cursorLoader = (b_2)loader;
        Cursor cursor = cursorLoader.r;
        if (cursor != null) {
            cursorLoader.c(cursor);
        }

        // g is read and cleared, with its value OR-ed into h; a new a_2 task is started through
        // d() when g was set or no cursor is held yet.
        boolean contentChanged = cursorLoader.g;
        cursorLoader.g = false;
        cursorLoader.h |= contentChanged;
        if (contentChanged || cursorLoader.r == null) {
            cursorLoader.a();
            cursorLoader.j = new a_2(cursorLoader);
            cursorLoader.d();
        }
    }

    @Override
    public final void g() {
        this.loader.d = false;
        ((b_2)this.loader).a();
    }

    @Override
    public final void h(c0_2 observer) {
        super.h(observer);
        this.lifecycleOwner = null;
        this.observer = null;
    }

    @Override
    public final void i(@NonNull Object value) {
        super.i(value);
        d_2 loader = this.pendingLoader;
        if (loader != null) {
            loader.b();
            this.pendingLoader = null;
        }

    }

    public final void resumeObserver() {
        t_2 owner = this.lifecycleOwner;
        ObjectHolder observer = this.observer;
        if (owner != null && observer != null) {
            // Calls super.h rather than the override, so the owner and observer that d needs on
            // the next line are not nulled out.
            super.h(observer);
            d(owner, observer);
        }

    }


}
