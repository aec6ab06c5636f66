package tormevel.id.android.activities;

import adapters.CameraSurfaceCallback;

import app.database.DialogButtonHandler;
import app.database.DialogDismissHandler;
import app.dialogs.LoadingDialog2;
import app.dispatch2.MultiCallback;
import app.handlers.OrderHandler;

import B7.p_2;

import M2.s_2;

import O5.a_2;
import O5.d_2;

import T9.k;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import text.split.o_2;

import com.google.android.gms.internal.vision.zzk;
import com.google.android.gms.internal.vision.zzm;

import i.b_2;

/**
 * Scanner screen. It builds its own camera source and detector, and shows the result texts for
 * either the default scan mode or barcode mode.
 */
public final class ScanCodeActivity extends AutoLockActivity {
    public static final int $stable = 0;
    public p_2 alert;
    public OrderHandler binding;
    public d_2 cameraSource;
    public LoadingDialog2 permissionHelper;

    /**
     * Back only closes this screen. It opens nothing else and leaves no state behind.
     */
    public final void backButtonOnClick(View view) {
        k.f(view, "view");
        finish();
    }

    /**
     * Views, the dialog, the detector and the camera source are all created here. onPause and
     * startCamera depend on cameraSource and binding already being set.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558473, null, false);
        // missingId is updated before each lookup, so the exception below names the first required
        // view that is absent.
        int missingId = 2131361963;
        // This view must exist in the layout even though no reference to it is kept.
        if ((ImageView) s_2.l(view, 2131361963) != null) {
            missingId = 2131362013;
            SurfaceView surfaceView = (SurfaceView) s_2.l(view, 2131362013);
            if (surfaceView != null) {
                missingId = 2131362211;
                TextView descriptionView = (TextView) s_2.l(view, 2131362211);
                if (descriptionView != null) {
                    missingId = 2131363351;
                    TextView titleView = (TextView) s_2.l(view, 2131363351);
                    if (titleView != null) {
                        // The root is cast directly, so the layout's top element has to be a
                        // ConstraintLayout.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        binding = new OrderHandler(layout, surfaceView, descriptionView, titleView, 24);
                        setContentView(layout);
                        permissionHelper = new LoadingDialog2(this);
                        (alert = new p_2(this, 2132082688)).n("OK", new DialogButtonHandler(this, 1));
                        p_2 alertDialogBuilder = alert;
                        if (alertDialogBuilder == null) {
                            k.j("alert");
                            throw null;
                        }
                        ((b_2) alertDialogBuilder.c).k = new DialogDismissHandler(this, 1);
                        // detector options with no format restriction
                        zzk options = new zzk();
                        options.zza = 0;
                        zzm nativeDetector = new zzm(this, options);
                        OrderHandler orderHandler = new OrderHandler(nativeDetector);
                        // The camera source is assigned to the field only after it is fully set up
                        // with the detector wrapper.
                        d_2 cameraSource = new d_2();
                        cameraSource.a = this;
                        cameraSource.g = 640;
                        cameraSource.h = 480;
                        cameraSource.i = true;
                        cameraSource.l = new a_2(cameraSource, orderHandler);
                        this.cameraSource = cameraSource;
                        OrderHandler orderHandler2 = binding;
                        if (orderHandler2 == null) {
                            k.j("binding");
                            throw null;
                        }
                        ((SurfaceView) orderHandler2.cameraView).getHolder().addCallback(new CameraSurfaceCallback(this, 2));
                        // Detections are delivered to this activity through the processor on the
                        // same wrapper the camera source holds.
                        orderHandler.setProcessor(new MultiCallback(this, 24));
                        Bundle bundle = getIntent().getExtras();
                        // Only a "barcode" activity_type changes the texts. Missing extras or any
                        // other value keep the layout's own title and description.
                        if (bundle != null && o_2.X(bundle.getString("activity_type"), "barcode", false)) {
                            OrderHandler orderHandler3 = binding;
                            if (orderHandler3 == null) {
                                k.j("binding");
                                throw null;
                            }
                            ((TextView) orderHandler3.titleView).setText("Scan Barcode");
                            OrderHandler orderHandler4 = binding;
                            if (orderHandler4 == null) {
                                k.j("binding");
                                throw null;
                            }
                            ((TextView) orderHandler4.descriptionView).setText("Scan barcode on the product");
                        }
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The activity never finishes creating in that
        // case.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // This is non-null for any pause that follows a completed onCreate.
        d_2 cameraSource = this.cameraSource;
        if (cameraSource != null) {
            cameraSource.b();
        } else {
            k.j("cameraSource");
            throw null;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        k.f(permissions, "permissions");
        k.f(grantResults, "grantResults");
        // 0 is PackageManager.PERMISSION_GRANTED. Only the first result is checked, so the request
        // is expected to ask for a single permission.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // an interrupted request delivers empty results
        if (grantResults.length > 0 && grantResults[0] == 0) {
            startCamera();
        }
    }

    /**
     * Connects the camera source to the preview surface's holder. Called from the permission
     * result and possibly from the surface callback.
     */
    public final void startCamera() {
        try {
            d_2 cameraSource = this.cameraSource;
            if (cameraSource == null) {
                k.j("cameraSource");
                throw null;
            }
            OrderHandler orderHandler = binding;
            if (orderHandler != null) {
                cameraSource.a(((SurfaceView) orderHandler.cameraView).getHolder());
            } else {
                k.j("binding");
                throw null;
            }
        } catch (RuntimeException unused) {
            Toast.makeText(this, "Sorry, we cannot access your camera.", Toast.LENGTH_LONG).show();
            finish();
        }
    }
}
