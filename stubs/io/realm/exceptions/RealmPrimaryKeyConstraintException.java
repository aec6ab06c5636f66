package io.realm.exceptions;

/** Stand-in for Realm's RealmPrimaryKeyConstraintException: a second object with a stored primary key. */
public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
