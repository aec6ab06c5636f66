package io.realm.internal;

/** Stand-in for Realm's ObjectChangeSet: what changed in one object (deleted, which fields). */
public interface ObjectChangeSet {
    boolean isDeleted();

    String[] getChangedFields();

    boolean isFieldChanged(String fieldName);
}
