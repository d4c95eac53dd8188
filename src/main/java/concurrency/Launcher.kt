/*
 * Lets Java code build a coroutine scope from a dispatcher and start a CollectVideosJob in it.
 * launch returns the Job, through which the caller can cancel the run or wait for it.
 */
package concurrency

import app.gallery.fragments.CollectVideosJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts background jobs from Java: scopeOf makes a scope on a dispatcher, launch runs the job in
 * it (the context and start-mode arguments of Kotlin's launch keep their defaults).
 */
object Launcher {
    /**
     * Each call makes a new scope with its own Job, so cancelling one scope leaves jobs started in
     * other scopes running.
     */
    @JvmStatic
    fun scopeOf(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(dispatcher)

    /**
     * job.run is called from inside the coroutine, so it executes on the scope's dispatcher, such
     * as DispatcherPool.BACKGROUND, and not on the caller's thread.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: Any?, job: CollectVideosJob, mask: Int): Job =
        scope.launch { job.run() }
}
