/*
 * Dialog offering a choice of two printer kinds. onCreateView checks that the layout's required
 * views exist and keeps the root and the two buttons in a ResponseHandler. onViewCreated runs
 * after that and attaches PrinterDiscoveryClickListener with kind 0 to the first button and kind 1
 * to the second. presenter must be set by the caller before a click, or a click does nothing but
 * close the dialog. Every RedemptionListener callback here has an empty body, so those events
 * change nothing in this fragment.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidnetworking.error.ANError;

import androidx.fragment.app.DialogFragment;
import app.handlers.ResponseHandler;
import kotlin.jvm.internal.Intrinsics;
import app.model.Promotion;
import app.model.Receipt;
import app.printer3.PrinterConnection;
import app.redemption.RedemptionListener;
import tormevel.id.android.R;
import views.ViewFinder;

public final class PrinterChoiceFragment extends DialogFragment implements RedemptionListener {

    /**
     * Holds the root and the two buttons: first is the label-printer button and second the
     * Bluetooth button. Assigned in onCreateView.
     */
    public ResponseHandler binding;
    /**
     * Read by PrinterDiscoveryClickListener at click time. When it is null, a click only closes
     * the dialog.
     */
    public PrinterConnection presenter;

    @Override
    public void onRewardUpdated(int code, Promotion promotion) {}

    @Override
    public void onCodeLoaded(String message) {}

    @Override
    public void onCodeValidated(String message) {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_printer_choice, container, false);

        // id tracks the lookup in progress, so the exception at the end can name whichever view
        // was missing.
        int id = 2131362440;
        if ((RelativeLayout) ViewFinder.findChildViewById(root, 2131362440) != null) {
            id = 2131362442;
            // This lookup is untyped because only the view's presence is checked.
            if (ViewFinder.findChildViewById(root, 2131362442) != null) {
                id = 2131362512;
                if ((TextView) ViewFinder.findChildViewById(root, 2131362512) != null) {
                    id = 2131362513;
                    if ((LinearLayout) ViewFinder.findChildViewById(root, 2131362513) != null) {
                        id = 2131362547;
                        Button labelPrinterButton = (Button) ViewFinder.findChildViewById(root, 2131362547);
                        if (labelPrinterButton != null) {
                            id = 2131362633;
                            if ((ImageView) ViewFinder.findChildViewById(root, 2131362633) != null) {
                                id = 2131362634;
                                if ((LinearLayout) ViewFinder.findChildViewById(root, 2131362634) != null) {
                                    id = 2131362984;
                                    Button bluetoothButton = (Button) ViewFinder.findChildViewById(root, 2131362984);
                                    if (bluetoothButton != null) {
                                        // The inflated root itself is a LinearLayout, and it
                                        // serves as both the binding's root and the returned view.
                                        LinearLayout viewBinding = (LinearLayout) root;
                                        this.binding = new ResponseHandler(viewBinding, labelPrinterButton, bluetoothButton);
                                        return viewBinding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onValidationError(ANError anError) {}

    @Override
    public void onRedeemed(int code, Promotion promotion) {}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // binding is set in onCreateView, which the fragment lifecycle runs before this method, so
        // this only throws if no view was created.
        ResponseHandler binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Button labelPrinterButton = (Button) binding.first;
        // Kind 0 makes the click pick the label printer type.
        PrinterDiscoveryClickListener labelClickListener = new PrinterDiscoveryClickListener(this, 0);
        labelPrinterButton.setOnClickListener(labelClickListener);

        ResponseHandler binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Button bluetoothButton = (Button) binding2.second;
        // Kind 1, like any non-zero kind, makes the click pick the plain Bluetooth type.
        PrinterDiscoveryClickListener bluetoothClickListener = new PrinterDiscoveryClickListener(this, 1);
        bluetoothButton.setOnClickListener(bluetoothClickListener);
    }

    @Override
    public void onRedemptionError(ANError anError) {}

    @Override
    public void onLoadError(ANError anError) {}

    @Override
    public void onErrorWithCode(ANError anError, int code) {}

    @Override
    public void onOrderLoaded(Receipt receipt) {}
}
