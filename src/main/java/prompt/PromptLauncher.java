/*
 * Contract for starting a prompt for a target class, with optional title and message, and for
 * registering an AcceptRejectCallback under a string key.
 */
package prompt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PromptLauncher {

    void startPrompt(boolean forced, @Nullable String title, @Nullable String message, @NotNull Class<?> targetClass);

    void registerAsCallback(@NotNull String key, @NotNull AcceptRejectCallback acceptRejectCallback);
}
