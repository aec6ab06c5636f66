package app.storage;

import android.content.Context;

import androidx.room.Room;

import app.database.migrations.AppMigrations;

import tormevel.id.android.models.room.POSDatabase;

/**
 * Holds the app's one Room database ({@code POSDatabase.pool}), opened on first use with the
 * hand-written migrations; Room adds the ones that POSDatabase_Impl lists.
 */
public final class DatabasePool {
    public static final String NAME = "pos_database";

    public POSDatabase getInstance(Context context) {
        POSDatabase database = POSDatabase.sharedInstance;
        if (database != null) {
            return database;
        }
        synchronized (this) {
            if (POSDatabase.sharedInstance == null) {
                POSDatabase.sharedInstance = Room.databaseBuilder(context.getApplicationContext(), POSDatabase.class, NAME)
                        .addMigrations(AppMigrations.migrations)
                        // The first commit reads and writes it from the main thread too (OrderRepository.purgeOldOrders in a request answer).
                        .allowMainThreadQueries()
                        .build();
            }
            return POSDatabase.sharedInstance;
        }
    }

    public POSDatabase getDatabase(Context context) {
        return getInstance(context);
    }
}
