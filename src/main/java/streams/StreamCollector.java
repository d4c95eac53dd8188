package streams;

/** Receives a stream's values (kotlinx FlowCollector). */
public interface StreamCollector {
}
