/*
 * Drives the NFC card screens under Robolectric. Each test publishes the showNFC remote-config
 * flag and sets the device's NFC feature before signing in, then opens the drawer's NFC row. Every
 * activity the screens start is built by hand from its recorded intent, and a simulated Ultralight
 * card is dispatched to it. One test tops up a card and then reads its balance; the other checks
 * the unsupported-device dialog. Both read the message of the latest dialog, and the @After hook
 * removes the flag again.
 */
package tormevel.id.android.activities.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.pos.NfcBalance;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;

/** The NFC balance card screens, from the main screen's drawer: a top-up of a chosen amount written to the card, its balance read back. */
@RunWith(AppRunner.class)
@Config(shadows = ShadowUltralightTag.class)
public class NfcScreensTest {
    /**
     * Idling the main looper first lets a dialog that was posted by a tap or click appear before
     * the latest one is read.
     */
    private static String shownMessage() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Signs in with the NFC screens published as on, and opens the drawer's NFC row. */
    private static Activity nfcScreen(boolean deviceHasNfc) throws Exception {
        // Both settings go in before signIn, so they are in place when the main screen first shows
        // its drawer.
        FirebaseRemoteConfig.published.put("showNFC", true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, deviceHasNfc);
        Activity main = StartApp.signIn();
        View row = main.findViewById(R.id.nfcLayout);
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        StartApp.await(() -> main.findViewById(R.id.nfcTopUpCard));
        return main;
    }

    @After
    public void unpublish() {
        FirebaseRemoteConfig.published.remove("showNFC");
    }

    @Test
    public void topUpThenCheckBalance() throws Exception {
        Activity main = nfcScreen(true);
        Tag card = ShadowUltralightTag.newCard();

        main.findViewById(R.id.nfcTopUpCard).performClick();
        // Robolectric records a started activity but does not launch it, so the screen is built
        // from the recorded intent; the tap and balance screens are built the same way.
        TopUpBalanceActivity topUp = Robolectric.buildActivity(TopUpBalanceActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        topUp.findViewById(R.id.topUpCard50).performClick();
        // The tap screen is started for a result, and its intent carries the chosen amount as the
        // topUpValue extra, which is compared with the card's balance below.
        Intent tap = shadowOf(topUp).getNextStartedActivityForResult().intent;
        TopUpBalanceTapActivity tapScreen = Robolectric.buildActivity(TopUpBalanceTapActivity.class, tap).setup().get();
        shadowOf(NfcAdapter.getDefaultAdapter(tapScreen)).dispatchTagDiscovered(card);
        assertTrue(shownMessage().startsWith("Balance: "));
        // A new card starts at zero, so after a single top-up its balance equals the amount handed
        // to the tap screen.
        assertEquals(tap.getDoubleExtra("topUpValue", 0), NfcBalance.readBalance(card).value, 0.0);

        main.findViewById(R.id.nfcBalanceCard).performClick();
        CheckBalanceActivity check = Robolectric.buildActivity(CheckBalanceActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(NfcAdapter.getDefaultAdapter(check)).dispatchTagDiscovered(card);
        // The same card is read again, and the balance it shows begins with 50, matching the
        // topUpCard50 choice made above.
        assertTrue(shownMessage().startsWith("Balance: 50"));
    }

    @Test
    public void withoutAnAdapterNfcIsNotSupported() throws Exception {
        // With the NFC feature off, the check screen shows the refusal as soon as it is set up;
        // pressing OK and idling the looper lets it finish.
        Activity main = nfcScreen(false);
        main.findViewById(R.id.nfcBalanceCard).performClick();
        CheckBalanceActivity check = Robolectric.buildActivity(CheckBalanceActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("NFC is not supported in your device", shownMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(check.isFinishing());
    }
}
