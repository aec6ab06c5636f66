/*
 * Supplies one of two values for the order detail screen, chosen by kind: kind 0 reads the
 * signed-in employee's code from the private preferences file, and any other kind loads the
 * Employee whose code is taken from the fragment's primaryLookup. Implementing Function0 lets each
 * instance be passed where a no-argument Kotlin function is expected.
 */
package app.order.ui;

import android.content.Context;
import app.model.Employee;
import tormevel.id.android.order.panels.OrderDetailFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import io.realm.RealmQuery;
import io.realm.Realm;

public final class OrderDetailLookup implements Function0 {
    public final int kind;
    public final OrderDetailFragment fragment;

    public OrderDetailLookup(OrderDetailFragment orderDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = orderDetailFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Code of the signed-in employee
                SharedPreferences sharedPreferences = this.fragment.requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
                sharedPreferences.edit();
                // An absent key yields the empty-string default, and checkNotNull below guarantees
                // the returned code is never null.
                String string = sharedPreferences.getString("employeeCode", "");
                Intrinsics.checkNotNull(string);
                return string;
            }
            default: {
                // Employee record for that code
                String code = (String) this.fragment.primaryLookup.getValue();
                Intrinsics.checkNotNullParameter(code, "code");
                Realm realm = Realm.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                try {
                    RealmQuery where = realm.where(Employee.class);
                    where.equalTo("code", code);
                    Employee employee = (Employee) where.findFirst();
                    // copyFromRealm returns a detached copy, so the Employee stays readable after
                    // the finally block closes the Realm; no match returns null.
                    return employee == null ? null : realm.copyFromRealm(employee);
                } finally {
                    realm.close();
                }
            }
        }
    }
}
