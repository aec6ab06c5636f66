/*
 * Checks an employee code and PIN against the Employee records in the default Realm and answers
 * the calling screen through setResult. onCreate builds the views, reads the mode from the
 * requiredPermission extra, and fills in the store name and the code suggestions. unlock does the
 * checks. startCameraPreview and startCamera run a barcode reader that only fills the code field,
 * so the PIN must still be typed. Each method that opens a Realm instance closes it before it
 * returns, after reading every managed value it needs.
 */
package tormevel.id.android.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;
import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import app.database.ActionDispatcher;
import app.database.CombinedBinding;
import app.model.Employee;
import app.model.Product2;
import app.report2.Permission;
import io.realm.Realm;
import tormevel.id.android.R;

/**
 * Unlocks the session with an employee's code (typed, or read from the employee card by the camera)
 * and PIN. With the extra requiredPermission it only checks that the employee holds that permission
 * and answers RESULT_OK, leaving the session's employee as it is; loggedInEmployeeCode fills in the
 * code.
 */
public final class LockScreenActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 100;
    public static final int DEFAULT_MODE = 0;
    public CombinedBinding combinedBinding;
    /**
     * Stays null until startCamera runs. It is released before a new one is built and again in
     * onDestroy.
     */
    public CameraSource cameraSource;
    /**
     * 0 (the default when the extra is absent) is the plain unlock. Any other value is compared
     * with Permission.value in unlock.
     */
    public int requiredPermission;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, because setContentView attaches the view below.
        View view = getLayoutInflater().inflate(R.layout.activity_lock_screen, null, false);
        combinedBinding = new CombinedBinding((ConstraintLayout) view, view.findViewById(R.id.dotMenu),
                view.findViewById(R.id.storeTextView), view.findViewById(R.id.instructionTextView),
                view.findViewById(R.id.buttonLoginEmployee), view.findViewById(R.id.employeeCodeEditText),
                view.findViewById(R.id.cameraFrame), view.findViewById(R.id.pinEditText),
                view.findViewById(R.id.cameraView), view.findViewById(R.id.extraNotesLayout),
                view.findViewById(R.id.extraNotesEditText));
        setContentView(view);
        requiredPermission = getIntent().getIntExtra("requiredPermission", 0);
        SharedPreferences preferences = getSharedPreferences("preferences", MODE_PRIVATE);
        Realm realm = Realm.getDefaultInstance();
        // A missing storeCode preference gives an empty code to look up. When no Product2 matches,
        // the store line stays blank.
        Product2 store = realm.where(Product2.class)
                .equalTo("code", preferences.getString("storeCode", "")).findFirst();
        combinedBinding.storeTextView.setText(store != null ? store.getName() : "");
        // Closed only after getName has been read, because a managed object cannot be read once
        // its Realm is closed.
        realm.close();
        combinedBinding.instructionTextView.setText(requiredPermission == 0
                ? "Enter your employee code and PIN to unlock"
                : "This action needs an employee with permission. Enter the code and PIN");
        String loggedInEmployeeCode = getIntent().getStringExtra("loggedInEmployeeCode");
        // The code is filled in but the PIN is not, so the caller's employee still has to prove
        // it.
        if (loggedInEmployeeCode != null) {
            combinedBinding.employeeCodeEditText.setText(loggedInEmployeeCode);
        }
        combinedBinding.buttonLoginEmployee.setOnClickListener(v -> unlock());
        combinedBinding.dotMenu.setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(this, combinedBinding.dotMenu);
            menu.inflate(R.menu.lock_screen_menu);
            menu.setOnMenuItemClickListener(new ActionDispatcher(this, 0));
            menu.show();
        });
        // Runs last, after the binding exists, because it sets the adapter on the code field.
        populateEmployeeSuggestions();
    }

    /** The codes of the synced employees, offered as the code is typed. */
    public final void populateEmployeeSuggestions() {
        ArrayList<String> codes = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        // Sorted by code, so the dropdown lists the codes in that order. With no employees synced,
        // the list is empty and nothing is suggested.
        for (Employee employee : realm.where(Employee.class).sort("code").findAll()) {
            codes.add(employee.getNonNullCode());
        }
        // The codes are plain strings, so they stay usable after the close.
        realm.close();
        combinedBinding.employeeCodeEditText.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, codes));
    }

    public final void unlock() {
        // The code is trimmed but the PIN is not. A PIN typed with a stray space, such as " 1234",
        // does not match.
        String code = combinedBinding.employeeCodeEditText.getText().toString().trim();
        String pin = combinedBinding.pinEditText.getText().toString();
        Realm realm = Realm.getDefaultInstance();
        // When several employees share a code, the first match is checked.
        Employee employee = realm.where(Employee.class).equalTo("code", code).findFirst();
        if (employee == null) {
            showMessage("Employee " + code + " not found");
            realm.close();
            // On each failed check, the activity stays open with the reason shown in place of the
            // instructions, and no result is set.
            return;
        }
        // A stored PIN of null never equals the typed text, so that employee always gets "Wrong
        // PIN". Only the PIN field is cleared, so the code can be kept.
        if (!pin.equals(employee.getPin())) {
            combinedBinding.pinEditText.setText("");
            showMessage("Wrong PIN");
            realm.close();
            return;
        }
        Intent result = new Intent();
        if (requiredPermission != 0) {
            Permission permission = null;
            // No break, so the last Permission whose value matches wins. A value that no
            // Permission has, such as one the caller made up, leaves permission null and is
            // refused.
            for (Permission candidate : Permission.values()) {
                if (candidate.value == requiredPermission) {
                    permission = candidate;
                }
            }
            if (permission == null || !employee.hasPermission(permission)) {
                showMessage(employee.getNonNullName() + " has no permission for this action");
                realm.close();
                return;
            }
        } else {
            // Only the plain unlock changes who is signed in. commit writes synchronously, so the
            // new employee is stored before finish.
            getSharedPreferences("preferences", MODE_PRIVATE).edit()
                    .putString("employeeCode", employee.getNonNullCode())
                    .putString("employeeName", employee.getNonNullName())
                    .commit();
        }
        // Read before the Realm closes, because employee is a managed object. In both modes, the
        // caller gets the code of the employee who passed.
        result.putExtra("employeeCode", employee.getNonNullCode());
        realm.close();
        // The guarded action's subject (a cart line's id) goes back to the screen that asked.
        result.putExtra("extraString", getIntent().getStringExtra("extraString"));
        // Reached only after every check passes. A screen left with back gets the platform's
        // default RESULT_CANCELED.
        setResult(RESULT_OK, result);
        finish();
    }

    private void showMessage(String message) {
        combinedBinding.instructionTextView.setText(message);
    }

    /** Shows the camera frame and reads employee cards. */
    public final void startCameraPreview() {
        combinedBinding.cameraFrame.setVisibility(View.VISIBLE);
        // Each call builds a fresh detector and camera source, and startCamera releases the old
        // source first.
        startCamera();
    }

    public final void startCamera() {
        // Releasing the old source first frees the camera so a second start does not find it held.
        if (cameraSource != null) {
            cameraSource.release();
        }
        BarcodeDetector detector = new BarcodeDetector.Builder(this).build();
        detector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                SparseArray<Barcode> items = detections.getDetectedItems();
                // Only the first detected barcode is used. Every frame that holds a code writes it
                // again, so the field shows the last card read.
                if (items.size() != 0) {
                    String code = items.valueAt(0).displayValue;
                    // Detections arrive on the detector's own thread, so the text is set through
                    // post on the main thread.
                    combinedBinding.cameraFrame.post(() -> combinedBinding.employeeCodeEditText.setText(code));
                }
            }
        });
        cameraSource = new CameraSource.Builder(this, detector).setAutoFocusEnabled(true).build();
        try {
            cameraSource.start(combinedBinding.cameraView.getHolder());
        } catch (IOException e) {
            // The failure is shown in the instruction text, and cameraSource keeps the built
            // source, so onDestroy still releases it.
            showMessage("Camera could not be started");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Without this release, the camera would stay held after the screen closes.
        if (cameraSource != null) {
            cameraSource.release();
        }
    }
}
