/*
 * Declares a suspending call that processes an Intent in a given Context, resuming its
 * continuation with o_2.
 */
package pj;

import android.content.Context;
import android.content.Intent;

import il.o_2;

import nl.d_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface a_2 {
    @Nullable
    Object processFromContext(@NotNull Context context, @NotNull Intent intent, @NotNull d_2<? super o_2> continuation);
}
