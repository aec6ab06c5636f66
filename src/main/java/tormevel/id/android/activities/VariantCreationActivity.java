/*
 * Form for entering a variant's code, name, price and SKU. onCreate checks that the layout's views
 * exist, binds the root and the four inputs, sets a listener on root taps and a text watcher on
 * the price field, then empties the fields. saveButtonOnClick validates the inputs in a fixed
 * order and rejects a price below 1. If no Product already has the same code, it runs a Realm
 * transaction built with this activity, closes the screen and reports success; a duplicate code
 * only shows a message. Leaving by the close button or by back plays the hold and slide-out-right
 * transition.
 */
package tormevel.id.android.activities;

import app.dispatch.DispatchAdapter;
import app.dispatch.EditCashPositionBinding;
import app.listener.KeyboardHideClickListener;
import app.model.Product;
import app.report2.AppUtils2;
import app.ui.adapters.FilterTextWatcher;


import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;


import io.realm.Realm;
import tormevel.id.android.R;

public final class VariantCreationActivity extends AutoLockActivity {
    public static final int STATIC_INIT = 0;
    public static final int $stable = 0;
    /**
     * Holds the root layout and the code, name, SKU and price inputs. It is set in onCreate, so
     * every method here that reads it needs onCreate to have run first.
     */
    public EditCashPositionBinding binding;

    /**
     * Empties all four inputs. It runs at the end of onCreate and again after a successful save.
     */
    public final void clearFields() {
        EditCashPositionBinding editCashPositionBinding = this.binding;
        if (editCashPositionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((EditText) editCashPositionBinding.codeField).setText("");
        EditCashPositionBinding editCashPositionBinding2 = this.binding;
        if (editCashPositionBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((EditText) editCashPositionBinding2.nameField).setText("");
        EditCashPositionBinding editCashPositionBinding3 = this.binding;
        if (editCashPositionBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((EditText) editCashPositionBinding3.skuField).setText("");
        EditCashPositionBinding editCashPositionBinding4 = this.binding;
        if (editCashPositionBinding4 != null) {
            ((EditText) editCashPositionBinding4.priceField).setText("");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * overridePendingTransition is called right after finish so the exit uses the hold and
     * slide-out-right animations.
     */
    public final void closeButtonOnClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_right);
    }

    /**
     * Uses the same exit animation as the close button.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_right);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_variant_creation, null, false);
        // missingId is moved to each id before its lookup, so the final throw names whichever view
        // was absent.
        int missingId = 2131361985;
        // Most views checked in this chain only have to exist; only the root and the four
        // EditTexts are kept.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131361985) != null) {
            missingId = 2131362081;
            if ((ImageView) ViewBindings.findChildViewById(view, 2131362081) != null) {
                missingId = 2131362647;
                if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362647) != null) {
                    missingId = 2131362650;
                    if ((TextView) ViewBindings.findChildViewById(view, 2131362650) != null) {
                        missingId = 2131362894;
                        if ((TextView) ViewBindings.findChildViewById(view, 2131362894) != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            missingId = 2131363051;
                            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131363051) != null) {
                                missingId = 2131363093;
                                if (ViewBindings.findChildViewById(view, 2131363093) != null) {
                                    missingId = 2131363414;
                                    EditText codeField = (EditText) ViewBindings.findChildViewById(view, 2131363414);
                                    if (codeField != null) {
                                        missingId = 2131363415;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131363415) != null) {
                                            missingId = 2131363416;
                                            EditText nameField = (EditText) ViewBindings.findChildViewById(view, 2131363416);
                                            if (nameField != null) {
                                                missingId = 2131363417;
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131363417) != null) {
                                                    missingId = 2131363418;
                                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131363418) != null) {
                                                        missingId = 2131363419;
                                                        EditText priceField = (EditText) ViewBindings.findChildViewById(view, 2131363419);
                                                        if (priceField != null) {
                                                            missingId = 2131363420;
                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131363420) != null) {
                                                                missingId = 2131363421;
                                                                EditText skuField = (EditText) ViewBindings.findChildViewById(view, 2131363421);
                                                                if (skuField != null) {
                                                                    missingId = 2131363422;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131363422) != null) {
                                                                        // The root is passed twice; the second use,
                                                                        // rootLayout, takes the background click listener
                                                                        // below.
                                                                        this.binding = new EditCashPositionBinding(layout, layout, codeField,
                                                                                nameField, priceField, skuField);
                                                                        setContentView(layout);
                                                                        EditCashPositionBinding editCashPositionBinding = this.binding;
                                                                        if (editCashPositionBinding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        ((ConstraintLayout) editCashPositionBinding.rootLayout).setOnClickListener(new KeyboardHideClickListener(8));
                                                                        EditCashPositionBinding editCashPositionBinding2 = this.binding;
                                                                        if (editCashPositionBinding2 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // The price field gets a watcher built with the
                                                                        // field itself.
                                                                        TextView editText2 = (EditText) editCashPositionBinding2.priceField;
                                                                        editText2.addTextChangedListener(new FilterTextWatcher(editText2, 8));
                                                                        clearFields();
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
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The checks run in order: code, name, price, SKU, then the price value. The first one that
     * fails shows its toast and returns, and nothing is written. For example, with both the name
     * and SKU empty, only "Variant name cannot be empty!" appears.
     */
    public final void saveButtonOnClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        EditCashPositionBinding editCashPositionBinding = this.binding;
        if (editCashPositionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (!AppUtils2.hasText((EditText) editCashPositionBinding.codeField)) {
            Toast.makeText(this, "Variant code cannot be empty!", Toast.LENGTH_SHORT).show();
            return;
        }
        EditCashPositionBinding editCashPositionBinding2 = this.binding;
        if (editCashPositionBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (!AppUtils2.hasText((EditText) editCashPositionBinding2.nameField)) {
            Toast.makeText(this, "Variant name cannot be empty!", Toast.LENGTH_SHORT).show();
            return;
        }
        EditCashPositionBinding editCashPositionBinding3 = this.binding;
        if (editCashPositionBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (!AppUtils2.hasText((EditText) editCashPositionBinding3.priceField)) {
            Toast.makeText(this, "Variant price cannot be empty!", Toast.LENGTH_SHORT).show();
            return;
        }
        EditCashPositionBinding editCashPositionBinding4 = this.binding;
        if (editCashPositionBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (!AppUtils2.hasText((EditText) editCashPositionBinding4.skuField)) {
            Toast.makeText(this, "Variant SKU cannot be empty!", Toast.LENGTH_SHORT).show();
            return;
        }
        EditCashPositionBinding editCashPositionBinding5 = this.binding;
        if (editCashPositionBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Commas are removed before parsing, so "12,500" becomes 12500.0 and passes. "0" or "0.5"
        // parse below 1.0 and are rejected.
        if (Double.parseDouble(((EditText) editCashPositionBinding5.priceField).getText().toString().replace(",", "")) < 1.0d) {
            Toast.makeText(this, "Inventory price cannot below Rp.0", Toast.LENGTH_SHORT).show();
            return;
        }
        EditCashPositionBinding editCashPositionBinding6 = this.binding;
        if (editCashPositionBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The code is taken exactly as typed. Realm's equalTo compares case-sensitively by
        // default, so "v01" and "V01" count as different codes.
        String code = ((EditText) editCashPositionBinding6.codeField).getText().toString();
        // looks up an existing variant with the same code
        Realm lookupRealm = Realm.getDefaultInstance();
        // findFirst returns null when no Product has this code, which is what marks the code as
        // new.
        boolean isNewCode = lookupRealm.where(Product.class).equalTo("code", code).findFirst() == null;
        lookupRealm.close();
        if (isNewCode) {
            Realm realm2 = Realm.getDefaultInstance();
            Intrinsics.checkNotNullExpressionValue(realm2, "getDefaultInstance(...)");
            // executeTransaction runs on this thread and commits before returning, or rolls back
            // and rethrows if the transaction throws. The write is therefore done before the
            // instance is closed and the fields are cleared.
            realm2.executeTransaction(new DispatchAdapter(23, this, realm2));
            realm2.close();
            // finish only schedules the close, so the binding and its views can still be read for
            // the toast below.
            finish();
            EditCashPositionBinding editCashPositionBinding8 = this.binding;
            if (editCashPositionBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Toast.makeText(this, "Variant " + ((Object) ((EditText) editCashPositionBinding8.codeField).getText()) + " successfully created.", Toast.LENGTH_SHORT).show();
            // Cleared once the toast has read the code.
            clearFields();
        } else {
            // For a duplicate code nothing is written and the fields keep their contents, so the
            // user can change the code and save again.
            EditCashPositionBinding editCashPositionBinding7 = this.binding;
            if (editCashPositionBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Toast.makeText(this, "Variant " + ((Object) ((EditText) editCashPositionBinding7.codeField).getText()) + " already exist!", Toast.LENGTH_SHORT).show();
        }
    }
}
