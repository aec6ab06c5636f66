/*
 * Reads a card balance over NFC and hands it to the UI thread. onResume turns on reader mode with
 * this activity as the callback and onPause turns it off, so tags are delivered only while the
 * screen is in front. A device without NFC gets a dialog instead. onTagDiscovered runs off the
 * main thread, so both the balance read from the tag and any exception are posted back through
 * runOnUiThread.
 */
package tormevel.id.android.activities.nfc;

import app.callbacks.SupplierLambda;

import androidx.appcompat.app.AlertDialog;

import app.model.Balance;

import kotlin.Lazy;

import kotlin.LazyKt;
import app.callbacks2.OrderHandler;

import app.listener.ActionClickListener;

import app.pos.NfcBalance;
import app.pos.ServiceFactory;

import kotlin.jvm.internal.Intrinsics;

import app.database.DialogButtonHandler;

import app.firestore.DispatchTask;


import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import tormevel.id.android.R;
import tormevel.id.android.activities.AutoLockActivity;

public final class CheckBalanceActivity extends AutoLockActivity implements NfcAdapter.ReaderCallback {
    public static final int defaultCode;
    /**
     * Null when the device has no NFC hardware; both lifecycle methods check for that.
     */
    public NfcAdapter nfcAdapter;
    public OrderHandler binding;
    /**
     * Created on the first getValue call in onTagDiscovered, not when the activity is constructed.
     */
    public final Lazy nfcReader = LazyKt.lazy(new ServiceFactory(4));

    static {
        defaultCode = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = OrderHandler.inflate(this.getLayoutInflater());
        this.setContentView((LinearLayout) this.binding.root);
        this.nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        OrderHandler currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            ((ImageView) currentBinding.backButton).setOnClickListener(new ActionClickListener(this, 21));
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
        // "presence" is NfcAdapter's presence-check delay key: 250 ms between checks that the tag
        // is still in range.
        options.putInt("presence", 250);
        NfcAdapter adapter = this.nfcAdapter;
        if (adapter != null) {
            // NFC-A tags, with the NDEF check skipped
            adapter.enableReaderMode(this, this, 129, options);
        }

        // Shown on every resume while no adapter exists; pressing OK runs closeAction.
        if (this.nfcAdapter == null) {
            SupplierLambda closeAction = new SupplierLambda(this, 22);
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
            Balance balance = NfcBalance.readBalance(tag);
            this.runOnUiThread(new DispatchTask(5, balance, this));
        } catch (Exception exception) {
            // Any exception from creating the reader or reading the tag is passed to the UI thread
            // instead of escaping the callback.
            this.runOnUiThread(new DispatchTask(6, this, exception));
        }

    }

}
