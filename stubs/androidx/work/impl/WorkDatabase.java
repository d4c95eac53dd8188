// Stands in for AndroidX WorkManager's WorkDatabase (androidx.work.impl), not served by Maven Central.
package androidx.work.impl;

/**
 * WorkManager's database of work specs. The app schedules no work, so none is ever built; the
 * type stays for the merged delegate that was compiled against it.
 */
public abstract class WorkDatabase {
}
