/*
 * Array-backed list where only the first f slots of b are in use; n removes one item by shifting
 * the rest of the list left.
 */
package b0;

/**
 * A growable array: b holds the items, f how many are used.
 */
public class d_2 {
    public Object[] b;
    public int f;

    public d_2(Object[] content) {
        this.b = content;
    }

    /**
     * Removes the item at the index and returns it.
     */
    public Object n(int index) {
        Object removed = this.b[index];
        // Counts the items after index: with f=5 and index=1, the 3 items at 2 to 4 move down to 1
        // to 3. index must be below f.
        int moved = this.f - index - 1;
        if (moved > 0) {
            System.arraycopy(this.b, index + 1, this.b, index, moved);
        }
        this.f--;
        // Clearing the freed last slot drops the array's extra reference to the moved item.
        this.b[this.f] = null;
        return removed;
    }
}
