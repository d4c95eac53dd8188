/*
 * An immutable pair of a session id and a verbose flag, both fixed when the object is built.
 */
package zf;

/**
 * A performance session as it is reported: its id and whether it is verbose.
 */
public class w_2 {
    public final String sessionId;
    public final boolean verbose;

    public w_2(String sessionId, boolean verbose) {
        this.sessionId = sessionId;
        this.verbose = verbose;
    }
}
