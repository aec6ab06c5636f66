/*
 * Shows a cart as a list with three row kinds, chosen per entry of items by its OrderDetails type:
 * 2 is a single cart item, 1 is a group of order lines under a promotion header, and any other
 * value is a redemption. onCreateViewHolder builds a ListBinding holder for type 1 and a cart-line
 * holder for every other type, so cart items and redemptions share one row layout and are told
 * apart only in onBindViewHolder. onAttachedToRecyclerView loads the display settings (item code,
 * non-tax marker, description attribute) that later binds read. Until then the defaults are false,
 * false and VARIANT. Group rows nest a fresh ProductAdapter over their lines, handing on the same
 * listener and editable flag.
 */
package adapters;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.database.ViewHelpers;
import app.model.CartItem;
import app.model.Employee;
import app.model.Item;
import app.model.OrderLine;
import app.model.Product;
import app.model.Promotion;
import app.report2.AttributeType;
import databinding.ItemBinding;
import app.ui.list.ListBinding;
import app.report2.AppUtils2;
import app.report2.ErrorDialogs;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import tormevel.id.android.R;
import tormevel.id.android.models.room.POSDatabase;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class CartItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Entries are OrderDetails read by position; getItemViewType and onBindViewHolder cast each
     * one, so any other object in the list throws ClassCastException.
     */
    public final ArrayList items;
    /**
     * Decides the remove icon's visibility here and is passed to each nested ProductAdapter; a
     * change shows only on rows bound afterwards.
     */
    public boolean editable;
    /**
     * Passed to CartItem.describe to build the item name; VARIANT until a saved preference
     * replaces it on attach.
     */
    public AttributeType inventoryDisplay;
    public boolean showNonTaxIndicators;
    public boolean showItemCode;
    /**
     * Stored as Object but cast back to ItemCallback for each nested adapter; the constructor
     * accepts only an ItemCallback, so that cast holds.
     */
    public final Object listener;

    public CartItemAdapter(boolean editable, ItemCallback callback)
    {
        this.editable = editable;
        this.listener = callback;
        items = new ArrayList();
        inventoryDisplay = AttributeType.VARIANT;
    }

    @Override
    public final int getItemCount()
    {
        return items.size();
    }

    @Override
    public final int getItemViewType(int i1)
    {
        // This value picks both the holder built in onCreateViewHolder and the bind branch, so an
        // entry's type must not change while its row is shown.
        return ((OrderDetails)items.get(i1)).type;
    }

    /**
     * Reloads the display settings from the "preferences" file, private to
     * the app. Missing keys read as false, false and 0.
     */
    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerview)
    {
        Intrinsics.checkNotNullParameter(recyclerview, "recyclerView");
        Context context = recyclerview.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        SharedPreferences sharedpreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        sharedpreferences.edit();
        POSDatabase.Companion.getInstance(context).getBannerDao();
        showItemCode = sharedpreferences.getBoolean("showItemCode", false);
        showNonTaxIndicators = sharedpreferences.getBoolean("show_non_tax_indicators", false);
        // A missing key reads as 0. The loop below looks for an entry whose code equals it; if
        // none matches, for example a saved 5 that no entry has, obj ends as null and VARIANT is
        // used.
        int j = sharedpreferences.getInt("inventoryDisplay", 0);
        List entries = AttributeType.getEntries();
        // Find the display attribute whose code matches the saved preference.
        java.util.Iterator iterator = entries.iterator();
        Object obj;
        // Each pass either breaks with null once the entries run out or takes the next entry and
        // stops when its code matches, so the first match wins.
        do
        {
            if (!iterator.hasNext())
            {
                obj = null;
                break;
            }
            obj = iterator.next();
        } while (((AttributeType)obj).code != j);
        AttributeType attributetype = (AttributeType)obj;
        if (attributetype == null)
        {
            attributetype = AttributeType.VARIANT;
        }
        inventoryDisplay = attributetype;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseviewholder, int i1)
    {
        ArrayList arraylist2 = items;
        OrderDetails orderdetails = (OrderDetails)arraylist2.get(i1);
        // The view type is computed once here; the second branch asks again and gets the same
        // value because it reads the same entry.
        int j = getItemViewType(i1);
        // View types: 2 is a cart item, 1 is an order line group, anything else a redemption.
        if (j == 2)
        {
            CartItemViewHolder itemviewholder = (CartItemViewHolder)baseviewholder;
            CartItem cartitem = orderdetails.item;
            // A type 2 entry must carry a cart item with a product; either one being null throws
            // here.
            Intrinsics.checkNotNull(cartitem);
            Product product = cartitem.getProduct();
            Intrinsics.checkNotNull(product);
            CartItem cartitem1 = orderdetails.item;
            Intrinsics.checkNotNullParameter(cartitem1, "<set-?>");
            itemviewholder.item = cartitem1;
            // Holders are recycled between cart rows and redemption rows, and redemption rows set
            // selectedId, so it is cleared here.
            itemviewholder.selectedId = null;
            itemviewholder.variant = product;
            ItemBinding orderitembinding = itemviewholder.binding;
            ((TextView)orderitembinding.quantity).setText(String.valueOf(cartitem1.getQuantity()));
            TextView textview = (TextView)orderitembinding.price;
            Double double2 = cartitem1.calculatePrice();
            Locale locale = Locale.US;
            // US symbols give comma grouping and a dot for decimals whatever the device locale; at
            // most two decimals and no trailing zeros, so 12345.5 shows as "12,345.5" and 3.0 as
            // "3".
            String s1 = (new DecimalFormat("#,###.##", new DecimalFormatSymbols(locale))).format(double2);
            Intrinsics.checkNotNullExpressionValue(s1, "format(...)");
            textview.setText(s1);
            TextView textview1 = (TextView)orderitembinding.name;
            String s = cartitem1.describe(inventoryDisplay);
            // The " (NP)" marker needs taxable to be exactly FALSE; a null taxable shows no
            // marker.
            if (Intrinsics.areEqual(cartitem1.getTaxable(), Boolean.FALSE) && showNonTaxIndicators)
            {
                s = ViewHelpers.concatStrings(s, " (NP)");
            }
            textview1.setText(s);
            TextView textview2 = (TextView)orderitembinding.notes;
            textview2.setText((new StringBuilder("Notes: ")).append(cartitem1.getNotes()).toString());
            String s2 = cartitem1.getNotes();
            int i2;
            // 8 is View.GONE and 0 is View.VISIBLE; null or empty notes hide the label, though its
            // text was already set.
            if (s2 == null || s2.length() == 0)
            {
                i2 = 8;
            } else
            {
                i2 = 0;
            }
            textview2.setVisibility(i2);
            ImageView imageview = (ImageView)orderitembinding.taxIndicator;
            // The image bound as taxIndicator is shown exactly when hasExpiry() is true.
            if (cartitem1.hasExpiry())
            {
                i2 = 0;
            } else
            {
                i2 = 8;
            }
            imageview.setVisibility(i2);
            TextView textview3 = (TextView)orderitembinding.removedBy;
            String s3 = cartitem1.getCouponCode();
            Employee employee;
            // The coupon code is used as an employee code for the lookup; if nothing is found, the
            // raw coupon code is shown after "Removed by: ".
            if (s3 != null)
            {
                employee = (Employee)ErrorDialogs.findFirst("getDefaultInstance(...)", Employee.class, "code", s3, 1);
            } else
            {
                employee = null;
            }
            String s4;
            if (employee != null)
            {
                s4 = employee.getNonNullName();
            } else
            {
                s4 = cartitem1.getCouponCode();
            }
            textview3.setText((new StringBuilder("Removed by: ")).append(s4).toString());
            // The removed-by label shows only for redeemed items.
            if (cartitem1.isRedeemed())
            {
                i2 = 0;
            } else
            {
                i2 = 8;
            }
            textview3.setVisibility(i2);
            TextView textview4 = (TextView)orderitembinding.remarks;
            String s5 = cartitem1.getNote();
            // Unlike the notes check above, a note made of whitespace counts as empty here and
            // hides the remarks label.
            if (s5 != null && !StringsKt.isBlank(s5))
            {
                i2 = 0;
            } else
            {
                i2 = 8;
            }
            textview4.setVisibility(i2);
            textview4.setText((new StringBuilder("Notes: ")).append(cartitem1.getNote()).toString());
            TextView textview5 = (TextView)orderitembinding.code;
            // The code label reads "SKU | code" and shows only when the showItemCode preference is
            // on.
            if (showItemCode)
            {
                i2 = 0;
            } else
            {
                i2 = 8;
            }
            textview5.setVisibility(i2);
            StringBuilder stringbuilder = new StringBuilder();
            stringbuilder.append(product.getNonNullSku());
            stringbuilder.append(" | ");
            stringbuilder.append(product.getNonNullCode());
            textview5.setText(stringbuilder.toString());
            // Not editable hides the icon (GONE). A redeemed item in an editable cart gets 4,
            // View.INVISIBLE, which keeps its layout space. Otherwise the icon shows.
            if (!editable)
            {
                i2 = 8;
            } else
            if (cartitem1.isRedeemed())
            {
                i2 = 4;
            } else
            {
                i2 = 0;
            }
            ((ImageView)orderitembinding.removeIcon).setVisibility(i2);
            // The last row hides its divider with INVISIBLE, keeping the space; group rows use
            // GONE instead.
            if (i1 == arraylist2.size() - 1)
            {
                i2 = 4;
            } else
            {
                i2 = 0;
            }
            ((View)orderitembinding.divider).setVisibility(i2);
            View view = (TextView)orderitembinding.badge;
            // The badge shows only when the item's max per order is exactly 1.
            if (cartitem1.getMaxPerOrder() == 1)
            {
                i2 = 0;
            } else
            {
                i2 = 8;
            }
            view.setVisibility(i2);
            // Redeemed rows are made not clickable.
            boolean flag = !cartitem1.isRedeemed();
            ((ConstraintLayout)orderitembinding.root).setClickable(flag);
            // Strike through the texts of a removed item.
            for (TextView textview6 : (List<TextView>)CollectionsKt.listOf(new TextView[] {
                (TextView)orderitembinding.quantity, (TextView)orderitembinding.label, textview1, textview, textview5, textview2
            }))
            {
                // 0x10 is Paint.STRIKE_THRU_TEXT_FLAG. OR sets it and AND with its complement
                // clears it, so a recycled view does not keep the strike from an earlier redeemed
                // row.
                if (cartitem1.isRedeemed())
                {
                    textview6.setPaintFlags(textview6.getPaintFlags() | 0x10);
                } else
                {
                    textview6.setPaintFlags(textview6.getPaintFlags() & 0xffffffef);
                }
            }
        } else
        if (getItemViewType(i1) == 1)
        {
            ItemListViewHolder itemlistviewholder = (ItemListViewHolder)baseviewholder;
            OrderLine orderline = orderdetails.order;
            Employee employee1;
            // With no order line or no employee, the label's text becomes "by null (null)", but it
            // is hidden.
            if (orderline != null)
            {
                employee1 = orderline.getEmployee();
            } else
            {
                employee1 = null;
            }
            ListBinding listbinding = itemlistviewholder.binding;
            int i3;
            if (employee1 != null)
            {
                i3 = 0;
            } else
            {
                i3 = 8;
            }
            ((TextView)listbinding.employeeLabel).setVisibility(i3);
            String s6;
            if (employee1 != null)
            {
                s6 = employee1.getNonNullName();
            } else
            {
                s6 = null;
            }
            String s7;
            if (employee1 != null)
            {
                s7 = employee1.getNonNullCode();
            } else
            {
                s7 = null;
            }
            ((TextView)listbinding.employeeLabel).setText("by " + s6 + " (" + s7 + ")");
            RecyclerView recyclerview = (RecyclerView)listbinding.itemList;
            ArrayList arraylist1 = orderdetails.lines;
            Intrinsics.checkNotNull(arraylist1);
            // Each bind builds a new nested adapter over this group's lines, so a group's contents
            // refresh only when this row is rebound.
            recyclerview.setAdapter(new ProductAdapter(arraylist1, (ItemCallback)listener, editable));
            itemlistviewholder.items = arraylist1;
            TextView textview7 = (TextView)listbinding.header;
            Promotion promotion = orderdetails.header;
            // A type 1 entry must have a promotion header; null throws here.
            Intrinsics.checkNotNull(promotion);
            textview7.setText(promotion.requireName());
            TextView textview8 = (TextView)listbinding.total;
            Iterator iterator = arraylist1.iterator();
            Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
            // The group total is the sum of its lines' discount amounts, shown negated: lines with
            // 1000 and 500 give "- 1,500".
            double d1 = 0.0D;
            while (iterator.hasNext())
            {
                d1 += ((CartItem)iterator.next()).getDiscountAmount();
            }
            String s8 = (new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US))).format(Double.valueOf(d1));
            Intrinsics.checkNotNullExpressionValue(s8, "format(...)");
            textview8.setText("- ".concat(s8));
            // The last group row drops its divider with GONE.
            if (i1 == arraylist2.size() - 1)
            {
                i3 = 8;
            } else
            {
                i3 = 0;
            }
            ((View)listbinding.divider).setVisibility(i3);
        } else
        {
            CartItemViewHolder itemviewholder1 = (CartItemViewHolder)baseviewholder;
            Item item = orderdetails.redemption;
            if (item != null)
            {
                // The redemption's id marks the row; with no redemption it stays null.
                itemviewholder1.selectedId = Integer.valueOf(item.getId());
            } else
            {
                itemviewholder1.selectedId = null;
            }
            ItemBinding orderitembinding1 = itemviewholder1.binding;
            TextView textview9 = (TextView)orderitembinding1.name;
            // Defaults to empty, so a redemption without a code shows "Redemption " with nothing
            // after it.
            String s9 = "";
            Item item1 = orderdetails.redemption;
            String s10;
            if (item1 == null || (s10 = item1.getName()) == null)
            {
                s10 = "";
            }
            textview9.setText(s10);
            ((TextView)orderitembinding1.quantity).setText("1");
            AppUtils2.hide((TextView)orderitembinding1.price);
            AppUtils2.hide((ImageView)orderitembinding1.taxIndicator);
            int i4;
            if (i1 == arraylist2.size() - 1)
            {
                i4 = 4;
            } else
            {
                i4 = 0;
            }
            ((View)orderitembinding1.divider).setVisibility(i4);
            TextView textview10 = (TextView)orderitembinding1.code;
            if (item1 != null)
            {
                String s11 = item1.getCode();
                if (s11 != null)
                {
                    s9 = s11;
                }
            }
            textview10.setText("Redemption ".concat(s9));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i1)
    {
        Intrinsics.checkNotNullParameter(viewgroup, "parent");
        LayoutInflater layoutinflater = LayoutInflater.from(viewgroup.getContext());
        // Only type 1 gets the list layout; types 2 and any other inflate the cart line layout.
        if (i1 == 1)
        {
            ListBinding listbinding = ListBinding.inflate(layoutinflater, viewgroup);
            return new ItemListViewHolder(this, listbinding);
        }
        View itemview = layoutinflater.inflate(R.layout.item_cart_line, viewgroup, false);
        // Bind the row views by id; a missing one is reported by its resource name.
        i1 = 0x7f0a0185;
        TextView textview = (TextView)ViewBindings.findChildViewById(itemview, 0x7f0a0185);
        if (textview != null)
        {
            i1 = 0x7f0a02e3;
            TextView textview1 = (TextView)ViewBindings.findChildViewById(itemview, 0x7f0a02e3);
            if (textview1 != null)
            {
                i1 = 0x7f0a0303;
                ConstraintLayout constraintlayout = (ConstraintLayout)ViewBindings.findChildViewById(itemview, 0x7f0a0303);
                if (constraintlayout != null)
                {
                    i1 = 0x7f0a039d;
                    TextView textview2 = (TextView)ViewBindings.findChildViewById(itemview, 0x7f0a039d);
                    if (textview2 != null)
                    {
                        i1 = 0x7f0a03b1;
                        View view = ViewBindings.findChildViewById(itemview, 0x7f0a03b1);
                        if (view != null)
                        {
                            i1 = 0x7f0a03c4;
                            TextView textview3 = (TextView)ViewBindings.findChildViewById(itemview, 0x7f0a03c4);
                            if (textview3 != null)
                            {
                                i1 = 0x7f0a046c;
                                ImageView imageview = (ImageView)ViewBindings.findChildViewById(itemview, 0x7f0a046c);
                                if (imageview != null)
                                {
                                    i1 = 0x7f0a0498;
                                    TextView textview4 = (TextView)ViewBindings.findChildViewById(itemview, 0x7f0a0498);
                                    if (textview4 != null)
                                    {
                                        i1 = 0x7f0a049b;
                                        TextView textview5 = (TextView)ViewBindings.findChildViewById(itemview, 0x7f0a049b);
                                        if (textview5 != null)
                                        {
                                            i1 = 0x7f0a04c2;
                                            ImageView imageview1 = (ImageView)ViewBindings.findChildViewById(itemview, 0x7f0a04c2);
                                            if (imageview1 != null)
                                            {
                                                i1 = 0x7f0a04c5;
                                                TextView textview6 = (TextView)ViewBindings.findChildViewById(itemview, 0x7f0a04c5);
                                                if (textview6 != null)
                                                {
                                                    i1 = 0x7f0a0551;
                                                    TextView textview7 = (TextView)ViewBindings.findChildViewById(itemview, 0x7f0a0551);
                                                    if (textview7 != null)
                                                    {
                                                        i1 = 0x7f0a05a1;
                                                        TextView textview8 = (TextView)ViewBindings.findChildViewById(itemview, 0x7f0a05a1);
                                                        if (textview8 != null)
                                                        {
                                                            // The binding takes the root and the twelve found
                                                            // views in this order; the holder wraps it.
                                                            ConstraintLayout constraintlayout1 = (ConstraintLayout)itemview;
                                                            ItemBinding orderitembinding = new ItemBinding(constraintlayout1, textview, textview1, textview2, view, textview3, imageview, textview4, textview5, imageview1, textview6, textview7, textview8);
                                                            return new CartItemViewHolder(this, orderitembinding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries that view's resource name.
        throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(itemview.getResources().getResourceName(i1)).toString());
    }
}
