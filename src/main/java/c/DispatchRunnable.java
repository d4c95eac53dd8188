/*
 * Bundles a target, an extra object and an int so one of eleven actions can run later on whatever
 * thread or handler receives this Runnable; kind picks the action and the casts in run assume the
 * matching types. The actions include forwarding a code and bundle, matching stored result keys,
 * building a permission result array, notifying listeners, reposting itself until a condition
 * ends, and posting a notification. Several constructors differ only in parameter order; those
 * taking a list leave kind at 6 and copy the list into extra.
 */
package c;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;
import android.util.Log;
import android.view.View;

import androidx.activity.e_2;
import androidx.activity.result.f_2;
import androidx.emoji2.text.k_2;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.b0_2;
import androidx.recyclerview.widget.v0_2;
import androidx.recyclerview.widget.x_2;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.work.PermissionResultCallback;

import g2.h_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import p.l_2;

import a3.ListenerHolder;

import v.IndexListener;

/**
 * Runnable that performs one of several posted actions, selected by {@code kind}.
 */
public final class DispatchRunnable implements Runnable {
    public final Object extra;
    public final Object target;
    public final int intArg;
    /**
     * 6 is the default so the list-based constructors, which never assign kind, dispatch to the
     * listener loop.
     */
    public int kind = 6;

    @Override
    public final void run() {
        // Any kind without its own case, including negatives, reaches the BottomSheetBehavior
        // branch at the end.
        switch (kind) {
            case 0:
                ((ResultReceiver) target).a(intArg, (Bundle) extra);
                break;

            case 1:
                // The e_2 target is used through its f_2 type. The key string is looked up in b by
                // intArg; an unmapped code does nothing.
                f_2 fragmentHostCallback = (e_2) target;
                Object key = ((n_2) extra).b;
                String resultKey = (String) fragmentHostCallback.b.get(intArg);
                if (resultKey != null) {
                    androidx.activity.result.d_2 holder =
                            (androidx.activity.result.d_2) fragmentHostCallback.f.get(resultKey);
                    // With no holder or a null holder.a, the key is dropped from h, the value is
                    // parked in g under the key, and the run ends.
                    if (holder == null || holder.a == null) {
                        fragmentHostCallback.h.remove(resultKey);
                        fragmentHostCallback.g.put(resultKey, key);
                        return;
                    }
                    // Delivery happens only when the key was still present in e, and removing it
                    // there means a second run for the same key does not deliver again.
                    if (fragmentHostCallback.e.remove(resultKey)) {
                        ((m0_2) holder.a).b(key);
                    }
                }
                break;

            case 2:
                ((e_2) target).a(intArg, 0, new Intent().setAction(
                                "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").
                        putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                                (IntentSender.SendIntentException) extra));
                break;

            case 3:
                n2.f_2 session = ((p.c_2) target).f;
                int i = intArg;
                Bundle bundle = (Bundle) extra;
                // A RemoteException is logged and swallowed; any other exception from the call
                // still propagates out of run.
                try {
                    ((l_2) session.e).a.G(i, bundle);
                } catch (android.os.RemoteException unused) {
                    Log.e("CustomTabsSessionToken", "RemoteException during ICustomTabsCallback transaction");
                }
                break;


            case 4:
                String[] permissions = (String[]) extra;
                int[] grantResults = new int[permissions.length];
                PackageManager packageManager = ((Activity) target).getPackageManager();
                String packageName = ((Activity) target).getPackageName();
                final int permissionCount = permissions.length;
                // Each permission's state is read here with checkPermission, so the callback gets
                // the current state. Example: two permissions, one granted, give
                // PERMISSION_GRANTED (0) and PERMISSION_DENIED (-1) in the same order; an empty
                // array still calls back with an empty result.
                for (int index = 0; index < permissionCount; index++) {
                    grantResults[index] = packageManager.checkPermission(permissions[index], packageName);
                }
                ((PermissionResultCallback) ((Activity) target)).onRequestPermissionsResult(intArg,
                        permissions, grantResults);
                break;

            case 5:
                ListenerHolder listenerHolder = (ListenerHolder) extra;
                IndexListener indexListener = (IndexListener) listenerHolder.listener;
                // A holder whose listener is null is skipped silently.
                if (indexListener != null) {
                    indexListener.onChanged(intArg);
                }
                break;

            case 6:
                List<k_2> metadataReloadStateListeners = (List<k_2>) extra;
                int metadataReloadStateListenersLength = metadataReloadStateListeners.size();
                // intArg 1 calls b on every listener and any other value calls a, in list order
                // over the copy made at construction.
                if (intArg != 1) {
                    for (int index = 0; index < metadataReloadStateListenersLength; index++) {
                        k_2 callback = metadataReloadStateListeners.get(index);
                        callback.a();
                    }
                } else {
                    for (int index = 0; index < metadataReloadStateListenersLength; index++) {
                        k_2 callback = metadataReloadStateListeners.get(index);
                        callback.b();
                    }
                }

                break;

            case 7:
                b0_2 linearLayoutManager = (b0_2) target;
                RecyclerView recyclerView = linearLayoutManager.r;
                // Stops without reposting once the RecyclerView is gone or detached.
                if (recyclerView != null && recyclerView.isAttachedToWindow()) {
                    x_2 viewHolder = (x_2) extra;
                    // A holder with k set, or whose e.c() is -1, ends the loop too.
                    if (viewHolder.k || viewHolder.e.c() == -1) {
                        break;
                    }
                    v0_2 itemAnimator = linearLayoutManager.r.getItemAnimator();
                    // With an item animator reporting f() true the runnable reposts at once;
                    // otherwise it reposts only while some entry in p still has l false, and stops
                    // when all have l set or p is empty.
                    if (itemAnimator == null || !itemAnimator.f()) {
                        // Retry later only while one of the pending entries is still unfinished.
                        ArrayList pending = linearLayoutManager.p;
                        int size = pending.size();
                        boolean hasUnfinished = false;
                        for (int index = 0; index < size; index++) {
                            if (!((x_2) pending.get(index)).l) {
                                hasUnfinished = true;
                                break;
                            }
                        }
                        if (!hasUnfinished) {
                            break;
                        }
                    }
                    // Posting this same instance runs the check again later on the RecyclerView's
                    // message queue, forming a loop that ends by one of the breaks above.
                    linearLayoutManager.r.post(this);
                }
                break;

            case 8:
                ((h_2) extra).a((Intent) target, intArg);
                break;

            case 9:
                ((SystemForegroundService) target).j.notify(intArg, (Notification) extra);
                break;

            default:

                ((BottomSheetBehavior) target).F((View) extra, false, intArg);
                break;
        }

    }

    public DispatchRunnable(k_2 callback, int intArg) {
        // Wraps the single callback in a one-element list; a null callback throws
        // NullPointerException with the given message before anything is stored.
        this(Arrays.asList(Objects.requireNonNull(callback, "initCallback cannot be null")), intArg, null);
    }

    /**
     * This constructor and the next two store the same four fields and differ only in parameter
     * order.
     */
    public DispatchRunnable(Object target, int intArg, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.intArg = intArg;
        this.extra = extra;
    }

    public DispatchRunnable(Object extra, Object target, int intArg, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
        this.intArg = intArg;
    }

    /**
     * The fifth argument only tells this overload apart from the one above and is not stored.
     */
    public DispatchRunnable(Object target, Object extra, int intArg, int kind, int unused) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.intArg = intArg;
    }

    public DispatchRunnable(ArrayList list, int intArg) {
        this(list, intArg, null);
    }

    /**
     * A null list throws before fields are set; the list is copied so later changes by the caller
     * do not affect which listeners run. The throwable is kept as target, which case 6 does not
     * read.
     */
    public DispatchRunnable(List list, int intArg, Throwable throwable) {
        if (list == null) {
            throw new NullPointerException("initCallbacks cannot be null");
        }
        this.extra = new ArrayList<>(list);
        this.intArg = intArg;
        this.target = throwable;
    }

}
