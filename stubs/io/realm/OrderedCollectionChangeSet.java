package io.realm;

/** Stand-in for Realm's description of what changed in a collection; the app reads none of it. */
public interface OrderedCollectionChangeSet {
}
