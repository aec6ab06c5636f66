/*
 * Feeds a RecyclerView with one row per discount line of an order. Each bind recomputes the
 * deductions of every earlier line against initialTotal before computing its own. It then shows
 * the amount and who applied it, plus a delete icon only for open orders. Whether onDiscountClick
 * is set picks between two row layouts, and the holder routes delete clicks. totalDiscount records
 * the running sum as of the last bind.
 */
package promotion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.exceptions.ExceptionFactory;
import app.model.Employee;
import app.model.Order;
import app.model.OrderLine;
import app.model.OrderStatus;
import tormevel.id.android.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.AbstractList;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists the discounts on an order, each computed on what is left after the discounts listed before
 * it.
 */
public final class DiscountAdapter extends RecyclerView.Adapter {
    /**
     * Read by position only; the adapter neither copies nor observes it, so changes need a notify
     * call before they show.
     */
    public final AbstractList discounts;
    /**
     * Order total before any discount; every bind starts from it.
     */
    public final double initialTotal;
    /**
     * May be null; a non-null value selects the removable layout with a delete icon.
     */
    public final Function1 onDiscountClick;
    public double runningTotal;
    /**
     * Sum of deductions up to the position bound most recently; it covers the whole list only when
     * the last row was the last one bound.
     */
    public double totalDiscount;

    public DiscountAdapter(AbstractList abstractList, double d, Function1 callback) {
        super();
        Intrinsics.checkNotNullParameter(abstractList, "discounts");
        this.discounts = abstractList;
        this.initialTotal = d;
        this.onDiscountClick = callback;
    }

    @Override
    public final int getItemCount() {
        return this.discounts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        DiscountViewHolder discountViewHolder = (DiscountViewHolder) baseViewHolder;
        // Items must be OrderLine; anything else fails the cast at bind time.
        OrderLine orderLine = (OrderLine) this.discounts.get(i);
        // The discounts before this position are recomputed, so amounts do not depend on binds.
        // With a total of 100 and 10 already taken, the next line is computed on 90.
        double taken = 0;
        // Binding position i calls computeDiscountAmount i+1 times, so a full pass over a long
        // list costs quadratic work.
        for (int j = 0; j < i; j++) {
            taken += ((OrderLine) this.discounts.get(j)).computeDiscountAmount(this.initialTotal - taken);
        }
        double computeDiscountAmount = orderLine.computeDiscountAmount(this.initialTotal - taken);
        // Example: if the first line takes 10 from 100 and this second line takes 9 from the
        // remaining 90, totalDiscount becomes 19.
        this.totalDiscount = taken + computeDiscountAmount;
        Employee employee = orderLine.getEmployee();
        PromotionItemBinding promotionItemBinding = discountViewHolder.binding;
        // The by-line is hidden when no employee is set, though its text is still assigned.
        promotionItemBinding.appliedByTextView.setVisibility(employee != null ? View.VISIBLE : View.GONE);
        promotionItemBinding.appliedByTextView.setText(ExceptionFactory.join$default("by ", employee != null ? employee.getNonNullName() : null, " (", employee != null ? employee.getNonNullCode() : null, ")"));
        discountViewHolder.discount = orderLine;
        promotionItemBinding.promotionTextView.setText(orderLine.getDisplayName());
        // Shown negated, with grouping and up to two decimals; for example, 1234.5 appears as "-
        // 1,234.5".
        promotionItemBinding.valueTextView.setText("- " + new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(Double.valueOf(computeDiscountAmount)));
        View view = promotionItemBinding.deleteIcon;
        // Null for the plain layout, which has no delete icon.
        if (view != null) {
            // Discounts can only be removed while the order is open.
            Order order = orderLine.getOrder();
            view.setVisibility(order == null || order.getStatus() != OrderStatus.OPEN ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PromotionItemBinding promotionItemBinding;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // runningTotal is reset each time a holder is created.
        this.runningTotal = this.initialTotal;
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Function1 callback = this.onDiscountClick;
        // Holds the id of the first missing child for the error below. It starts as value_textView
        // because a failed lookup of that view is the only failure that leaves it unchanged.
        int i2 = R.id.value_textView;
        // Leaving the block with break means the binding is complete; falling out of either chain
        // reaches its throw.
        created: {
            // With a callback the layout also carries a delete icon.
            if (callback != null) {
                View inflate = from.inflate(R.layout.item_promotion_removable, viewGroup, false);
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.appliedBy_textView);
                if (textView != null) {
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.delete_icon);
                    if (imageView != null) {
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.promotion_textView);
                        if (textView2 != null) {
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.value_textView);
                            if (textView3 != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                promotionItemBinding = new PromotionItemBinding(constraintLayout, imageView, textView, textView2, textView3);
                                break created;
                            }
                        } else {
                            i2 = R.id.promotion_textView;
                        }
                    } else {
                        i2 = R.id.delete_icon;
                    }
                } else {
                    i2 = R.id.appliedBy_textView;
                }
                // Throws NullPointerException naming the missing resource, so a layout lacking a
                // required child fails when the holder is created.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            }
            View inflate2 = from.inflate(R.layout.item_promotion, viewGroup, false);
            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.appliedBy_textView);
            if (textView4 != null) {
                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.promotion_textView);
                if (textView5 != null) {
                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.value_textView);
                    if (textView6 != null) {
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate2;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
                        // No delete icon here, so the holder attaches no click listener.
                        promotionItemBinding = new PromotionItemBinding(constraintLayout2, null, textView4, textView5, textView6);
                        break created;
                    }
                } else {
                    i2 = R.id.promotion_textView;
                }
            } else {
                i2 = R.id.appliedBy_textView;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
        }
        // The holder receives the adapter so its delete listener can reach it.
        return new DiscountViewHolder(this, promotionItemBinding);
    }
}
