package app.db;

import app.wrappers.SqlDatabase;

import java.io.Closeable;

/**
 * Closeable, so whoever creates a helper is responsible for closing it.
 */
public interface OpenHelper extends Closeable {
    SqlDatabase getDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
