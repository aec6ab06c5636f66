package io.realm;

/** Stand-in for Realm's RealmModel (the native Realm library can't run here): marks a class the store keeps. */
public interface RealmModel {
}
