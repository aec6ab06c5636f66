/*
 * Supplies one of three values, chosen by the action code fixed at construction. Code 0 dismisses
 * the fragment and returns Unit. Code 1 builds a new OrderRepository for the fragment's context.
 * Any other code returns the AttributeType matching the saved "inventoryDisplay" preference.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;

import app.pos.OrderRepository;
import app.report2.AttributeType;

import tormevel.id.android.models.room.POSDatabase;

import java.util.Iterator;

public final class DeferredProvider implements Function0 {

    public final int action;

    public final CartItemFragment fragment;

    public DeferredProvider(CartItemFragment cartItemFragment, int i) {
        this.action = i;
        this.fragment = cartItemFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.fragment.dismiss();
                return Unit.INSTANCE;
            case 1:
                return new OrderRepository(this.fragment.requireContext());
            default: {
                // Inventory display mode saved in preferences, VARIANT when unknown
                AttributeType attributeType;
                Context context = this.fragment.requireContext();
                SharedPreferences sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                sharedPreferences.edit();
                POSDatabase.pool.getInstance(context).getBannerDao();
                // A missing key reads as 0, which is then matched against the constants' codes
                // like any stored value.
                int displayCode = sharedPreferences.getInt("inventoryDisplay", 0);
                // A linear scan that stops at the first constant whose code matches, so if two
                // constants share a code, the one declared first wins.
                Iterator it = java.util.Arrays.asList(AttributeType.values()).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        attributeType = null;
                        break;
                    }
                    attributeType = (AttributeType) it.next();
                    if (attributeType.code == displayCode) {
                        break;
                    }
                }
                AttributeType attributeType2 = attributeType;
                // When nothing matches, for example a stored code that no constant has, VARIANT is
                // returned.
                return attributeType2 == null ? AttributeType.VARIANT : attributeType2;
            }
        }
    }
}
