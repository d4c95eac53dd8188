/*
 * Declares operations on named tables. Inserts and updates take column values as ContentValues.
 * Updates and deletes narrow the rows with a where clause plus bound arguments. Queries pass their
 * results to a callback.
 */
package app.query;

import android.content.ContentValues;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import callback.QueryCallback;

public interface DatabaseOps {
    void insert(@NotNull String table, @Nullable String nullColumnHack, @Nullable ContentValues values);
    void insertOrThrow(@NotNull String table, @Nullable String nullColumnHack, @Nullable ContentValues values);
    int update(@NotNull String table, @NotNull ContentValues values, @Nullable String whereClause, @Nullable String[] whereArgs);
    void delete(@NotNull String table, @Nullable String whereClause, @Nullable String[] whereArgs);

    /**
     * Nothing is returned here; results reach the caller only through consumer, and every clause
     * besides table and consumer may be null.
     */
    void query(@NotNull String table,
               @Nullable String[] columns,
               @Nullable String selection,
               @Nullable String[] selectionArgs,
               @Nullable String groupBy,
               @Nullable String having,
               @Nullable String orderBy,
               @Nullable String limit,
               @NotNull QueryCallback consumer);
}
