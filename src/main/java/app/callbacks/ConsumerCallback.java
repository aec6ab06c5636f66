/*
 * Binds a callback to one stored Realm object so a click handler can fire it later with no
 * arguments. invoke casts the object according to kind and passes either the object itself (kinds
 * 0, 1, 2 and the default) or one of its fields: the checker's uuid for 3 and the item's name for
 * 4.
 */
package app.callbacks;

import app.kds.index.CheckerActionHandler;

import kotlin.Unit;

import app.model.Checker;
import app.model.CheckerItem;

import app.orders.ui.NavGraphLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import io.realm.RealmObject;

public final class ConsumerCallback implements Function0 {
    public final int kind;
    public final Function1 consumer;
    public final RealmObject value;

    public ConsumerCallback(Function1 consumer, RealmObject value, int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.value = value;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 1 do the same thing: they pass the checker to the consumer cast as
            // QueueStatusHandler.
            case 0:
                ((QueueStatusHandler) this.consumer).invoke((Checker) this.value);
                return Unit.INSTANCE;
            case 1:
                ((QueueStatusHandler) this.consumer).invoke((Checker) this.value);
                return Unit.INSTANCE;
            case 2:
                this.consumer.invoke((Checker) this.value);
                return Unit.INSTANCE;
            case 3:
                ((CheckerActionHandler) this.consumer).invoke(((Checker) this.value).getUuid());
                return Unit.INSTANCE;
            case 4:
                ((CheckerActionHandler) this.consumer).invoke(((CheckerItem) this.value).getName());
                return Unit.INSTANCE;
            default:
                ((NavGraphLambda) this.consumer).invoke((Checker) this.value);
                return Unit.INSTANCE;
        }
    }
}
