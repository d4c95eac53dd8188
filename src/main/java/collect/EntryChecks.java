/*
 * Rejects a null key first, then a null value; key null with value 5 gives "null key in entry:
 * null=5".
 */
package collect;

/**
 * Checks a multimap entry before it is stored.
 */
public final class EntryChecks {
    private EntryChecks() {
    }

    public static void checkEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
