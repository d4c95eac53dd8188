package transfer;

import java.util.ArrayList;

public final class TransferBatch {
    public String bucketName;
    public int bucketId;
    public long coverId;
    public final ArrayList imageIds;
    public final ArrayList orientations;
    /**
     * The three lists start empty, while items stays null until it is assigned.
     */
    public final ArrayList imagePaths;
    public ArrayList items;

    public TransferBatch() {
        this.imagePaths = new ArrayList();
        this.imageIds = new ArrayList();
        this.orientations = new ArrayList();
    }
}
