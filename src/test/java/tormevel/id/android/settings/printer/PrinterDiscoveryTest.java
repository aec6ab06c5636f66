package tormevel.id.android.settings.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.util.function.BooleanSupplier;

import app.dialogs.PrinterNameDialog;
import app.printer2.Printer2;
import app.printer2.PrinterType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;

/** The printer discovery screen: a network printer added by its address and named is saved and listed. */
@RunWith(AppRunner.class)
public class PrinterDiscoveryTest {

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void namedNetworkPrinterIsSavedAndListed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("preferences", 0).edit().putLong("loginTime", System.currentTimeMillis()).commit();
        PrinterDiscoveryActivity activity = Robolectric.buildActivity(PrinterDiscoveryActivity.class).setup().get();

        ((EditText) activity.binding.inputField).setText("127.0.0.1");
        activity.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PrinterNameDialog dialog = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PrinterNameDialog) dialog = (PrinterNameDialog) fragment;
        }
        EditText name = dialog.requireView().findViewById(R.id.single_input_field);
        assertEquals("Printer 127.0.0.1", name.getText().toString());
        name.setText("  Kitchen ");
        dialog.requireView().findViewById(R.id.single_input_save).performClick();

        waitFor(() -> activity.savedPrinterAdapter.items.size() == 1);
        assertEquals(1, activity.savedPrinterAdapter.items.size());
        Printer2 saved = activity.savedPrinterAdapter.items.get(0);
        assertEquals("Kitchen", saved.name);
        assertEquals("127.0.0.1", saved.address);
        assertEquals(PrinterType.GENERIC_NETWORK, saved.type);
        assertTrue(saved.cursor > 0);
    }
}
