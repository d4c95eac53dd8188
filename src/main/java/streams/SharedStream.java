package streams;

/** A hot stream shared by its collectors (kotlinx SharedFlow). */
public interface SharedStream extends Stream {
}
