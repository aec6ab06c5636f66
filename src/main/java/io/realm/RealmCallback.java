/*
 * Single-method callback that is handed a Realm through run2.
 */
package io.realm;

public interface RealmCallback {
    void run2(Realm realm);
}
