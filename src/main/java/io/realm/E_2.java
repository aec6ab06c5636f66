package io.realm;

/**
 * The two kinds of Realm instance: typed or dynamic.
 */
public enum E_2 {
    TYPED_REALM,
    DYNAMIC_REALM
}
