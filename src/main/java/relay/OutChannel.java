package relay;

/** The channel a relayed stream sends its values into (kotlinx SendChannel). */
public interface OutChannel {
}
