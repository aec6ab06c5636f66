/*
 * Shows one order on the display passed to the constructor: a list of the order's unredeemed cart
 * items, plus rows for tax, service charge, delivery, discount, total and grand total. onCreate
 * binds the layout and the two list adapters, and it starts observing a LiveData from the dao.
 * onStart adds change listeners to the order, its items and its redemptions, then draws both
 * sections; onStop removes those listeners again. refreshItems and refreshAmounts read the shared
 * order and binding fields, so onCreate must run before them. Saved state holds only the order
 * number, and the order is fetched again by that number on restore.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;

import adapters.ItemHolder;
import adapters.MultiViewAdapter;
import actions.ActionLambda;
import app.callbacks2.OrderHandler;
import app.model.CartItem;
import app.model.Order;
import app.order.OrderUtils;
import app.report2.AppUtils2;
import app.report2.DualLifecyclePresentation;
import app.report2.StoreSessionHelper;
import app.ui.adapters.ItemAdapter;
import app.ui.binding.FormBinding2;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;


import tormevel.id.android.R;
import tormevel.id.android.models.room.POSDatabase;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

import views.ViewFinder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The fields are public and stay unset until the constructor or onCreate fills them. Each read
 * checks for null and throws UninitializedPropertyAccessException if the field is still empty.
 */
public final class OrderPresentation extends DualLifecyclePresentation {

    /**
     * Adapter for the item list, created in onCreate. refreshItems replaces its contents and
     * throws if it is still null.
     */
    public ItemAdapter itemAdapter;
    /**
     * Holds the views of the inflated layout and is assigned in onCreate. Every refresh reads it,
     * so calling a refresh before onCreate throws.
     */
    public FormBinding2 binding;
    /**
     * Taken once from the database for the constructor's context. onCreate observes the LiveData
     * it creates.
     */
    public final OrderHandler dao;
    /**
     * The order being shown. onRestoreInstanceState replaces it with the order found by the saved
     * order number.
     */
    public Order order;
    /**
     * Redemptions of the current order, kept so onStart and onStop can add and remove a listener
     * on the same results. It is reassigned whenever order is.
     */
    public RealmResults redemptions;

    public OrderPresentation(Context context, Display display, Order order) {
        super(context, display);
        // A null order fails here, before any field is set.
        Intrinsics.checkNotNullParameter(order, "order");
        this.dao = POSDatabase.Companion.getDatabase(context).getBannerDao();
        this.order = order;
        RealmResults redemptions = order.getRedemptions();
        // An order whose getRedemptions returns null throws NullPointerException here, so
        // redemptions is never null after construction.
        Intrinsics.checkNotNull(redemptions);
        this.redemptions = redemptions;
    }

    /**
     * Rebuilds the item list from the order's items, keeping those not marked redeemed and
     * wrapping each in an ItemHolder. It then swaps the adapter's contents in one step and scrolls
     * to the last row. Example: items A (redeemed), B and C give the list B, C and a scroll to
     * position 1.
     */
    public final void refreshItems() {
        ArrayList arrayList = new ArrayList();
        Order order = this.order;
        if (order == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // never runs; the same pair ends every null branch below.
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
        }

        RealmList<CartItem> items = order.requireItems();

        // Collects only the items whose isRedeemed() returns false, keeping their original order.
        ArrayList redeemedItems = new ArrayList();

        for (Object o : items) {
            if (!((CartItem) o).isRedeemed()) {
                redeemedItems.add(o);
            }
        }
        Iterator iterator = redeemedItems.iterator();
        // The loop adds one holder per kept item. The else branch runs once, after the last item,
        // and always leaves the method by returning or throwing.
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                Intrinsics.checkNotNull(next);
                arrayList.add(new ItemHolder((CartItem)next));
            } else {
                ItemAdapter itemAdapter = this.itemAdapter;
                if (itemAdapter != null) {
                    ArrayList itemList = itemAdapter.items;
                    // Clearing and refilling the adapter's own list, instead of assigning a new
                    // one, keeps the list object the adapter already reads. notifyDataSetChanged
                    // then makes every row bind again.
                    itemList.clear();
                    itemList.addAll(arrayList);
                    itemAdapter.notifyDataSetChanged();
                    FormBinding2 formBinding2 = this.binding;
                    if (formBinding2 != null) {
                        ((RecyclerView)formBinding2.sidebarLayout).scrollToPosition((arrayList.size() - 1));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("itemAdapter");
                    throw null;
                }
            }
        }

    }

    /**
     * Fills the amount rows in a fixed sequence: tax, service charge, delivery charge, discount,
     * then total and grand total. Each of the first four rows is hidden when its value equals 0.0;
     * otherwise it is shown and its text is set. Total and grand total are always written. Every
     * amount uses the pattern #,###.## with US symbols.
     */
    public final void refreshAmounts() {
        String label;
        Object obj = this.order;
        if (obj != null) {
            // The test is an exact match with 0.0, so any nonzero value, however small, makes the
            // tax row visible.
            if (((Order)obj).getTaxValue() == 0.0) {
                FormBinding2 formBinding2 = this.binding;
                if (formBinding2 != null) {
                    AppUtils2.hide(((RelativeLayout)formBinding2.iconView));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                FormBinding2 formBinding2 = this.binding;
                if (formBinding2 != null) {
                    AppUtils2.show(((RelativeLayout)formBinding2.iconView));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                FormBinding2 formBinding1 = this.binding;
                if (formBinding1 != null) {
                    Context context = getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // The percentage in the label comes from the stored session, not from the
                    // order. A stored 10.0 gives the label "Tax (10%)" and 12.5 gives "Tax
                    // (12.5%)".
                    Double d = StoreSessionHelper.getTaxPercentage(context);
                    // US symbols keep a comma for grouping and a dot for decimals whatever the
                    // device locale. The pattern drops trailing zeros and rounds to two decimals,
                    // so 1234.5 reads 1,234.5, 1234.0 reads 1,234 and 1234.567 reads 1,234.57.
                    label = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(d);
                    Intrinsics.checkNotNullExpressionValue(label, "format(...)");
                    label = "Tax (" + label + "%)";
                    ((TextView)formBinding1.statusView).setText(label);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FormBinding2 formBinding3 = this.binding;
                if (formBinding3 != null) {
                    Order order2 = this.order;
                    if (order2 != null) {
                        Double taxValue = order2.getTaxValue();
                        // The tax amount goes into a different view from its percentage label.
                        String s = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(taxValue);
                        Intrinsics.checkNotNullExpressionValue(s, "format(...)");
                        ((TextView)formBinding3.refreshView).setText((s));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            Order order3 = this.order;
            if (order3 != null) {
                // The service charge row takes the same steps as tax: hide on zero, otherwise show
                // it and set a label holding the session's service percentage plus the amount.
                if (order3.getServiceChargeValue() == 0.0) {
                    FormBinding2 formBinding4 = this.binding;
                    if (formBinding4 != null) {
                        AppUtils2.hide((RelativeLayout)formBinding4.formLayout);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    FormBinding2 formBinding12 = this.binding;
                    if (formBinding12 != null) {
                        AppUtils2.show((RelativeLayout)formBinding12.formLayout);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    FormBinding2 formBinding13 = this.binding;
                    if (formBinding13 != null) {
                        Context context = getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        Double d1 = StoreSessionHelper.getServiceChargePercentage(context);
                        label = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(d1);
                        Intrinsics.checkNotNullExpressionValue(label, "format(...)");
                        // With a stored service percentage of 5.0 the label reads "Service (5%)".
                        label = "Service (" + label + "%)";
                        ((TextView)formBinding13.summaryText).setText(label);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    FormBinding2 formBinding14 = this.binding;
                    if (formBinding14 != null) {
                        Order order10 = this.order;
                        if (order10 != null) {
                            Double d2 = order10.getServiceChargeValue();
                            String s_6 = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(d2);
                            Intrinsics.checkNotNullExpressionValue(s_6, "format(...)");
                            ((TextView)formBinding14.totalText).setText((s_6));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("order");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                Order order4 = this.order;
                if (order4 != null) {
                    // The delivery charge has no percentage label; only its formatted amount is
                    // written when it is nonzero.
                    if (order4.getDeliveryCharge() == 0.0) {
                        FormBinding2 formBinding5 = this.binding;
                        if (formBinding5 != null) {
                            AppUtils2.hide((RelativeLayout)formBinding5.noteText);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        FormBinding2 formBinding6 = this.binding;
                        if (formBinding6 != null) {
                            AppUtils2.show((RelativeLayout)formBinding6.noteText);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        FormBinding2 formBinding7 = this.binding;
                        if (formBinding7 != null) {
                            Order order5 = this.order;
                            if (order5 != null) {
                                Double deliveryCharge = order5.getDeliveryCharge();
                                String s = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(deliveryCharge);
                                Intrinsics.checkNotNullExpressionValue(s, "format(...)");
                                ((TextView)formBinding7.titleText).setText((s));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("order");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }

                    Order order6 = this.order;
                    if (order6 != null) {
                        // The discount row hides on zero just like the rows above.
                        if (order6.getDiscountValue() == 0.0) {
                            FormBinding2 formBinding8 = this.binding;
                            if (formBinding8 != null) {
                                AppUtils2.hide((RelativeLayout)formBinding8.recyclerView);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            FormBinding2 formBinding8 = this.binding;
                            if (formBinding8 != null) {
                                AppUtils2.show((RelativeLayout)formBinding8.recyclerView);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            FormBinding2 formBinding9 = this.binding;
                            if (formBinding9 != null) {
                                Order order7 = this.order;
                                if (order7 != null) {
                                    Double discountValue = order7.getDiscountValue();
                                    String s_3 = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(discountValue);
                                    Intrinsics.checkNotNullExpressionValue(s_3, "format(...)");

                                    // The discount is shown with a leading minus and space, so a
                                    // discount of 25.5 reads "- 25.5".
                                    s_3 = "- " + s_3;
                                    ((TextView)formBinding9.valueText).setText((s_3));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("order");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }

                        // Total and grand total are written even when they are zero; in that case
                        // the formatter prints 0.
                        FormBinding2 formBinding10 = this.binding;
                        if (formBinding10 != null) {
                            Order order8 = this.order;
                            if (order8 != null) {
                                Double totalValue = order8.getTotalValue();
                                String s_4 = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(totalValue);
                                Intrinsics.checkNotNullExpressionValue(s_4, "format(...)");
                                ((TextView)formBinding10.footerView).setText((s_4));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("order");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        FormBinding2 formBinding11 = this.binding;
                        if (formBinding11 != null) {
                            Order order9 = this.order;
                            if (order9 != null) {
                                Double grandTotal = order9.getGrandTotal();
                                String s_5 = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(grandTotal);
                                Intrinsics.checkNotNullExpressionValue(s_5, "format(...)");
                                ((TextView)formBinding11.dropdownView).setText((s_5));
                                // This return is the method's only normal exit. Every other branch
                                // ends by throwing for a null order or binding.
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("order");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("order");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
        }
    }

    /**
     * Inflates the layout, checks that each required view exists, builds the binding, and wires
     * both adapters and the LiveData observer. If any view is missing, the method throws
     * NullPointerException naming that view's resource.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view is inflated without a parent, and setContentView attaches it further down.
        View view = this.getLayoutInflater().inflate(R.layout.presentation_order, null, false);
        // Look up every view of the layout; the first missing one is reported below
        int viewId = 2131361966;
        // Some lookups only check that the view exists and keep nothing. The views that are kept
        // are the ones passed to the binding.
        if (ViewFinder.findView(view, 2131361966) != null) {
            viewId = 2131361967;
            AppCompatImageView iconView = (AppCompatImageView)ViewFinder.findView(view, 2131361967);
            if (iconView != null) {
                viewId = 2131361968;
                RecyclerView sidebarLayout = (RecyclerView)ViewFinder.findView(view, 2131361968);
                if (sidebarLayout != null) {
                    viewId = 2131362188;
                    RelativeLayout formLayout = (RelativeLayout)ViewFinder.findView(view, 2131362188);
                    if (formLayout != null) {
                        viewId = 2131362189;
                        if (ViewFinder.findView(view, 2131362189) != null) {
                            viewId = 2131362190;
                            TextView button_text = (TextView)ViewFinder.findView(view, 2131362190);
                            if (button_text != null) {
                                viewId = 2131362229;
                                RelativeLayout iconLayout = (RelativeLayout)ViewFinder.findView(view, 2131362229);
                                if (iconLayout != null) {
                                    viewId = 2131362235;
                                    if (ViewFinder.findView(view, 2131362235) != null) {
                                        viewId = 2131362237;
                                        TextView logoview = (TextView)ViewFinder.findView(view, 2131362237);
                                        if (logoview != null) {
                                            viewId = 2131362402;
                                            if (ViewFinder.findView(view, 2131362402) != null) {
                                                viewId = 2131362440;
                                                if (ViewFinder.findView(view, 2131362440) != null) {
                                                    viewId = 2131362538;
                                                    if (ViewFinder.findView(view, 2131362538) != null) {
                                                        viewId = 2131362869;
                                                        if (ViewFinder.findView(view, 2131362869) != null) {
                                                            viewId = 2131362870;
                                                            if (ViewFinder.findView(view, 2131362870) != null) {
                                                                viewId = 2131362871;
                                                                TextView value_view = (TextView)ViewFinder.findView(view, 2131362871);
                                                                if (value_view != null) {
                                                                    viewId = 2131362990;
                                                                    RecyclerView recyclerView = (RecyclerView)ViewFinder.findView(view, 2131362990);
                                                                    if (recyclerView != null) {
                                                                        viewId = 2131363097;
                                                                        if (ViewFinder.findView(view, 2131363097) != null) {
                                                                            viewId = 2131363098;
                                                                            if (ViewFinder.findView(view, 2131363098) != null) {
                                                                                viewId = 2131363117;
                                                                                RelativeLayout sidebarLayout2 = (RelativeLayout)ViewFinder.findView(view, 2131363117);
                                                                                if (sidebarLayout2 != null) {
                                                                                    viewId = 2131363118;
                                                                                    TextView summary_text = (TextView)ViewFinder.findView(view, 2131363118);
                                                                                    if (summary_text != null) {
                                                                                        viewId = 2131363120;
                                                                                        TextView text_view = (TextView)ViewFinder.findView(view, 2131363120);
                                                                                        if (text_view != null) {
                                                                                            viewId = 2131363234;
                                                                                            if (ViewFinder.findView(view, 2131363234) != null) {
                                                                                                viewId = 2131363235;
                                                                                                if (ViewFinder.findView(view, 2131363235) != null) {
                                                                                                    viewId = 2131363237;
                                                                                                    TextView total_text = (TextView)ViewFinder.findView(view, 2131363237);
                                                                                                    if (total_text != null) {
                                                                                                        viewId = 2131363246;
                                                                                                        if (ViewFinder.findView(view, 2131363246) != null) {
                                                                                                            viewId = 2131363303;
                                                                                                            RelativeLayout top_view = (RelativeLayout)ViewFinder.findView(view, 2131363303);
                                                                                                            if (top_view != null) {
                                                                                                                viewId = 2131363304;
                                                                                                                TextView value_text = (TextView)ViewFinder.findView(view, 2131363304);
                                                                                                                if (value_text != null) {
                                                                                                                    viewId = 2131363306;
                                                                                                                    TextView view_sidebar = (TextView)ViewFinder.findView(view, 2131363306);
                                                                                                                    if (view_sidebar != null) {
                                                                                                                        viewId = 2131363374;
                                                                                                                        if (ViewFinder.findView(view, 2131363374) != null) {
                                                                                                                            // The root is cast to ConstraintLayout, so the
                                                                                                                            // layout's root element must be one.
                                                                                                                            ConstraintLayout rootView = (ConstraintLayout)view;
                                                                                                                            this.binding = new FormBinding2(rootView,
                                                                                                                                iconView, sidebarLayout, formLayout, button_text, iconLayout, logoview, value_view,
                                                                                                                                recyclerView, sidebarLayout2, summary_text, text_view, total_text, top_view,
                                                                                                                                value_text, view_sidebar);
                                                                                                                            // The binding is assigned before setContentView and
                                                                                                                            // before anything reads it below.
                                                                                                                            this.setContentView(rootView);
                                                                                                                            // The adapter starts with an empty list, which
                                                                                                                            // refreshItems fills when onStart runs.
                                                                                                                            ItemAdapter adapter = new ItemAdapter(2);
                                                                                                                            adapter.items = new ArrayList();
                                                                                                                            this.itemAdapter = adapter;
                                                                                                                            FormBinding2 formBinding2 = this.binding;
                                                                                                                            if (formBinding2 != null) {
                                                                                                                                ((RecyclerView)formBinding2.sidebarLayout).setAdapter(adapter);
                                                                                                                                // The second adapter goes to another list and is not
                                                                                                                                // touched by refreshItems. It is handed, together
                                                                                                                                // with this presentation, to the action that runs on
                                                                                                                                // each LiveData update.
                                                                                                                                final MultiViewAdapter multiViewAdapter = new MultiViewAdapter();
                                                                                                                                FormBinding2 formBinding3 = this.binding;
                                                                                                                                if (formBinding3 != null) {
                                                                                                                                    ((RecyclerView)formBinding3.detailList).setAdapter(multiViewAdapter);
                                                                                                                                    OrderHandler bannerDao = this.dao;
                                                                                                                                    LiveData liveData = bannerDao.createBannerLiveData();
                                                                                                                                    ActionLambda action = new ActionLambda(14, this, multiViewAdapter);
                                                                                                                                    // This presentation is the lifecycle owner, so the
                                                                                                                                    // observer receives updates only while the
                                                                                                                                    // presentation is started, and it is removed once
                                                                                                                                    // the presentation is destroyed.
                                                                                                                                    liveData.observe(this, new FunctionObserver(1, action));
                                                                                                                                    return;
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
        }

        // Reached only when a lookup returned null. getResourceName turns the id kept in viewId
        // into a readable name for the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads back the order number saved by onSaveInstanceState, reloads the order by that number,
     * and takes its redemptions again so both fields point at the same order. A missing number, or
     * a number no longer found, fails the null checks with NullPointerException.
     */
    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        List active = Order.activeStatuses;
        // The key must match the one written in onSaveInstanceState.
        String orderNumber = savedInstanceState.getString("order-number");
        Intrinsics.checkNotNull(orderNumber);
        Order order = OrderUtils.findOrderByNumber(orderNumber);
        Intrinsics.checkNotNull(order);
        this.order = order;
        RealmResults redemptions = order.getRedemptions();
        Intrinsics.checkNotNull(redemptions);
        this.redemptions = redemptions;
    }

    /**
     * Only the order number is saved, not the order itself; onRestoreInstanceState looks the order
     * up again by that number.
     */
    @Override
    public final Bundle onSaveInstanceState() {
        
        Bundle bundle = super.onSaveInstanceState();
        Intrinsics.checkNotNullExpressionValue(bundle, "onSaveInstanceState(...)");
        Order order = this.order;
        if (order != null) {
            bundle.putString("order-number", order.requireOrderNumber());
            return bundle;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
        }
    }

    /**
     * Adds a PresentationListener to the order, its item list and its redemptions, giving each a
     * different kind (0, 1 and 2). It then draws both sections from the current data.
     */
    @Override
    public final void onStart() {
    
        super.onStart();
        Order order = this.order;
        if (order != null) {
            PresentationListener orderListener = new PresentationListener(this, 0);
            // Needs order to be set, from the constructor or from a restore, before the
            // presentation starts.
            RealmObject.addChangeListener(order, orderListener);
            Order order2 = this.order;
            if (order2 != null) {

                RealmList items = order2.requireItems();
                PresentationListener listener = new PresentationListener(this, 1);
                items.addChangeListener(listener);

                RealmResults redemptions = this.redemptions;
                if (redemptions != null) {
                    PresentationListener redemptionListener = new PresentationListener(this, 2);
                    redemptions.addChangeListener(redemptionListener);

                    // These two calls draw what the order holds right now, so the screen is filled
                    // even before any listener fires. They also need the binding and adapter that
                    // onCreate creates.
                    this.refreshItems();
                    this.refreshAmounts();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("redemptions");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("order");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
        }
    }

    /**
     * Undoes onStart by removing the change listeners from the order, its items and the
     * redemptions, so no updates arrive while the presentation is stopped.
     */
    @Override
    public final void onStop() {
        super.onStop();
        Order order = this.order;
        if (order != null) {
            // removeAllChangeListeners removes every listener on each object, not only the ones
            // onStart added.
            order.removeAllChangeListeners();
            Order order2 = this.order;
            if (order2 != null) {
                order2.requireItems().removeAllChangeListeners();
                RealmResults redemptions = this.redemptions;
                if (redemptions != null) {
                    // The same redemptions object that onStart registered on is cleared here,
                    // because the field is only replaced on restore.
                    redemptions.removeAllChangeListeners();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("redemptions");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("order");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
        }
    }
}
