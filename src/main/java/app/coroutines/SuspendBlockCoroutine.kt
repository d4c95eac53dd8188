/*
 * Runs a suspend block with a receiver as a two-step state machine on a continuation given no
 * context of its own. Resume 0 starts the block, resume 1 returns the value it was resumed with.
 */
package app.coroutines

import com.google.android.gms.internal.measurement.w3_2
import app.coroutines2.RestrictedContinuation
import kotlin.coroutines.Continuation

class SuspendBlockCoroutine(
	completion: Continuation<*>,
	@JvmField val receiver: Continuation<*>,
	@JvmField val block: suspend Continuation<*>.() -> Any?
) : RestrictedContinuation(completion) {

	/**
	 * Step counter: 0 before the start, 1 while suspended, 2 done. A third resume throws.
	 */
	@JvmField
	var label = 0

	override fun invokeSuspend(result: Any?): Any? =
		when (label) {
			0 -> {
				label = 1
				w3_2.y(result)
				(block as Function2<Continuation<*>, Continuation<Any?>, Any?>).invoke(receiver, this) // run the block, may return or suspend
			}
			1 -> {
				label = 2
				w3_2.y(result)
				result // we are done
			}
			else -> throw IllegalStateException("This coroutine had already completed")
		}
}
