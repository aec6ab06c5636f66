/*
 * An immutable key paired with an optional Long value, compared by value: two instances are equal
 * when both keys and both values match, and a null value is allowed on either side.
 */
package app.handlers;

import kotlin.jvm.internal.Intrinsics;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long l) {
        this.key = key;
        this.value = l;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Preference)) {
            return false;
        }
        Preference other2 = (Preference) other;
        return Intrinsics.areEqual(this.key, other2.key) && Intrinsics.areEqual(this.value, other2.value);
    }

    @Override
    public final int hashCode() {
        // With key "a" (hash 97) and a null value, the hash is 97 * 31 + 0 = 3007.
        return ((this.key.hashCode() * 31) + (this.value == null ? 0 : value.hashCode()));
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
