/*
 * Handles taps on one delivery line in a list, and the constructor used picks the mode.
 * Adapter-first gives mode 0, which hands the line's product and cached item to the adapter's
 * dispatcher. Holder-first gives mode 1, which runs a Realm transaction on the cached item and
 * then redraws the whole list. Both read the holder's fields at tap time, so those must be bound
 * first.
 */
package app.delivery.ui;

import app.model.CachedItem;
import app.model.Product;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.annotation.NonNull;

import io.realm.Realm;

import app.navigation.ActionDispatcher;
import app.listener.RecyclerAdapter;
import app.dispatch.NavigationEvent;

public final class DeliveryItemClickListener implements View.OnClickListener {

    public final RecyclerAdapter host;
    public final DeliveryItemViewHolder holder;
    public final int mode;

    public DeliveryItemClickListener(final RecyclerAdapter host, final DeliveryItemViewHolder holder) {
        this.mode = 0;
        this.host = host;
        this.holder = holder;
    }

    @Override
    public final void onClick(@NonNull final View v) {
        switch (mode) {
            case 0:
            {
                // host.extra is cast without a check, so a host whose extra is not an
                // ActionDispatcher throws ClassCastException here.
                final ActionDispatcher dispatcher = (ActionDispatcher) host.extra;
                final DeliveryItemViewHolder holder = this.holder;
                final Product product = holder.variant;
                if (product == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("variant");
                    throw null;
                }
                final CachedItem cachedItem = holder.deliveryItem;
                if (cachedItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("deliveryItem");
                    throw null;
                }
                dispatcher.invoke(product, cachedItem);
                return;
            }
            default:
            {
                final CachedItem cachedItem = holder.deliveryItem;
                if (cachedItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("deliveryItem");
                    throw null;
                }
                final Realm realm = Realm.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                // The finally closes the default instance even if the transaction throws. The list
                // refresh after it runs only when the transaction completed.
                try {
                    realm.executeTransaction(new NavigationEvent(cachedItem, 2));
                } finally {
                    realm.close();
                }
                host.notifyDataSetChanged();
                return;
            }
        }
    }

    public DeliveryItemClickListener(final DeliveryItemViewHolder holder, final RecyclerAdapter host) {
        this.mode = 1;
        this.holder = holder;
        this.host = host;
    }
}
