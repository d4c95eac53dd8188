// Stands in for Google Play services Tasks (the task implementation, zzw); see Task.
package tasks;

/**
 * The one concrete task. TaskSource makes and completes it; every other task name is a supertype,
 * so it can be handed to any of them.
 */
public final class TaskImpl extends PendingTaskImpl {
    TaskImpl() {
    }
}
