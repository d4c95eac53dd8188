/*
 * Callbacks, each taking a trigger key, for change, completion and condition change.
 */
package pi;

import org.jetbrains.annotations.NotNull;

public interface b_2 {
    void onTriggerChanged(@NotNull String key);

    void onTriggerCompleted(@NotNull String key);

    void onTriggerConditionChanged(@NotNull String key);
}
