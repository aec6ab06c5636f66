/*
 * Shows a camera preview and reads codes from it, handing the first code read back to the caller
 * as the "code" extra of an OK result. onCreate builds the view binding, an alert builder, a
 * detector whose frames go to CodeProcessor, and a camera source that draws onto the binding's
 * surface view. The camera is started by startCamera, called here once a permission result reports
 * its first permission granted, then stopped in onPause and released in onDestroy. When the
 * launching intent's "activity_type" extra equals "barcode", the title and description switch to
 * barcode wording. A view missing from the inflated layout aborts creation with an exception
 * naming that view's resource.
 */
package tormevel.id.android.activities;

import adapters.CameraSurfaceCallback;

import app.database.DialogButtonHandler;
import app.database.DialogDismissHandler;
import app.dialogs.LoadingDialog2;
import app.handlers.OrderHandler;

import androidx.appcompat.app.AlertDialog;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.text.StringsKt;

import android.content.Intent;

import android.util.SparseArray;

import java.io.IOException;
import tormevel.id.android.R;

public final class ScanCodeActivity extends AutoLockActivity {
    public static final int $stable = 0;
    /** The scanner's default (and only) mode, as the camera dialogs name it. */
    public static final int SCAN_MODE = 0;
    /**
     * Dialog builder set up in onCreate with an OK button and a dismiss handler, each built with
     * this activity.
     */
    public AlertDialog.Builder alert;
    /**
     * Holds the root layout, the camera surface, and the title and description texts. It is
     * assigned in onCreate, so any read before that hits the uninitialized-property checks used
     * throughout.
     */
    public OrderHandler binding;
    /**
     * Built in onCreate with a 640x480 preview request and autofocus. startCamera starts it,
     * onPause stops it and onDestroy releases it.
     */
    public CameraSource cameraSource;
    public LoadingDialog2 permissionHelper;

    /**
     * Closes the scanner without calling setResult, so the caller gets the default canceled result
     * and no "code" extra.
     */
    public final void backButtonOnClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_scan_code, null, false);
        // missingId is moved to each view's id just before that view is looked up. If a lookup
        // returns null, the throw after the nested checks therefore names exactly the view that
        // was missing.
        int missingId = 2131361963;
        // This view is only checked for presence; it is not kept in the binding.
        if ((ImageView) ViewBindings.findChildViewById(view, 2131361963) != null) {
            missingId = 2131362013;
            SurfaceView surfaceView = (SurfaceView) ViewBindings.findChildViewById(view, 2131362013);
            if (surfaceView != null) {
                missingId = 2131362211;
                TextView descriptionView = (TextView) ViewBindings.findChildViewById(view, 2131362211);
                if (descriptionView != null) {
                    missingId = 2131363351;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131363351);
                    if (titleView != null) {
                        ConstraintLayout layout = (ConstraintLayout) view;
                        binding = new OrderHandler(layout, surfaceView, descriptionView, titleView, 24);
                        setContentView(layout);
                        permissionHelper = new LoadingDialog2(this);
                        (alert = new AlertDialog.Builder(this, R.style.AlertDialogTheme)).setPositiveButton("OK", new DialogButtonHandler(this, 1));
                        AlertDialog.Builder alertDialogBuilder = alert;
                        if (alertDialogBuilder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("alert");
                            throw null;
                        }
                        // Both the positive button and the dismiss listener are attached to the
                        // same builder, so every dialog created from it carries both.
                        alertDialogBuilder.setOnDismissListener(new DialogDismissHandler(this, 1));
                        // detector options with no format restriction
                        BarcodeDetector orderHandler = new BarcodeDetector.Builder(this).setBarcodeFormats(0).build();
                        // The detector passed here receives each preview frame the camera source
                        // produces.
                        CameraSource cameraSource = new CameraSource.Builder(this, orderHandler).setRequestedPreviewSize(640, 480).setAutoFocusEnabled(true).build();
                        this.cameraSource = cameraSource;
                        OrderHandler orderHandler2 = binding;
                        if (orderHandler2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((SurfaceView) orderHandler2.cameraView).getHolder().addCallback(new CameraSurfaceCallback(this, 2));
                        // Every processed frame's detections reach CodeProcessor, which ends the
                        // activity on the first code it sees.
                        orderHandler.setProcessor(new CodeProcessor(this));
                        Bundle bundle = getIntent().getExtras();
                        // getString gives null when the extra is absent, and StringsKt.equals
                        // accepts null. With ignoreCase false the match is exact, so "Barcode"
                        // keeps the default texts.
                        if (bundle != null && StringsKt.equals(bundle.getString("activity_type"), "barcode", false)) {
                            OrderHandler orderHandler3 = binding;
                            if (orderHandler3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((TextView) orderHandler3.titleView).setText("Scan Barcode");
                            OrderHandler orderHandler4 = binding;
                            if (orderHandler4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((TextView) orderHandler4.descriptionView).setText("Scan barcode on the product");
                        }
                        return;
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. The message carries that
        // view's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stopping on pause frees the camera while the screen is hidden. The source is not
        // released here, so startCamera can start it again.
        CameraSource cameraSource = this.cameraSource;
        if (cameraSource != null) {
            cameraSource.stop();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("cameraSource");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // CameraSource.release stops the camera and frees both its own resources and the
        // detector's.
        if (this.cameraSource != null) {
            this.cameraSource.release();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // an interrupted request delivers empty results
        if (grantResults.length > 0 && grantResults[0] == 0) {
            startCamera();
        }
    }

    /**
     * Starts the preview on the binding's surface holder. The catch also covers the
     * uninitialized-property exceptions above, because they are RuntimeExceptions. A camera that
     * cannot be opened, or any such exception, ends in a toast and closes the screen.
     */
    public final void startCamera() {
        try {
            CameraSource cameraSource = this.cameraSource;
            if (cameraSource == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraSource");
                throw null;
            }
            OrderHandler orderHandler = binding;
            if (orderHandler != null) {
                cameraSource.start(((SurfaceView) orderHandler.cameraView).getHolder());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (IOException | RuntimeException unused) {
            Toast.makeText(this, "Sorry, we cannot access your camera.", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Receives what the detector reads: the first code closes this screen with it as "code".
     * Frames without a code are ignored.
     */
    public static final class CodeProcessor implements Detector.Processor<Barcode> {
        /**
         * Used to post the result and finish back on this activity.
         */
        public final ScanCodeActivity activity;

        public CodeProcessor(ScanCodeActivity activity) {
            this.activity = activity;
        }

        /**
         * Nothing to free; the processor owns no resources beyond the activity reference.
         */
        @Override
        public void release() {
        }

        @Override
        public void receiveDetections(Detector.Detections<Barcode> detections) {
            // Called for every processed frame, off the UI thread, which is why setResult and
            // finish are posted with runOnUiThread below.
            SparseArray<Barcode> items = detections.getDetectedItems();
            if (items.size() == 0) {
                return;
            }
            // Only the entry at index 0 is used. rawValue is the decoded text of that code, and
            // with several codes in one frame the pick follows the array's key order.
            String code = items.valueAt(0).rawValue;
            activity.runOnUiThread(() -> {
                activity.setResult(RESULT_OK, new Intent().putExtra("code", code));
                activity.finish();
            });
        }
    }
}
