/*
 * Subclasses implement c, which turns an EvalContext and a callback list into an n_2 result.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

import eval.EvalContext;

/** A measurement rule: c evaluates it for an event with the given callbacks. */
public abstract class m_2 {
    public abstract n_2 c(EvalContext event, List<?> callbacks);
}
