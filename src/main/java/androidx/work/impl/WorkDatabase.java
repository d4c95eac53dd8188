/*
 * An abstract database surface whose query, main-thread check and transaction methods are all
 * supplied by a subclass.
 */
package androidx.work.impl;

import android.database.Cursor;

import query.RoomQuery;

/** WorkManager's Room database (not served), as far as its preference DAO uses it. */
public abstract class WorkDatabase {
    /** Fails on the main thread. */
    public abstract void b();

    /** Runs a query. */
    public abstract Cursor m(RoomQuery query);

    /**
     * The transaction calls follow the usual order: begin, mark successful, then end in a finally
     * block. Ending without marking success rolls the work back.
     */
    public abstract void beginTransaction();

    public abstract void setTransactionSuccessful();

    public abstract void endTransaction();
}
