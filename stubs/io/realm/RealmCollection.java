package io.realm;

import java.util.Collection;

/** Stand-in for Realm's RealmCollection: a collection of a Realm's objects (whether it is managed and still valid). */
public interface RealmCollection<E> extends Collection<E> {
    boolean isManaged();

    boolean isValid();
}
