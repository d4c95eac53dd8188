/*
 * Binds typed values, or SQL null, into the numbered argument slots of a compiled statement.
 */
package statement;

/** The argument slots of a compiled statement, counted from 1. */
public interface SqlProgram {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
