/*
 * Supplies operations to rebuild state for a user id and token; the result may be null.
 */
package app.rebuild;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import operations.Operation;

public interface RebuildOperationProvider {
    @Nullable
    List<Operation> getRebuildOperationsIfCurrentUser(@NotNull String userId, @NotNull String token);
}
