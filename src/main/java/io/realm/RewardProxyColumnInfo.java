/*
 * Holds eleven column keys, e through o, for one model table and copies them between instances;
 * RewardRealmProxyImpl reads e as the id primary-key column and f through o as name, description,
 * membership, stampsToRedeem, imageUrl, startDate, endDate, isActive, redeemable and promotionID,
 * in that order.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class RewardProxyColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public long m;
    public long n;
    public long o;

    @Override // io.realm.internal.ColumnInfo
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        RewardProxyColumnInfo source = (RewardProxyColumnInfo) columnInfo;
        RewardProxyColumnInfo target = (RewardProxyColumnInfo) columnInfo2;
        target.e = source.e;
        target.f = source.f;
        target.g = source.g;
        target.h = source.h;
        target.i = source.i;
        target.j = source.j;
        target.k = source.k;
        target.l = source.l;
        target.m = source.m;
        target.n = source.n;
        target.o = source.o;
    }

    public RewardProxyColumnInfo(int size, boolean mutable) {
        super(size, mutable);
    }
}
