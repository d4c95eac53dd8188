/*
 * Declares a forward-moving row cursor. Position it with moveToFirst or moveToNext, then read
 * columns by name; the getOpt readers may return null and the plain ones may not.
 */
package app.query;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Cursor2 {
    boolean moveToFirst();
    boolean moveToNext();
    int getCount();

    @NotNull String getString(@NotNull String col);
    @Nullable Long getOptLong(@NotNull String col);
    @Nullable String getOptString(@NotNull String col);
    long getLong(@NotNull String col);
    int getInt(@NotNull String col);
    float getFloat(@NotNull String col);
    @Nullable Integer getOptInt(@NotNull String col);
    @Nullable Float getOptFloat(@NotNull String col);
}
