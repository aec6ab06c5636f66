/*
 * Drives one order through the payment screen with a photo of the payment attached. A camera
 * activity is registered so the screen's capture intent resolves, and the test plays the camera's
 * part: it writes a JPEG to the path the screen chose and returns RESULT_OK, then checks the photo
 * is shown in place of the photo card. The order is then paid in full in cash and its receipt
 * sent. BackendServer is polled until the stored order carries the photo, which must equal the
 * JPEG's bytes in Base64.
 */
package tormevel.id.android.order.payment_selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.dialogs.OrderPaymentFragment;
import app.dialogs.ReceiptFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/** A photo of the payment taken on the payment screen, shown there, and sent with the order once its receipt is sent. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentProofTest {
    @Test
    public void photoProofSentWithTheReceipt() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        // Granted up front, so tapping the photo card can go straight to the capture intent that
        // is read next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The device's camera app.
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(camera);
        // Matching ACTION_IMAGE_CAPTURE with the default category lets an implicit capture intent
        // resolve to the registered camera activity.
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(camera, capture);
        PaymentActivity pay = OrderToPay.open(main);
        String number = pay.getIntent().getStringExtra("number");

        ((View) pay.binding.takePhotoCard).performClick();
        Intent photo = shadowOf(pay).getNextStartedActivityForResult().intent;
        // The camera writes its picture where the app asked.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 4 by 4 bitmap is enough for a valid JPEG; compressing it relies on the native graphics
        // mode declared on the class.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        byte[] picture = jpeg.toByteArray();
        // The file is written before the result is delivered, since the preview asserted below
        // only appears once a picture is at this path.
        Files.write(new File(pay.currentPhotoPath).toPath(), picture);
        shadowOf(pay).receiveResult(photo, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, ((View) pay.binding.photoLayout).getVisibility());
        assertEquals(View.GONE, ((View) pay.binding.takePhotoCard).getVisibility());
        assertNotNull(((ImageView) pay.binding.proofImage).getDrawable());

        // 39,600 is this order's grand total, 36,000 plus the store's 10% tax, so this cash covers
        // it exactly.
        OrderPaymentFragment cash = OrderToPay.dialog(OrderToPay.pick(pay, "Cash"), OrderPaymentFragment.class);
        ((EditText) cash.binding.amountInput).setText("39600");
        ((View) cash.binding.confirmLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) pay.binding.payButton).performClick();
        ReceiptFragment receipt = StartApp.await(() -> (ReceiptFragment) pay.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof ReceiptFragment).findFirst().orElse(null));
        receipt.binding.nameSwitch.setChecked(true);
        receipt.binding.nameInput.setText("budi@mail.test");
        receipt.binding.submitButton.performClick();
        // Looks up the order by number on BackendServer and returns null, which keeps the wait
        // going, until the order has a payment_proof field.
        JSONObject sent = StartApp.await(() -> {
            JSONObject order = BackendServer.start().find("orders", "number", number);
            return order != null && order.has("payment_proof") ? order : null;
        });
        // NO_WRAP encodes without line breaks; trim drops any whitespace around the sent value
        // before the two are compared.
        assertEquals(Base64.encodeToString(picture, Base64.NO_WRAP), sent.getString("payment_proof").trim());
    }
}
