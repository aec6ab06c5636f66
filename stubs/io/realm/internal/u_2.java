package io.realm.internal;

/** Stand-in for Realm's OsSharedRealm.VersionID under the name the app's start uses; c = LIVE. */
public final class u_2 {
    public static final u_2 c = new u_2();

    private u_2() {
    }
}
