/*
 * Runs a suspend block with a receiver as a two-step state machine under an explicit coroutine
 * context. The first resume starts the block with this object as its continuation, and the second
 * returns the value it was resumed with.
 */
package app.coroutines

import com.google.android.gms.internal.measurement.w3_2
import app.coroutines2.InterceptedContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class SuspendBlockContextCoroutine(
	completion: Continuation<*>,
	context: CoroutineContext,
	@JvmField val block: suspend Continuation<*>.() -> Any?,
	@JvmField val receiver: Continuation<*>
) : InterceptedContinuation(completion, context) {
	/**
	 * Step counter: 0 before the block starts, 1 while it runs or is suspended, 2 once done. Any
	 * further resume throws.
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
