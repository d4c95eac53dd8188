package streams

/** A cold stream of values (kotlinx Flow): collect runs it into a collector. */
interface Stream {
    suspend fun collect(collector: StreamCollector)
}
