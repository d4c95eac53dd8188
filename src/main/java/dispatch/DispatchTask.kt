package dispatch

import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.content.IntentSender
import callbacks.CallbackHolder
import dispatch.k_2
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet
import results.ResultListener

/**
 * type decides what obj and data hold: 0 a result, 1 a send failure, 2 a Serializable callback,
 * otherwise an observer set.
 */
class DispatchTask(
    val obj: Any,
    val code: Int,
    val type: Int,
    val data: Any // holds the result wrapper, the SendIntentException, the Serializable or the event
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // 'obj' is the ActivityResultRegistry
                // 'data' wraps the result value
                (obj as k_2).dispatchResult(code, (data as h6.c_2).e)
            }
            1 -> {
                // 'data' is the IntentSender.SendIntentException
                val ex = data as IntentSender.SendIntentException

                // A send failure is reported as RESULT_CANCELED with the exception in an extra, so
                // the caller sees a cancellation carrying its cause.
                val fillInIntent = Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", ex)

                // 'obj' is the ActivityResultRegistry
                (obj as k_2).dispatchResult(
                    code,
                    RESULT_CANCELED,
                    fillInIntent
                )
            }
            2 -> {
                // 'data' is the Serializable
                ((obj as CallbackHolder).callback as ResultListener).onResult(code, data as Serializable)
            }

            else -> { // default case

                obj as CopyOnWriteArraySet<t9.h_2>

                // Iterates a snapshot, so entries added or removed meanwhile neither throw nor are
                // visited.
                for (observerEntry in obj) {
                    // Entries with d set are skipped entirely.
                    if (!observerEntry.d) {
                        // -1 means there is no flag to record
                        if (code != -1) {
                            observerEntry.b.a.append(code, true)
                        }

                        // c is set after the code is recorded and before data.a runs for this
                        // entry.
                        observerEntry.c = true
                        data as t9.f_2
                        data.a(observerEntry.a)
                    }

                }

            }
        }

    }


}
