/*
 * Declares a suspending call that handles an HMS notification-open Intent for an Activity; the
 * intent may be null.
 */
package pj;

import android.app.Activity;
import android.content.Intent;

import il.o_2;

import nl.d_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface b_2 {
    @Nullable
    Object handleHMSNotificationOpenIntent(@NotNull Activity activity, @Nullable Intent intent, @NotNull d_2<? super o_2> continuation);
}
