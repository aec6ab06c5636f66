package promotion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import M2.s_2;
import S9.c_2;
import T9.k;

import app.exceptions.ExceptionFactory;
import app.model.Employee;
import app.model.Order;
import app.model.OrderLine;
import app.model.OrderStatus;
import app.salon.tormevel.production.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.AbstractList;
import java.util.Locale;

import u2.J_2;
import u2.g0_2;

/**
 * Lists the discounts on an order, each computed on what is left after the discounts bound before
 * it.
 */
public final class DiscountAdapter extends J_2 {
    public final AbstractList discounts;
    public final double initialTotal;
    public final c_2 optionalCallback;
    public double runningTotal;
    public double totalDiscount;

    public DiscountAdapter(AbstractList abstractList, double d, c_2 callback) {
        super();
        k.f(abstractList, "discounts");
        this.discounts = abstractList;
        this.initialTotal = d;
        this.optionalCallback = callback;
    }

    @Override // J_2
    public final int c() {
        // One row per discount.
        return this.discounts.size();
    }

    @Override // J_2
    public final void l(g0_2 baseViewHolder, int i) {
        DiscountViewHolder discountViewHolder = (DiscountViewHolder) baseViewHolder;
        OrderLine orderLine = (OrderLine) this.discounts.get(i);
        // Each bind adds to totalDiscount, so amounts depend on the order and number of binds.
        // With runningTotal 100 and 10 already taken, the next line is computed on 90.
        double computeDiscountAmount = orderLine.computeDiscountAmount(this.runningTotal - this.totalDiscount);
        this.totalDiscount += computeDiscountAmount;
        Employee employee = orderLine.getEmployee();
        PromotionItemBinding promotionItemBinding = discountViewHolder.binding;
        // 0 is View.VISIBLE and 8 is View.GONE; the "by" line shows only when an employee is set.
        promotionItemBinding.appliedByTextView.setVisibility(employee != null ? 0 : 8);
        promotionItemBinding.appliedByTextView.setText(ExceptionFactory.join$default("by ", employee != null ? employee.getNonNullName() : null, " (", employee != null ? employee.getNonNullCode() : null, ")"));
        discountViewHolder.discount = orderLine;
        promotionItemBinding.promotionTextView.setText(orderLine.getDisplayName());
        // US symbols fix the grouping and decimal marks whatever the device locale, with at most
        // two decimals: 1234.5 shows as "- 1,234.5".
        promotionItemBinding.valueTextView.setText("- " + new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(Double.valueOf(computeDiscountAmount)));
        View view = promotionItemBinding.deleteIcon;
        if (view != null) {
            // Discounts can only be removed while the order is open.
            Order order = orderLine.getOrder();
            // A null order also hides the icon.
            view.setVisibility(order == null || order.getStatus() != OrderStatus.OPEN ? 8 : 0);
        }
    }

    @Override // J_2
    public final g0_2 m(ViewGroup viewGroup, int i) {
        PromotionItemBinding promotionItemBinding;
        k.f(viewGroup, "parent");
        // runningTotal is reset each time a holder is created; totalDiscount is not.
        this.runningTotal = this.initialTotal;
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        c_2 callback = this.optionalCallback;
        int i2 = R.id.value_textView;
        // A missing child view throws NullPointerException naming the first one absent. i2 starts
        // at value_textView for the case where only that one is missing.
        created: {
            // With a callback the layout also carries a delete icon.
            if (callback != null) {
                View inflate = from.inflate(2131558578, viewGroup, false);
                TextView textView = (TextView) s_2.l(inflate, R.id.appliedBy_textView);
                if (textView != null) {
                    ImageView imageView = (ImageView) s_2.l(inflate, R.id.delete_icon);
                    if (imageView != null) {
                        TextView textView2 = (TextView) s_2.l(inflate, R.id.promotion_textView);
                        if (textView2 != null) {
                            TextView textView3 = (TextView) s_2.l(inflate, R.id.value_textView);
                            if (textView3 != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                k.e(constraintLayout, "getRoot(...)");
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
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            }
            // Without a callback the layout has no delete icon, so the binding gets null for it.
            View inflate2 = from.inflate(2131558603, viewGroup, false);
            TextView textView4 = (TextView) s_2.l(inflate2, R.id.appliedBy_textView);
            if (textView4 != null) {
                TextView textView5 = (TextView) s_2.l(inflate2, R.id.promotion_textView);
                if (textView5 != null) {
                    TextView textView6 = (TextView) s_2.l(inflate2, R.id.value_textView);
                    if (textView6 != null) {
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate2;
                        k.e(constraintLayout2, "getRoot(...)");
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
        return new DiscountViewHolder(this, promotionItemBinding);
    }
}
