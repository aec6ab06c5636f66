/*
 * Shows the customer details stored on one order in editable fields and attaches two click
 * handlers. onCreate inflates the layout and checks each required view, throwing with the resource
 * name of the first one missing. It then installs the layout, finds the order through the
 * "order_number" intent extra, and copies the customer name, mobile number, email and address into
 * the inputs. Both binding and order are set only inside onCreate, and the activity cannot start
 * without a matching order.
 */
package tormevel.id.android.order;

import app.dispatch.AmountBinding;

import app.order.OrderUtils;

import app.model.Order;

import adapters.CustomerDetailClickListener;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;
import tormevel.id.android.R;

public final class CustomerDetailActivity extends AppCompatActivity {
    /**
     * Uses the seven-argument AmountBinding form: the root, then first is address, second is the
     * icon, third is email, fourth is name, fifth is mobile number and sixth is the action layout.
     */
    public AmountBinding binding;

    public static final int INITIAL_STATE;
    /**
     * Assigned in onCreate. Later reads check it and throw if it was never set.
     */
    public Order order;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with a null parent, so layout parameters on its root are ignored;
        // setContentView attaches it afterwards.
        View view = this.getLayoutInflater().inflate(R.layout.activity_customer_detail, null, false);
        // missingId always holds the ID being looked up, so the exception at the end names the
        // first view not found.
        int missingId = 2131361904;
        // The cards and the other views that are only compared with null are required to exist but
        // are not kept in the binding.
        if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131361904) != null) {
            missingId = 2131361905;
            EditText addressInput = (EditText) ViewBindings.findChildViewById(view, 2131361905);
            if (addressInput != null) {
                missingId = 2131361963;
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, 2131361963);
                if (iconView != null) {
                    missingId = 2131362286;
                    if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131362286) != null) {
                        missingId = 2131362287;
                        EditText emailInput = (EditText) ViewBindings.findChildViewById(view, 2131362287);
                        if (emailInput != null) {
                            missingId = 2131362647;
                            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362647) != null) {
                                missingId = 2131362650;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131362650) != null) {
                                    missingId = 2131362696;
                                    if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131362696) != null) {
                                        missingId = 2131362697;
                                        EditText nameInput = (EditText) ViewBindings.findChildViewById(view, 2131362697);
                                        if (nameInput != null) {
                                            missingId = 2131362877;
                                            if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131362877) != null) {
                                                missingId = 2131362878;
                                                EditText mobileNumberInput = (EditText) ViewBindings.findChildViewById(view, 2131362878);
                                                if (mobileNumberInput != null) {
                                                    missingId = 2131362990;
                                                    if ((NestedScrollView) ViewBindings.findChildViewById(view, 2131362990) != null) {
                                                        missingId = 2131363093;
                                                        if (ViewBindings.findChildViewById(view, 2131363093) != null) {
                                                            missingId = 2131363239;
                                                            RelativeLayout actionLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363239);
                                                            if (actionLayout != null) {
                                                                // The layout root must be a ConstraintLayout, or
                                                                // this cast throws ClassCastException.
                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                this.binding = new AmountBinding(rootLayout, addressInput, iconView, emailInput, nameInput, mobileNumberInput, actionLayout);
                                                                // The layout is installed before the order lookup,
                                                                // so a failed lookup below throws with the views
                                                                // already set as content.
                                                                this.setContentView(rootLayout);
                                                                List activeStatuses = Order.activeStatuses;
                                                                // The intent extra must be present: checkNotNull
                                                                // throws a NullPointerException when the activity
                                                                // was started without it.
                                                                String orderNumber = this.getIntent().getStringExtra("order_number");
                                                                Intrinsics.checkNotNull(orderNumber);
                                                                // An order number with no matching stored order also
                                                                // throws, so every later read of this.order sees a
                                                                // real order.
                                                                Order foundOrder = OrderUtils.findOrderByNumber(orderNumber);
                                                                Intrinsics.checkNotNull(foundOrder);
                                                                this.order = foundOrder;
                                                                AmountBinding nameBinding = this.binding;
                                                                if (nameBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // foundOrder is used directly here; the steps below
                                                                // read the same object again through this.order.
                                                                String customerName = foundOrder.getCustomerName();
                                                                ((EditText) nameBinding.fourth).setText(customerName);
                                                                AmountBinding mobileBinding = this.binding;
                                                                if (mobileBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                Order mobileOrder = this.order;
                                                                if (mobileOrder == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                    throw null;
                                                                }
                                                                String mobileNumber = mobileOrder.getCustomerMobileNumber();
                                                                ((EditText) mobileBinding.fifth).setText(mobileNumber);
                                                                AmountBinding emailBinding = this.binding;
                                                                if (emailBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                Order emailOrder = this.order;
                                                                if (emailOrder == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                    throw null;
                                                                }
                                                                String email = emailOrder.getCustomerEmail();
                                                                ((EditText) emailBinding.third).setText(email);
                                                                AmountBinding addressBinding = this.binding;
                                                                if (addressBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                Order addressOrder = this.order;
                                                                if (addressOrder == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                    throw null;
                                                                }
                                                                String address = addressOrder.getCustomerAddress();
                                                                ((EditText) addressBinding.first).setText(address);
                                                                AmountBinding actionBinding = this.binding;
                                                                if (actionBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // The same listener class is used for both click
                                                                // handlers. The instance built with 0 handles taps
                                                                // on the action layout, and the one built with 1
                                                                // below handles taps on the icon.
                                                                CustomerDetailClickListener actionListener = new CustomerDetailClickListener(this, 0);
                                                                ((RelativeLayout) actionBinding.sixth).setOnClickListener(actionListener);
                                                                AmountBinding iconBinding = this.binding;
                                                                if (iconBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                CustomerDetailClickListener iconListener = new CustomerDetailClickListener(this, 1);
                                                                ((ImageView) iconBinding.second).setOnClickListener(iconListener);
                                                                // Returning here skips the throw, which is reached
                                                                // only when a view lookup returned null.
                                                                return;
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

        // getResourceName turns missingId into the view's resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }
}
