package io.realm;

/** Stand-in for Realm's Case (string comparisons). */
public enum Case {
    SENSITIVE, INSENSITIVE
}
