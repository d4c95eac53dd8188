/*
 * Groups a track's encryption settings: its mode, its key id, and the counts of encrypted and
 * clear blocks in its pattern. The key id array is stored as given, not copied.
 */
package h8;

/**
 * The encryption of a track: mode, key id and the crypt/skip block pattern.
 */
public class u_2 {
    public final int mode;
    public final byte[] keyId;
    public final int encryptedBlocks;
    public final int clearBlocks;

    public u_2(int mode, byte[] keyId, int encryptedBlocks, int clearBlocks) {
        this.mode = mode;
        this.keyId = keyId;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
    }
}
