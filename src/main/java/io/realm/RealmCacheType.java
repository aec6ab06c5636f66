/*
 * Distinguishes the two kinds of cached realm instances: typed and dynamic.
 */
package io.realm;

public enum RealmCacheType {
    TYPED_REALM,
    DYNAMIC_REALM
}
