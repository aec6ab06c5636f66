/*
 * Lists two upgrades: version 1 to 2 runs step 0, and version 3 to 4 runs step 1.
 */
package app.database.migrations;

import androidx.room.migration.Migration;

public abstract class AppMigrations {
    public static final Migration[] migrations = new Migration[]{new AppDatabaseMigration(1, 2, 0), new AppDatabaseMigration(3, 4, 1)};
}
