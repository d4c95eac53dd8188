/*
 * Holds SQL text with a fixed-size array of string arguments; acquire builds a new instance on
 * every call, and release does nothing.
 */
package query;

/** A pooled SQL query with its bound arguments (Room's RoomSQLiteQuery). */
public final class RoomQuery {
    public final String sql;
    public final String[] args;

    private RoomQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static RoomQuery acquire(int argCount, String sql) {
        return new RoomQuery(argCount, sql);
    }

    /** Binds the 1-based argument index. */
    public void bindString(int index, String value) {
        // Index 1 writes args[0]; index 0, or any index beyond argCount, throws
        // ArrayIndexOutOfBoundsException.
        args[index - 1] = value;
    }

    public void release() {
    }
}
