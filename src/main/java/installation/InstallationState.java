/*
 * Holds an immutable snapshot of one installation entry: its id, an int status, the auth and
 * refresh tokens, the token's lifetime and creation time in seconds, and an error string. Every
 * field is final and set only by the constructor, so changing an entry means building a new
 * object.
 */
package installation;

/** A persisted Firebase installation entry. */
public final class InstallationState {
    public final String fid;
    public final int status;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fisError;

    public InstallationState(String fid, int status, String authToken, String refreshToken, long expiresInSecs,
            long tokenCreationEpochInSecs, String fisError) {
        this.fid = fid;
        this.status = status;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }
}
