/*
 * Stores tasks by index in an atomic array that grows on demand; reads past the end return null
 * instead of failing.
 */
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.scheduling.a_2;

import org.jetbrains.annotations.NotNull;

public final class TaskArray {
    @NotNull
    private volatile AtomicReferenceArray<Object> array;

    public TaskArray(int capacity) {
        this.array = new AtomicReferenceArray<>(capacity);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> current = this.array;
        return index >= current.length() ? null : current.get(index);
    }

    public final void put(int index, a_2 task) {
        AtomicReferenceArray<Object> current = this.array;
        int length = current.length();
        if (index < length) {
            current.set(index, task);
            return;
        }
        // Grows to at least double the length: a length of 4 with index 9 gives max(10, 8) = 10
        // slots.
        AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(Math.max(index + 1, length * 2));
        for (int i = 0; i < length; i++) {
            grown.set(i, current.get(i));
        }
        grown.set(index, task);
        // The grown array is published only after the copy and the new task are stored, so readers
        // see either the old array or a filled one.
        this.array = grown;
    }
}
