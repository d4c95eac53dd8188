package androidx.work.impl;

/** The Room-generated WorkManager database. */
public abstract class WorkDatabase_Impl extends WorkDatabase {
}
