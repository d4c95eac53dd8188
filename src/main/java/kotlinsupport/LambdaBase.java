/*
 * A base for function objects; subclasses give their argument count and implement the call.
 */
package kotlinsupport;

import functions.UnaryFunction;

/**
 * The base of the app's function objects; arity is the number of arguments.
 */
public abstract class LambdaBase implements UnaryFunction {
    public final int arity;

    protected LambdaBase(int arity) {
        this.arity = arity;
    }
}
