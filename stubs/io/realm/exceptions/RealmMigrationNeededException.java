package io.realm.exceptions;

/** Stand-in for Realm's RealmMigrationNeededException: the stored schema is older and no migration is set. */
public class RealmMigrationNeededException extends RuntimeException {
    private final String path;

    public RealmMigrationNeededException(String path, String message) {
        super(message);
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
