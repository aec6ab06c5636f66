package tormevel.id.android.settings.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.util.function.BooleanSupplier;

import app.dialogs.PrinterNameDialog;
import app.printer2.Printer2;
import app.printer2.PrinterType;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.models.room.POSDatabase;

/** The printer discovery screen, opened from the settings: a network printer added by its address and named is saved and listed. */
@RunWith(AppRunner.class)
public class PrinterDiscoveryTest {

    /** The app's one Room database is opened per test run: closed here, so the next test opens its own. */
    @After
    public void closeDatabase() {
        if (POSDatabase.sharedInstance != null) POSDatabase.sharedInstance.close();
        POSDatabase.sharedInstance = null;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static Printer2 saved(PrinterDiscoveryActivity activity, String name) {
        for (Printer2 printer : activity.savedPrinterAdapter.items) {
            if (printer.name.equals(name)) return printer;
        }
        return null;
    }

    @Test
    public void namedNetworkPrinterIsSavedAndListed() throws Exception {
        Activity main = StartApp.signIn();
        main.findViewById(R.id.settingLayout).performClick();
        StartApp.<View>await(() -> main.findViewById(R.id.printer_discovery_layout)).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PrinterDiscoveryActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<PrinterDiscoveryActivity> controller = Robolectric.buildActivity(PrinterDiscoveryActivity.class, opened).setup();
        PrinterDiscoveryActivity activity = controller.get();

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

        waitFor(() -> saved(activity, "Kitchen") != null);
        Printer2 saved = saved(activity, "Kitchen");
        assertEquals("127.0.0.1", saved.address);
        assertEquals(PrinterType.GENERIC_NETWORK, saved.type);
        assertTrue(saved.cursor > 0);
        controller.pause().stop().destroy();
    }
}
