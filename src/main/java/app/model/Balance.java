/*
 * Immutable value that pairs a numeric balance with an expiry date, with value-based equality, a
 * readable string form and a JSON form. Equality compares the values with Double.compare and the
 * expiries with Objects.equals, and hashCode combines the same two fields.
 */
package app.model;

import java.util.Date;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class Balance {

    public final double value;
    public final Date expiry;

    public Balance(
        double value,
        Date expiry
    ) {

        this.value = value;
        this.expiry = expiry;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Balance)) {
                return false;
            } else {
                Balance balance = (Balance)other;
                // Double.compare rather than == makes NaN equal to NaN and keeps 0.0 and -0.0
                // apart, in line with Double.hashCode.
                if (Double.compare(this.value, balance.value) != 0) {
                    return false;
                } else {
                    return Objects.equals(this.expiry, balance.expiry);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hash = Double.hashCode(this.value);
        return hash * 31 + this.expiry.hashCode();
    }

    @Override
    public final String toString() {
        return "Balance(value=" + this.value + ", expiry=" + this.expiry + ")";
    }

    /** Serializes this balance; the expiry is written in seconds. */
    public final JSONObject toJson() throws JSONException {
        // Milliseconds are cut to seconds by integer division, so 1,500 ms is written as 1; a null
        // expiry throws NullPointerException before any object is returned.
        return new JSONObject()
            .put("value", this.value)
            .put(
                "expiry",
                this.expiry.getTime() / 1000L
            );
    }

}
