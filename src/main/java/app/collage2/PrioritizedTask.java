/*
 * Wraps a PriorityItem as a FutureTask with a null result, ordered by its priority.
 */
package app.collage2;

import java.util.concurrent.FutureTask;

import widgets.PriorityItem;

public final class PrioritizedTask extends FutureTask implements Comparable {
   public final PriorityItem task;

   public PrioritizedTask(PriorityItem point) {
      super(point, null);
      this.task = point;
   }

   @Override
   public final int compareTo(Object o) {
      PrioritizedTask other = (PrioritizedTask) o;
      int m0 = other.task.priority;
      int m1 = this.task.priority;
      // This priority minus the other's: priorities 3 and 7 give -4, so the 3 task sorts first.
      return m1 - m0;
   }
}
