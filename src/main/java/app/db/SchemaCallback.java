/*
 * Named callback that does its work through the Statement it is given.
 */
package app.db;

public interface SchemaCallback {
    void apply(Statement statement);

    String getName();
}
