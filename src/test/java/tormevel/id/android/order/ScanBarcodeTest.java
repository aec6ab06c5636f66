/*
 * Runs the picker's camera button through to ScanCodeActivity and back with a given code, then
 * checks what the picker did with it. The scan helper builds an activity from the picker's started
 * intent, grants the camera permission, fires the preview surface's callbacks, shows the code and
 * hands the scanner's result back with receiveResult. KSR is expected straight in the order's
 * items, with the cart count at one. AMR, whose product has modifiers, leaves the items empty and
 * a CartItemFragment open.
 */
package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;
import app.dialogs.CartItemFragment;
import app.model.CartItem;
import app.order.OrderUtils;
import com.google.android.gms.vision.CameraSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.activities.ProductIndexActivity;
import tormevel.id.android.activities.ScanCodeActivity;

/** A product's barcode held to the camera from the product picker: the product goes in the cart, or its dialog opens. */
@RunWith(AppRunner.class)
public class ScanBarcodeTest {
    @Test
    public void scannedProductGoesInTheCart() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        String number = OrderScreens.newOrder(main);
        ProductIndexActivity picker = scan(main, "KSR");

        assertEquals("1 Items", ((TextView) picker.findViewById(R.id.cart_count_text)).getText().toString());
        // The order is read back by number, and the SKU of its first line's product ties the cart
        // entry to the scanned code.
        CartItem line = OrderUtils.findOrderByNumber(number).requireItems().first();
        assertEquals("KSR", line.getProduct().getSku());
    }

    /** A product with modifiers (the seed's Americano, its Extra group) is not added straight: its item dialog opens. */
    @Test
    public void scannedProductWithModifiersOpensItsDialog() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        String number = OrderScreens.newOrder(main);
        ProductIndexActivity picker = scan(main, "AMR");

        assertTrue(picker.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CartItemFragment));
        assertTrue(OrderUtils.findOrderByNumber(number).requireItems().isEmpty());
    }

    /** The product picker's camera button; the camera shown the code; its answer back to the picker. */
    private static ProductIndexActivity scan(MainActivity main, String code) throws Exception {
        ProductIndexActivity picker = OrderScreens.openPicker(main).get();
        picker.findViewById(R.id.camera_button).performClick();
        Intent scan = shadowOf(picker).getNextStartedActivity();
        // The permission is granted before setup, so the scanner finds the camera allowed when it
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<ScanCodeActivity> camera = Robolectric.buildActivity(ScanCodeActivity.class, scan).setup();
        assertEquals("Scan Barcode", ((TextView) camera.get().findViewById(R.id.screen_title)).getText().toString());
        SurfaceView preview = camera.get().findViewById(R.id.cameraView);
        // Robolectric's fake surface holder never creates a surface by itself, so each registered
        // callback is told surfaceCreated by hand.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        CameraSource.showCode(code);
        StartApp.await(() -> camera.get().isFinishing());
        // The scanner's result code and intent are delivered to the picker as the reply to the
        // intent it started. Idling the main looper lets the picker act on the reply before the
        // method returns.
        shadowOf(picker).receiveResult(scan, shadowOf(camera.get()).getResultCode(), shadowOf(camera.get()).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return picker;
    }
}
