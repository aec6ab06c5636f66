/*
 * Tops up a blank simulated Ultralight card twice through NfcBalance and then reads it back. It
 * checks that the balance accumulates with the fraction intact, 50000 plus 25000.5 giving 75000.5,
 * and that the expiry read back is the second top-up's, cut to whole seconds.
 */
package tormevel.id.android.activities.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.nfc.Tag;

import app.model.Balance;
import app.pos.NfcBalance;

import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = Application.class, shadows = ShadowUltralightTag.class)
public class NfcBalanceTest {

    @Test
    public void topUpsAddToTheCardBalanceAndRenewItsExpiry() throws Exception {
        Tag card = ShadowUltralightTag.newCard();
        long before = System.currentTimeMillis();

        // A blank card starts from zero.
        Balance first = NfcBalance.topUpBalance(card, 50000);
        assertEquals(50000, first.value, 0.0);
        Balance second = NfcBalance.topUpBalance(card, 25000.5);
        assertEquals(75000.5, second.value, 0.0);

        Balance read = NfcBalance.readBalance(card);
        assertEquals(75000.5, read.value, 0.0);
        // The expiry is kept in whole seconds, 30 days after the last top-up.
        long thirtyDays = 30L * 24 * 3600 * 1000;
        assertEquals(second.expiry.getTime() / 1000 * 1000, read.expiry.getTime());
        // The stored expiry drops its milliseconds, so it can fall up to a second short of thirty
        // days after the time captured before the first top-up; the one-second slack allows for
        // that.
        assertTrue(read.expiry.getTime() >= before + thirtyDays - 1000);
    }
}
