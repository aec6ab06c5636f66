/*
 * Runs as the body of a Realm transaction that saves a new object together with three related
 * collections. The holder's object is copied into Realm, and the holder then points at the managed
 * copy, so the caller continues with the persisted instance. The orders, items and entries
 * collections are then inserted or overwritten by primary key.
 */
package app.pos;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.Realm;

import java.util.ArrayList;

public final class OrdersSaveTransaction implements Function1 {
    public final Ref.ObjectRef holder;
    public final OrderRepository repository;
    public final RealmList orders;
    public final RealmList items;
    public final ArrayList entries;

    public OrdersSaveTransaction(Ref.ObjectRef holder2, OrderRepository orderRepository, RealmList realmList, RealmList realmList2, ArrayList arrayList) {
        this.holder = holder2;
        this.repository = orderRepository;
        this.orders = realmList;
        this.items = realmList2;
        this.entries = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Realm) obj, "it");
        OrderRepository orderRepository = this.repository;
        // copyToRealm, unlike copyToRealmOrUpdate, throws if an object with the same primary key
        // already exists.
        this.holder.element = orderRepository.getRealm().copyToRealm((RealmModel) this.holder.element);
        // copyToRealmOrUpdate requires the model to have a primary key. The empty ImportFlag array
        // means no import flags are applied.
        orderRepository.getRealm().copyToRealmOrUpdate(this.orders, new ImportFlag[0]);
        orderRepository.getRealm().copyToRealmOrUpdate(this.items, new ImportFlag[0]);
        orderRepository.getRealm().copyToRealmOrUpdate(this.entries, new ImportFlag[0]);
        return Unit.INSTANCE;
    }
}
