package io.realm;

/** Stand-in for BaseRealm.RealmObjectContext under the top-level name some proxies use; ShrunkRealmObjectContext extends it. */
public class RealmObjectContext extends BaseRealm.RealmObjectContext {
}
