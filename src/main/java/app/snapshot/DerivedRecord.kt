/*
 * Holds per-record state for a derived value: an owner, a task, flag bits, a version and cached
 * dependency and last-value slots. isDirty needs both an owner and a pending task, and release
 * marks the owner disposed before dropping it and both cached slots, so afterwards isDirty is
 * false and getIndex returns 1.
 */
package app.snapshot

import androidx.collection.x_2
import androidx.collection.z_2
import callbacks.RecordCallback

class DerivedRecord(var owner: RecordOwner?) {
    var flags = 0
    var task: RecordTask? = null
    var observer: RecordCallback? = null
    var version: Int = 0
    var dependencySet: x_2? = null
    var lastValue: z_2? = null

    fun isDirty(): Boolean {
        return owner != null && task?.hasPending() == true
    }

    // Falls back to 1 when there is no owner or the owner reports 0
    fun getIndex(`object`: Any?): Int {
        return owner?.indexFor(this, `object`)?.takeIf { it != 0 } ?: 1
    }

    fun release() {
        owner?.disposed = true
        owner = null
        dependencySet = null
        lastValue = null
    }

    fun setActive(active: Boolean) {
        // Only bit 0x20 changes; other flag bits are kept.
        if (active) {
            flags = flags or 0x20
        } else {
            flags = flags and 0x20.inv()
        }
    }

    companion object {
        @JvmStatic
        fun isStale(stateObject: ComputedState, derivedFrom: z_2): Boolean {
            return stateObject.currentRecord().value != (derivedFrom.e(stateObject))
        }
    }
}
