/*
 * Returns a Lock view of a StampedLock, the read view for kind 0 and the write view for any other
 * kind, without acquiring either.
 */
package app.lock;

import java.util.concurrent.locks.StampedLock;
import java.util.function.Supplier;

public final class StampedLockSupplier implements Supplier {

	public final int kind;
	public final StampedLock lock;

	public StampedLockSupplier(StampedLock lock, int kind) {
		this.kind = kind;
		this.lock = lock;
	}

	@Override
	public final Object get() {
		return switch (kind) {
			case 0 -> lock.asReadLock();
			default -> lock.asWriteLock();
		};
	}
}
