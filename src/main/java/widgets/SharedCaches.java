package widgets;

import factories.SharedFactory;
import pools.ObjectPool;

public final class SharedCaches {

    public static final SharedCaches INSTANCE = new SharedCaches();

    public volatile SharedFactory bufferPool;

    public volatile ObjectPool objectPool;

    public String label;


    public int count;
    public int limit;

    /**
     * Obtain a buffer pool instance.
     *
     * @return {@link SharedFactory} instance.
     *
     * */
    public final SharedFactory getBufferPool() {
        // Double-checked under the class lock. The SharedFactory(24, false) is built at most once,
        // and later calls return that same instance.
        if (bufferPool == null) {
            synchronized (SharedCaches.class) {
                if (bufferPool == null) {
                    bufferPool = new SharedFactory(24, false);
                }
            }
        }
        return bufferPool;
    }

    /**
     * Same lazy pattern as getBufferPool, locked on the same class monitor.
     */
    public final ObjectPool getObjectPool() {
        if (objectPool == null) {
            synchronized (SharedCaches.class) {
                if (objectPool == null) {
                    objectPool = new ObjectPool();
                }
            }
        }
        // the stored pool is created once here; every caller gets that same pool
        return objectPool;
    }

}
