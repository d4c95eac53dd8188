/*
 * Gives callers access to a non-null DatabaseOps through getOs.
 */
package app.query;

import org.jetbrains.annotations.NotNull;

public interface DatabaseHolder {
    @NotNull DatabaseOps getOs();
}
