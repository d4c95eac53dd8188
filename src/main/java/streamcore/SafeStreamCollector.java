package streamcore;

import kotlin.coroutines.CoroutineContext;
import streams.StreamCollector;

/** A collector bound to the context it was made in (kotlinx SafeCollector). */
public final class SafeStreamCollector implements StreamCollector {
    public final StreamCollector collector;
    public CoroutineContext collectContext;

    public SafeStreamCollector(StreamCollector collector, CoroutineContext collectContext) {
        this.collector = collector;
        this.collectContext = collectContext;
    }

    /** Lets go of the context once collecting is done. */
    public void releaseIntercepted() {
        collectContext = null;
    }
}
