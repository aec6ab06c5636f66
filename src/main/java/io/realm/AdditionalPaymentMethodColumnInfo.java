/*
 * Holds two column indices, e and f; copy moves both from the first argument to the second, and an
 * argument of any other ColumnInfo subclass makes its cast throw ClassCastException.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class AdditionalPaymentMethodColumnInfo extends ColumnInfo {
    public long e;
    public long f;

    @Override // io.realm.internal.ColumnInfo
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        AdditionalPaymentMethodColumnInfo source = (AdditionalPaymentMethodColumnInfo) columnInfo;
        AdditionalPaymentMethodColumnInfo target = (AdditionalPaymentMethodColumnInfo) columnInfo2;
        target.e = source.e;
        target.f = source.f;
    }

    public AdditionalPaymentMethodColumnInfo(int size, boolean mutable) {
        super(size, mutable);
    }
}
