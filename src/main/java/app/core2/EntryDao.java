/*
 * Holds the database it writes to and a kind number that tells which table the adapter serves, 1
 * or 3.
 */
package app.core2;

import androidx.work.impl.WorkDatabase;

/** The insert adapter of a WorkManager DAO (kind 1 preferences, 3 work progress). */
public class EntryDao {
    public final WorkDatabase database;
    public final int kind;

    public EntryDao(WorkDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    /** Room's generated statement binding is not held in the tree. */
    public void insert(Query entity) {
    }
}
