/*
 * Hands out one view of a shared ReadWriteLock: the read lock for kind 0 and the write lock for
 * any other kind; get never acquires it.
 */
package app.lock;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.function.Supplier;

public final class LockSupplier implements Supplier {

	public final int kind;
	public final ReadWriteLock lock;

	public LockSupplier(ReadWriteLock lock, int kind) {
		this.kind = kind;
		this.lock = lock;
	}

	@Override
	public final Object get() {
		return switch (kind) {
			case 0 -> lock.readLock();
			default -> lock.writeLock();
		};
	}
}
