package transfer;

import java.util.ArrayList;

public final class TransferBatch {
    public String title;
    public int count;
    public long timestamp;
    public final ArrayList<Object> completed;
    public final ArrayList<Object> failed;
    /**
     * The three status lists start empty, while items stays null until it is assigned.
     */
    public final ArrayList pending;
    public ArrayList items;

    public TransferBatch() {
        this.pending = new ArrayList();
        this.completed = new ArrayList();
        this.failed = new ArrayList();
    }
}
