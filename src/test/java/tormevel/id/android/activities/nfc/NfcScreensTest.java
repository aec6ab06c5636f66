package tormevel.id.android.activities.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import app.pos.NfcBalance;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.activities.baseFragment.NFCFragment;
import tormevel.id.android.members.MainScreen;

/** The NFC balance card screens: a top-up of a chosen amount written to the card, its balance read back. */
@RunWith(AppRunner.class)
@Config(shadows = ShadowUltralightTag.class)
public class NfcScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static String shownMessage() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void topUpThenCheckBalance() throws Exception {
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        Tag card = ShadowUltralightTag.newCard();

        NFCFragment nfc = new NFCFragment();
        FragmentActivity main = MainScreen.show(nfc);
        nfc.getView().findViewById(R.id.nfcTopUpCard).performClick();
        TopUpBalanceActivity topUp = Robolectric.buildActivity(TopUpBalanceActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        topUp.findViewById(R.id.topUpCard50).performClick();
        Intent tap = shadowOf(topUp).getNextStartedActivityForResult().intent;
        TopUpBalanceTapActivity tapScreen = Robolectric.buildActivity(TopUpBalanceTapActivity.class, tap).setup().get();
        shadowOf(NfcAdapter.getDefaultAdapter(tapScreen)).dispatchTagDiscovered(card);
        assertTrue(shownMessage().startsWith("Balance: "));
        assertEquals(tap.getDoubleExtra("topUpValue", 0), NfcBalance.readBalance(card).value, 0.0);

        nfc.getView().findViewById(R.id.nfcBalanceCard).performClick();
        CheckBalanceActivity check = Robolectric.buildActivity(CheckBalanceActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(NfcAdapter.getDefaultAdapter(check)).dispatchTagDiscovered(card);
        assertTrue(shownMessage().startsWith("Balance: 50"));
    }

    @Test
    public void withoutAnAdapterNfcIsNotSupported() {
        CheckBalanceActivity check = Robolectric.buildActivity(CheckBalanceActivity.class).setup().get();
        assertEquals("NFC is not supported in your device", shownMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(check.isFinishing());
    }
}
