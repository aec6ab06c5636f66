package app.database.migrations;

public abstract class AppMigrations {
    /**
     * This list holds the 1→2 banner step and the 3→4 rooms step.
     */
    public static final w2.a_2[] migrations = new w2.a_2[]{new AppDatabaseMigration(1, 2, 0), new AppDatabaseMigration(3, 4, 1)};
}
