/*
 * An exception whose message embeds the install error code, which callers read back from
 * errorCode.
 */
package ab;

/**
 * A Play Core install request failed with an error code (-9: the service is unavailable).
 */
public class k_2 extends Exception {
    public final int errorCode;

    public k_2(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
