package app.core2;

/** A row that a WorkManager DAO inserts. */
public class Query {
}
