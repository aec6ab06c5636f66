/*
 * Creates values on demand for the new-order fragment, with selector choosing which: a settings
 * store, an order repository, the saved employee code, or the Employee whose code is the zone
 * selector's current value. Each invoke builds a new object or runs a new lookup, and nothing is
 * cached here. Branches 0 to 2 call requireContext, which throws if the fragment is not attached.
 */
package app.report;

import android.content.Context;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.model.Employee;
import app.pos.OrderRepository;
import app.report2.OrderSettingsStore;

import android.content.SharedPreferences;

import tormevel.id.android.activities.baseFragment.NewOrderFragment;

import io.realm.Realm;
import io.realm.RealmQuery;

public final class NewOrderLazyProvider implements Function0 {
    public final NewOrderFragment fragment;
    public final int selector;

    public NewOrderLazyProvider(NewOrderFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0 -> {
                return new OrderSettingsStore(fragment.requireContext());
            }
            case 1 -> {
                return new OrderRepository(fragment.requireContext());
            }
            case 2 -> {
                SharedPreferences preferences = fragment.requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
                preferences.edit();
                // A missing key returns the empty default instead of null.
                String string = preferences.getString("employeeCode", "");
                Intrinsics.checkNotNull(string);
                return string;
            }
            default -> {
                String code = (String) fragment.zoneSelector.getValue();
                // Throws if the zone selector currently holds null.
                Intrinsics.checkNotNullParameter(code, "code");
                Realm realm = Realm.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                RealmQuery query = realm.where(Employee.class);
                query.e(1, "code", code);
                // findFirst returns null when no employee matches, so callers must handle a null
                // result.
                return (Employee) query.findFirst();
            }
        }
    }
}
