/*
 * Builds a PhotoFragment's grid from its photos list. create makes a fresh instance bound to the
 * same fragment and a completion, and invoke builds one and runs its body immediately.
 * invokeSuspend sets a two-column GridLayoutManager, installs a new PhotoGridAdapter over the list
 * and shows or hides the empty-state image. The fragment's binding is re-read before each view
 * step, and that step is skipped when the binding is null.
 */
package app.gallery.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PhotoGridAdapter;
import com.google.android.gms.internal.measurement.w3_2;
import async.Resumable;
import concurrency.TaskScope;
import app.coroutines2.LambdaWithArity;
import functions.TwoArgFunction;
import units.UnitValue;
import widgets.MultiTypeHolder;

import java.util.ArrayList;

public final class PhotoListCoroutine extends LambdaWithArity implements TwoArgFunction {
    public final PhotoFragment owner;

    public PhotoListCoroutine(PhotoFragment owner, Resumable completion) {
        // The arity passed to the base class is 2, matching the scope and continuation that invoke
        // receives.
        super(2, completion);
        this.owner = owner;
    }

    /** The body ScanVideosJob runs on the main thread once the photos are listed. */
    public PhotoListCoroutine(PhotoFragment owner) {
        this(owner, null);
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new PhotoListCoroutine(this.owner, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // value must be a TaskScope and completion a Resumable, or the casts throw
        // ClassCastException. The body runs synchronously, and invoke always returns the unit
        // value.
        PhotoListCoroutine coroutine = (PhotoListCoroutine) this.create((TaskScope) value, (Resumable) completion);
        UnitValue unit = UnitValue.instance;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w3_2.y(result);
        PhotoFragment fragment = this.owner;
        MultiTypeHolder layoutBinding = fragment.binding;
        if (layoutBinding != null) {
            RecyclerView recyclerView = (RecyclerView) layoutBinding.source;
            fragment.requireActivity();
            // The adapter set below replaces any previous one, so each run shows the list as it is
            // now instead of adding to an older adapter.
            recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 2));
        }

        MultiTypeHolder adapterBinding = fragment.binding;
        ArrayList photos = fragment.photos;
        if (adapterBinding != null) {
            ((RecyclerView) adapterBinding.source).setAdapter(new PhotoGridAdapter(photos));
        }
        // An empty list shows imgEmpty, and one or more photos hide it.
        if (photos.isEmpty()) {
            MultiTypeHolder emptyBinding = fragment.binding;
            if (emptyBinding != null) {
                ((AppCompatImageView) emptyBinding.store).setVisibility(View.VISIBLE);
            }
        } else {
            MultiTypeHolder listBinding = fragment.binding;
            if (listBinding != null) {
                ((AppCompatImageView) listBinding.store).setVisibility(View.GONE);
            }
        }

        return UnitValue.instance;
    }
}
