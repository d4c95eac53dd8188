// Stands in for Google Play Billing (com.android.billingclient.api): BillingClientImpl under its obfuscated name. There is no Play Store behind it: it connects
// at once, owns no purchases and knows no products, so premium stays locked. A purchase flow ends
// unpaid (the store answers BILLING_UNAVAILABLE). Only a test's own call (addPurchase, addProduct)
// gives it purchases or products.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import com.google.android.gms.internal.measurement.l3_2;

/**
 * The billing client. d() connects; a() queries purchases of one type; c() queries product details;
 * i() runs a store request on the client's worker thread; f() reports a purchase result to the
 * purchases-updated listener. Listeners are called on the main thread. The feature flags (i, k, l,
 * m, n, o, p, s) are those of a current Play Store and are set on connection.
 */
public final class c_2 extends b_2 {
    /**
     * Static, so every client instance shares the purchases and products that tests add. Play
     * Billing keeps no such lists; it asks the Play Store service on each query.
     */
    private static final List<Purchase> INAPP = new ArrayList<>();
    private static final List<Purchase> SUBS = new ArrayList<>();
    private static final List<n_2> PRODUCTS = new ArrayList<>();

    /** The library version sent with store requests. */
    public final String b = "7.1.1";
    /** The main-thread handler listeners are called on. */
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e;
    /** The client's log of billing events. */
    public final l3_2 f = new l3_2();
    /** subscriptions supported */
    public boolean i;
    /** extra buy-intent params supported */
    public boolean k;
    /** acknowledge / pending purchases supported */
    public boolean l;
    /** offer id tokens supported */
    public boolean m;
    /** package-name requests supported */
    public boolean n;
    /** multi-item purchases supported */
    public boolean o;
    /** ProductDetails purchases supported */
    public boolean p;
    /** alternative billing */
    public boolean s;
    private final q_2 purchasesUpdatedListener;
    private int state;
    private ExecutorService worker;

    public c_2(Context context) {
        this(context, null);
    }

    public c_2(Context context, q_2 listener) {
        this.e = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.purchasesUpdatedListener = listener;
    }

    /** A test's own purchase: later queries of that type ("inapp" or "subs") return it. */
    public static synchronized void addPurchase(String productType, Purchase purchase) {
        ("subs".equals(productType) ? SUBS : INAPP).add(purchase);
    }

    /** A test's own product: later product details queries for its id return it. */
    public static synchronized void addProduct(n_2 product) {
        PRODUCTS.add(product);
    }

    /** Forgets what tests added. */
    public static synchronized void reset() {
        INAPP.clear();
        SUBS.clear();
        PRODUCTS.clear();
    }

    /** isReady */
    public boolean b() {
        return state == 2;
    }

    /** startConnection: connects and reports OK. */
    public void d(d_2 listener) {
        if (state == 2) {
            post(() -> listener.a(w_2.a));
            return;
        }
        // The client counts as connected at once and binds to no service. Play Billing binds to
        // the Play Store, reports through the listener when that finishes, and can answer
        // BILLING_UNAVAILABLE or a disconnect.
        state = 2;
        // Every feature flag is switched on without asking anything. Play Billing sets each flag
        // from what the connected Play Store reports it supports.
        i = k = l = m = n = o = p = true;
        s = false;
        worker = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "billing-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        post(() -> listener.a(w_2.a));
    }

    /** queryPurchasesAsync: the purchases of that type that a test added; none otherwise. */
    @Override
    public void a(t_2 params, p_2 listener) {
        if (!b()) {
            post(() -> listener.a(w_2.j, new ArrayList()));
            return;
        }
        List<Purchase> found;
        synchronized (c_2.class) {
            // Answers only with what addPurchase stored; no store is queried, unlike Play Billing.
            found = new ArrayList<>("subs".equals(params.a) ? SUBS : INAPP);
        }
        post(() -> listener.a(w_2.a, found));
    }

    /** queryProductDetailsAsync: the asked-for products that a test added; none otherwise. */
    public void c(s_2 params, o_2 listener) {
        if (!b()) {
            post(() -> listener.b(w_2.j, new ArrayList()));
            return;
        }
        ArrayList<n_2> found = new ArrayList<>();
        synchronized (c_2.class) {
            for (r_2 wanted : params.a) {
                for (n_2 product : PRODUCTS) {
                    // Matches only products that addProduct stored, by id and type. Play Billing
                    // fetches the details from the Play Store.
                    if (product.c.equals(wanted.a) && product.d.equals(wanted.b)) {
                        found.add(product);
                    }
                }
            }
        }
        post(() -> listener.b(w_2.a, found));
    }

    /**
     * Runs a store request on the worker thread. When onTimeout is given it is posted to handler
     * after the timeout unless the request finished first. Null when the client is not connected.
     */
    public Future i(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (worker == null) {
            return null;
        }
        Future future = worker.submit(callable);
        if (onTimeout != null) {
            Handler target = handler != null ? handler : c;
            target.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, (long) (timeoutMillis * 0.95));
        }
        return future;
    }

    /** The handler of the calling thread's looper, or the main one. */
    public Handler e() {
        return Looper.myLooper() == null ? c : new Handler(Looper.myLooper());
    }

    /** The result to report when a request could not be run. */
    public i_2 g() {
        return state == 3 ? w_2.j : w_2.unavailable;
    }

    /** Reports a purchase result to the purchases-updated listener, without purchases. */
    public void f(i_2 result) {
        if (purchasesUpdatedListener != null) {
            post(() -> purchasesUpdatedListener.c(result, null));
        }
    }

    /** endConnection */
    public void h() {
        state = 3;
        if (worker != null) {
            worker.shutdownNow();
            worker = null;
        }
    }

    private void post(Runnable r) {
        c.post(r);
    }
}
