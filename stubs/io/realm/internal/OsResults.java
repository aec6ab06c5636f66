package io.realm.internal;

import java.util.function.BooleanSupplier;

/** Stand-in for Realm's OsResults (the engine's side of a RealmResults): h = isValid. */
public final class OsResults {
    private final BooleanSupplier valid;

    public OsResults(BooleanSupplier valid) {
        this.valid = valid;
    }

    public boolean isValid() {
        return valid.getAsBoolean();
    }

    public boolean h() {
        return isValid();
    }
}
