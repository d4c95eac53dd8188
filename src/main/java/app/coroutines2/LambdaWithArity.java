/*
 * Subclasses supply create, which makes a fresh body bound to a completion, and invokeSuspend,
 * which holds the body's code. arity and completion are fixed at construction and read by callers.
 */
package app.coroutines2;

import async.Resumable;

import kotlin.Unit;

/**
 * A coroutine body compiled to a class (Kotlin's SuspendLambda): arity is the number of arguments
 * of its invoke, completion the continuation it was made for. The app's jobs run a body directly
 * on their own dispatcher: run() executes invokeSuspend once with Unit and returns its result.
 */
public abstract class LambdaWithArity implements Resumable {
    public final int arity;
    public final Resumable completion;

    protected LambdaWithArity(int arity, Resumable completion) {
        this.arity = arity;
        this.completion = completion;
    }

    /** A fresh copy of the body for one run. */
    public abstract Resumable create(Object value, Resumable completion);

    public abstract Object invokeSuspend(Object result);

    public final Object run() {
        // Runs on the caller's thread and returns the body's result unchanged; completion is not
        // resumed by this call.
        return invokeSuspend(Unit.INSTANCE);
    }
}
