/*
 * Adds a top-up of a fixed amount to an NFC card and reports the new balance on the UI thread.
 * onCreate reads the amount from the "topUpValue" extra, retitles the layout and wires the back
 * button. onResume and onPause turn reader mode on and off, or show a dialog when the device has
 * no NFC. onTagDiscovered writes the top-up through NfcBalance and posts either the resulting
 * balance or the exception back via runOnUiThread.
 */
package tormevel.id.android.activities.nfc;

import kotlin.LazyKt;
import app.callbacks2.OrderHandler;

import app.listener.ActionClickListener;

import app.model.Balance;

import kotlin.Lazy;

import app.pos.NfcBalance;
import app.pos.ServiceFactory;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks.SupplierLambda;

import androidx.appcompat.app.AlertDialog;

import app.database.DialogButtonHandler;

import app.firestore.DispatchTask;


import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tormevel.id.android.R;
import tormevel.id.android.activities.AutoLockActivity;

public final class TopUpBalanceTapActivity extends AutoLockActivity implements NfcAdapter.ReaderCallback {
    public static final int defaultCode;
    public NfcAdapter nfcAdapter;
    public OrderHandler binding;
    /**
     * Set once in onCreate; 0.0 when the starting intent carries no "topUpValue" extra.
     */
    public double topUpValue;
    public final Lazy nfcReader = LazyKt.lazy(new ServiceFactory(5));

    static {
        defaultCode = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = OrderHandler.inflate(this.getLayoutInflater());
        this.setContentView((LinearLayout) this.binding.root);
        this.nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        this.topUpValue = this.getIntent().getDoubleExtra("topUpValue", 0.0D);
        OrderHandler currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            ((TextView) currentBinding.titleText).setText("TOP UP BALANCE");
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                ((ImageView) currentBinding.backButton).setOnClickListener(new ActionClickListener(this, 22));
            }
        }
    }


    @Override
    public final void onPause() {
        super.onPause();
        NfcAdapter adapter = this.nfcAdapter;
        if (adapter != null) {
            adapter.disableReaderMode(this);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        Bundle options = new Bundle();
        // Presence-check delay of 250 ms under NfcAdapter's "presence" key.
        options.putInt("presence", 250);
        NfcAdapter adapter = this.nfcAdapter;
        if (adapter != null) {
            // NFC-A tags, with the NDEF check skipped
            adapter.enableReaderMode(this, this, 129, options);
        }

        // Shown on each resume while no adapter exists; pressing OK runs closeAction.
        if (this.nfcAdapter == null) {
            SupplierLambda closeAction = new SupplierLambda(this, 23);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            dialogBuilder.setMessage("NFC is not supported in your device");
            dialogBuilder.setPositiveButton("OK", new DialogButtonHandler(closeAction, 3));
            dialogBuilder.create().show();
        }
    }

    @Override
    public final void onTagDiscovered(Tag tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        try {

            // Initializes the lazily created reader before it is used.
            this.nfcReader.getValue();

            double topUpValue = this.topUpValue;
            // Every tag delivered while reader mode is on leads to a topUpBalance call with the
            // same amount.
            Balance balance = NfcBalance.topUpBalance(tag, topUpValue);
            this.runOnUiThread(new DispatchTask(7, balance, this));
        } catch (Exception exception) {

            // Exceptions from creating the reader or from topUpBalance go to the UI thread instead
            // of out of the callback.
            this.runOnUiThread(new DispatchTask(8, this, exception));
        }

    }

}
