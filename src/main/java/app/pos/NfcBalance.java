/*
 * Reads and tops up a stored-value balance kept as JSON on a MIFARE Ultralight NFC tag. Both
 * methods connect to the tag, read its JSON through AppUtils2, and build a Balance from the
 * "value" field and the "expiry" field. Their finally blocks close the connection if it is still
 * open, so an exception partway through never leaves the tag connected. topUpBalance writes a new
 * balance back to the tag, while readBalance only reads.
 */
package app.pos;

import app.model.Balance;

import app.report2.AppUtils2;

import android.nfc.Tag;
import android.nfc.tech.MifareUltralight;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class NfcBalance {
    public static Balance topUpBalance(Tag registry, double amount) throws IOException, JSONException {
        MifareUltralight mut = null;
        try {
            mut = MifareUltralight.get(registry);
            mut.connect();
            Balance balance = null;
            try {
                JSONObject tagJson = AppUtils2.readTagJson(mut);
                double prevValue = tagJson.getDouble("value");
                // The stored expiry is scaled by 1000 to give the milliseconds Date expects, so a
                // stored 1000 becomes 1,000,000 ms.
                long prevExpiry = tagJson.getLong("expiry") * 1000L;
                balance = new Balance(prevValue, new Date(prevExpiry));
            } catch (JSONException e) {
                // A tag without a readable balance starts from zero.
            }

            // Adds the amount to the old value, or to 0.0 when the read failed: a balance of 20.0
            // topped up by 5.0 gives 25.0.
            double newValue = (balance != null ? balance.value : 0.0) + amount;
            Calendar newExpiryDate = Calendar.getInstance();
            // The new expiry is 30 days from the current time and replaces the old expiry rather
            // than extending it.
            newExpiryDate.add(Calendar.DATE, 30);

            Balance newBalance = new Balance(newValue, newExpiryDate.getTime());
            AppUtils2.writeJsonToTag(mut, newBalance.toJson());
            // This explicit close makes isConnected false, so the finally block does not close the
            // tag a second time.
            mut.close();
            return newBalance;
        } finally {
            if (mut != null && mut.isConnected()) {
                mut.close();
            }
        }
    }
    public static Balance readBalance(Tag registry) throws IOException {
        MifareUltralight mut = null;
        try {
            mut = MifareUltralight.get(registry);
            mut.connect();
            JSONObject tagJson = AppUtils2.readTagJson(mut);
            double prevValue = tagJson.getDouble("value");
            long prevExpiry = tagJson.getLong("expiry") * 1000L;
            Balance balance = new Balance(prevValue, new Date(prevExpiry));
            mut.close();
            return balance;
        } catch (IOException | JSONException e) {
            // readBalance declares only IOException, so this rethrows a JSONException unchecked
            // and callers still receive the original exception object.
            throw NfcBalance.<RuntimeException>rethrowUnchecked(e);
        } finally {
            if (mut != null && mut.isConnected()) {
                mut.close();
            }
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the given Throwable unchanged while
        // the compiler treats it as unchecked.
        throw (T) thrown;
    }
}
