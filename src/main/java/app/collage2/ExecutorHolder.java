/*
 * Bundles the executors one holder owns: a fixed-size priority thread pool, a single-thread
 * executor and a WorkScheduler, which the instance initializer builds afresh for every instance.
 */
package app.collage2;

import bb.WorkScheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import uk.PriorityThreadFactory;
import uk.PriorityThreadPool;

public final class ExecutorHolder {
   public final PriorityThreadPool threadPool;
   public final WorkScheduler workScheduler;
   public final ExecutorService singleThreadExecutor;
   /**
    * Two threads per processor plus one, so 4 processors give 9; it is both core and maximum size.
    */
   public static final int poolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
   {
      PriorityThreadFactory atomicThreadFactory = new PriorityThreadFactory(1);
      this.threadPool = new PriorityThreadPool(poolSize, poolSize, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<>(), atomicThreadFactory, 1);
      this.singleThreadExecutor = Executors.newSingleThreadExecutor();
      this.workScheduler = new WorkScheduler(6);
   }

}
