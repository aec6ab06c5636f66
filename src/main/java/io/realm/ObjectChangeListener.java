/*
 * Callback that receives a realm object together with the ObjectChangeSet for it.
 */
package io.realm;

import io.realm.internal.ObjectChangeSet;

public interface ObjectChangeListener {
    void onChange(RealmModel object, ObjectChangeSet changeSet);
}
