package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.report2.AppUtils2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The balance card's balance after a check or a top-up (arguments "title", "balance" and "expiry" in
 * epoch seconds); OK closes it, and with "finishActivity" the tap screen too.
 */
public final class BalanceDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String expiry = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date(args.getLong("expiry") * 1000L));
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setMessage("Balance: " + AppUtils2.formatAmount(args.getDouble("balance")) + "\nValid until: " + expiry)
                .setPositiveButton("OK", (dialog, which) -> {
                    if (args.getBoolean("finishActivity")) {
                        requireActivity().finish();
                    }
                })
                .create();
    }
}
