/*
 * Holds a stored fingerprint tied to a user, with value equality over all seven fields, a hash
 * code built from the same fields and a readable text form. Only uuid is checked for null at
 * construction. lastMatched is the one field that can change after creation.
 */
package app.report2;

import java.util.Date;

import app.support.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Fingerprint {
    public final String uuid;
    public final String hash;
    public final int userId;
    public final String email;
    public final String mobileNumber;
    public final Date created;
    /**
     * Because equals and hashCode both include this field, changing it after the object is placed
     * in a hash-based set or map makes that entry unreachable by lookup.
     */
    public Date lastMatched;

    public Fingerprint(String uuid, String hash, int userId, String email, String mobileNumber, Date created, Date lastMatched) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.uuid = uuid;
        this.hash = hash;
        this.userId = userId;
        this.email = email;
        this.mobileNumber = mobileNumber;
        this.created = created;
        this.lastMatched = lastMatched;
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are compared in declaration order, and the first mismatch returns false. areEqual
        // treats two nulls as equal.
        if (this == o) {
            return true;
        } else if (!(o instanceof Fingerprint)) {
            return false;
        } else {
            Fingerprint fingerprint = (Fingerprint) o;

            String fingerPrintUuid = fingerprint.uuid;
            if (!Intrinsics.areEqual(this.uuid, fingerPrintUuid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.hash, fingerprint.hash)) {
                return false;
            } else if (this.userId != fingerprint.userId) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, fingerprint.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mobileNumber, fingerprint.mobileNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.created, fingerprint.created)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.lastMatched, fingerprint.lastMatched);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them, using multiplier 31 at each
        // step. lastMatched adds 0 when null, but created is dereferenced directly, so it must be
        // non-null here.
        int i1 = AppUtils.mixHash(this.uuid.hashCode() * 31, 31, this.hash);
        int i2 = AppUtils.mixHash(AppUtils.mixHash(ErrorDialogs.combineHash(this.userId, i1, 31), 31, this.email), 31, this.mobileNumber);

        int i3 = (this.created.hashCode() + i2) * 31;
        Date date = this.lastMatched;

        return i3 + (date == null ? 0 : date.hashCode());

    }

    @Override
    public final String toString() {
        String uid = this.uuid;
        String hash = this.hash;
        int uid1 = this.userId;
        String email = this.email;
        String mobileNumber = this.mobileNumber;
        Date date2 = this.created;
        Date date3 = this.lastMatched;

        // Null fields print as "null"; for example, a missing email gives "email=null".
        return "Fingerprint(uuid=" + uid + ", hash=" + hash + ", userId=" + uid1 + ", email=" + email + ", mobileNumber=" + mobileNumber + ", created=" + date2 + ", lastMatched=" + date3 + ")";

    }

}
