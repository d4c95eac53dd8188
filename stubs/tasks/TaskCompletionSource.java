// Stands in for Google Play services Tasks (com.google.android.gms.tasks.TaskCompletionSource)
// under the library's own name; see TaskSource.
package tasks;

/** TaskSource under its library name. */
public class TaskCompletionSource extends TaskSource {
}
