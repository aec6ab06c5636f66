/*
 * Shows a compact cart summary inside a FrameLayout. The constructor inflates the layout, checks
 * that the needed child views exist and keeps four text views in binding. Callers pass an Order to
 * setOrder, which stores it and calls updateViews. updateViews reads the subtotal and total
 * quantity, using zero when the order or its subtotal is missing, and writes a formatted price and
 * an item count. The callback is kept for callers through its getter and setter.
 */
package tormevel.id.android.order;

import app.callbacks2.OrderHandler;

import app.listener.ActionClickListener;

import app.model.Order;

import adapters.CartCallback;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import tormevel.id.android.R;

public final class FloatingCartView extends FrameLayout {
    public final OrderHandler binding;
    /**
     * Null until setOrder is called; while it is null, updateViews shows a zero total and zero
     * items.
     */
    public Order order;
    /**
     * Copy of the order's total quantity, refreshed only when updateViews runs.
     */
    public int itemCount;
    public CartCallback callback;

    public FloatingCartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with attachToRoot false and then added by hand, so the layout's root becomes
        // the only child of this frame.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_floating_cart, this, false);
        addView(inflate);
        // missingId is advanced before each lookup so that, when one returns null, the exception
        // below names the exact view that was absent. The first and fourth lookups only confirm
        // presence; their views are not kept.
        int missingId = 2131362397;
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362397)) != null) {
            missingId = 2131362537;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362537);
            if (textView != null) {
                missingId = 2131362971;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362971);
                if (textView2 != null) {
                    missingId = 2131363114;
                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131363114)) != null) {
                        missingId = 2131363247;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363247);
                        if (textView3 != null) {
                            missingId = 2131363430;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131363430);
                            if (textView4 != null) {
                                LinearLayout linearLayout = (LinearLayout) inflate;
                                this.binding = new OrderHandler(textView, textView2, textView3, textView4);
                                // Only the fourth text view gets a click listener, built with this
                                // view and the value 2.
                                textView4.setOnClickListener(new ActionClickListener(this, 2));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public final CartCallback getCallback() {
        return this.callback;
    }

    public final Order getOrder() {
        return this.order;
    }

    public final void setCallback(CartCallback cartCallback) {
        this.callback = cartCallback;
    }

    /**
     * The text views change only through updateViews, so this calls it at once; passing null
     * resets the display to "Rp 0" and "0 Items".
     */
    public final void setOrder(Order order2) {
        this.order = order2;
        updateViews();
    }

    /**
     * A null order or a null getSubtotal result both give a subtotal of 0.0. The amount uses US
     * symbols, comma grouping and at most two decimals, so 1234567.5 is shown as "Rp 1,234,567.5".
     * The count is the number followed by " Items", for example "3 Items".
     */
    public final void updateViews() {
        double subtotal;
        Double subtotalValue;
        Order order2 = this.order;
        if (order2 != null) {
            if (order2 != null) {
                subtotalValue = order2.getSubtotal();
            } else {
                subtotalValue = null;
            }
            if (subtotalValue != null) {
                subtotal = subtotalValue.doubleValue();
            } else {
                subtotal = 0.0d;
            }
        } else {
            subtotal = 0.0d;
        }
        Order order3 = this.order;
        int quantity;
        if (order3 != null) {
            quantity = order3.getTotalQuantity();
        } else {
            quantity = 0;
        }
        this.itemCount = quantity;
        OrderHandler orderHandler = this.binding;
        if (orderHandler != null) {
            ((TextView) orderHandler.totalView).setText("Rp " + new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format((Object) Double.valueOf(subtotal)));
            OrderHandler orderHandler2 = this.binding;
            if (orderHandler2 != null) {
                TextView textView = (TextView) orderHandler2.itemCountView;
                StringBuilder sb = new StringBuilder();
                sb.append(this.itemCount);
                sb.append(" Items");
                textView.setText(sb.toString());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
