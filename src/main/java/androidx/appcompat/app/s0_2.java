/*
 * One class standing in for three unrelated helpers, told apart by constructor. Each constructor
 * fills only the fields its role needs. l() belongs to the product-list role, and onSuccess
 * belongs to the result role.
 */
package androidx.appcompat.app;

import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import insets.InsetsController;

/**
 * Several small helpers merged under one name, told apart by their constructors:
 * (16, 0) builds the product list of a billing product-details query (l() sets it);
 * (window, decorView) holds the window's insets controller in e;
 * (resultRef, 27) receives a loaded result into the reference (onSuccess).
 */
public final class s0_2 {
    public final int kind;
    public Object e;
    public ArrayList list;
    private AtomicReference resultRef;

    public s0_2(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * kind is 0 here, and e holds the InsetsController built for this window and its decor view.
     */
    public s0_2(Window window, View decorView) {
        this.kind = 0;
        this.e = new InsetsController(window, decorView);
    }

    public s0_2(AtomicReference resultRef, int kind) {
        this.kind = kind;
        this.resultRef = resultRef;
    }

    /** Sets the products the query asks for. */
    public final void l(ArrayList products) {
        this.list = products;
    }

    /** Hands a loaded result to whoever waits on the reference. */
    public final void onSuccess(Object result) {
        // Only the reference constructor sets resultRef, so onSuccess needs an object built that
        // way. The result is published atomically to any thread reading the reference.
        this.resultRef.set(result);
    }
}
