package app.model;

import app.runtime.Unit;

import app.functions.Callback;

import app.kotlin.Intrinsics;
import app.kotlin.ObjectRef;

import io.realm.Realm;

/**
 * Builds a Discount from the captured promotion values, publishes it through owner.value and hands
 * it to the captured writer.
 */
public final class RealmSyncCallback implements Callback {
    public final Realm writer;
    public final ObjectRef owner;
    public final String label;
    public final Order settings;
    public final Employee extra;
    public final io.realm.O_2 realmOptions;
    public final Promotion parent;
    public final double maxValue;
    public final double minValue;
    public final Integer limit;

    public RealmSyncCallback(ObjectRef ref, String label, Promotion promotion, double minPrice, double maxPrice,
                             Integer quantity, Order infoSettings, io.realm.O_2 promotionSnapshot,
                             Employee assignedEmployee, Realm realm) {
        this.owner = ref;
        this.label = label;
        this.parent = promotion;
        this.minValue = minPrice;
        this.maxValue = maxPrice;
        this.limit = quantity;
        this.settings = infoSettings;
        this.realmOptions = promotionSnapshot;
        this.extra = assignedEmployee;
        this.writer = realm;
    }

    @Override
    public final Object invoke(Object realm) {
        // The argument is only checked here. The write below goes through writer.
        Intrinsics.checkParameterNotNull((Realm) realm, "it");

        Discount discount = new Discount(
                this.label,
                this.parent.getDiscountType(),
                this.minValue,
                this.maxValue,
                this.parent,
                this.limit,
                this.settings,
                this.realmOptions
        );
        // Set before the write, so the caller holds the discount even if the write throws.
        this.owner.value = discount;
        // The employee is assigned only when one was given. Otherwise the Discount keeps its own
        // default.
        if (this.extra != null) {
            discount.employee = this.extra;
        }
        io.realm.n_2[] flags = new io.realm.n_2[0];
        this.writer.C(discount, flags);
        return Unit.INSTANCE;
    }
}
