/*
 * A query that names itself by id and binds its arguments onto a statement.
 */
package query;

import statement.SqlProgram;

/** A query with an id and its arguments (SupportSQLiteQuery). */
public interface SqlQuery {
    String getId();

    void bind(SqlProgram statement);
}
