/*
 * Closeable statement with indexed binders; bindDouble takes the value before the index, unlike
 * the other binders.
 */
package app.db;

import java.io.Closeable;

public interface Statement extends Closeable {
    void bindBlob(int index, byte[] value);

    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);
}
