/*
 * Holds an item id paired with an integer state code, where two instances are equal only when both
 * the id and the code match. hashCode and toString turn the code into a WorkManager state through
 * WorkTypeConverters.intToState rather than using the raw integer.
 */
package app.handlers;

import java.util.Objects;

import androidx.work.impl.model.WorkTypeConverters;

public final class IdAndState {
    public String itemId;
    public int stateCode;

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof IdAndState) {
                IdAndState that = (IdAndState) other;
                String thatId = that.itemId;
                // Objects.equals treats two null ids as equal, so a null id only matches another
                // null id.
                if (Objects.equals(this.itemId, thatId)) {
                    int thisStateCode = this.stateCode;
                    int thatStateCode = that.stateCode;
                    return thisStateCode == thatStateCode;
                }
                return false;
            }
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The id hash is multiplied by 31 and added to the converted state's hash, so equal pairs
        // give equal hashes.
        int result = itemId.hashCode();
        return WorkTypeConverters.intToState(stateCode).hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + itemId + ", state=" + WorkTypeConverters.intToState(stateCode) + ")";
    }
}
