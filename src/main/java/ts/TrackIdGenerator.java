package ts;

/** Hands out the track ids of a transport stream. */
public final class TrackIdGenerator {
    private int next;

    public int generateNewId() {
        return next++;
    }
}
