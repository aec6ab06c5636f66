package io.realm;

/** Stand-in for Realm under its shrunk name: every Realm instance the stand-in opens is one. */
public class z_2 extends Realm {
    z_2(RealmConfiguration configuration, RealmStore store) {
        super(configuration, store);
    }

    /** The shrunk name of getDefaultInstance. */
    public static z_2 R() {
        return (z_2) getDefaultInstance();
    }
}
