/*
 * Holds the protocol version as a compile-time constant fixed at 1.
 */
package sb;

/**
 * The version of the remote call protocol.
 */
public final class ProtocolVersions {
    public static final int VERSION = 1;

    private ProtocolVersions() {
    }
}
