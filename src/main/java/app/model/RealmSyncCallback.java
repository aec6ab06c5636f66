/*
 * The Realm passed to invoke is only checked for null; the new OrderLine is saved through the
 * writer captured at construction. The fields go to the OrderLine constructor as label, the
 * promotion's discount type, min, max, the promotion, quantity limit, order and the promotion
 * snapshot list.
 */
package app.model;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Builds a Discount from the captured promotion values, publishes it through owner.element and hands
 * it to the captured writer.
 */
public final class RealmSyncCallback implements Function1 {
    public final Realm writer;
    public final ObjectRef owner;
    public final String label;
    public final Order settings;
    public final Employee extra;
    public final RealmList realmOptions;
    public final Promotion parent;
    public final double maxValue;
    public final double minValue;
    public final Integer limit;

    public RealmSyncCallback(ObjectRef ref, String label, Promotion promotion, double minPrice, double maxPrice,
                             Integer quantity, Order infoSettings, RealmList promotionSnapshot,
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
        Intrinsics.checkNotNullParameter((Realm) realm, "it");

        OrderLine discount = new OrderLine(
                this.label,
                this.parent.getDiscountType(),
                this.minValue,
                this.maxValue,
                this.parent,
                this.limit,
                this.settings,
                this.realmOptions
        );
        // The ref holds the object built here, not the copy that copyToRealmOrUpdate returns,
        // which is discarded.
        this.owner.element = discount;
        // An employee is attached only when one was given. Otherwise the employee is left as the
        // OrderLine constructor set it.
        if (this.extra != null) {
            discount.employee = this.extra;
        }
        // An empty array applies no import flags.
        ImportFlag[] flags = new ImportFlag[0];
        this.writer.copyToRealmOrUpdate(discount, flags);
        return Unit.INSTANCE;
    }
}
