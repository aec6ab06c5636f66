/*
 * Holds the views of one screen as a single immutable value: a root layout, a dot menu, two text
 * views, a login button, an employee code field, a camera frame and surface, a PIN field, and an
 * extra-notes layout with its field. Instances are built once from already-inflated views and only
 * read afterwards. equals, hashCode and toString each cover all eleven fields in declaration
 * order, so two bindings match only when every field matches.
 */
package app.database;

import app.report2.ErrorDialogs;

import kotlin.jvm.internal.Intrinsics;

import android.view.SurfaceView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CombinedBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView dotMenu;
    public final TextView storeTextView;
    public final TextView instructionTextView;
    public final Button buttonLoginEmployee;
    public final AutoCompleteTextView employeeCodeEditText;
    public final FrameLayout cameraFrame;
    public final EditText pinEditText;
    public final SurfaceView cameraView;
    public final RelativeLayout extraNotesLayout;
    public final EditText extraNotesEditText;

    /**
     * Only rootLayout is checked, and checkNotNullParameter throws if it is null; the other ten
     * views may be null, which equals and hashCode allow for.
     */
    public CombinedBinding(ConstraintLayout rootLayout, ImageView dotMenu, TextView storeTextView, TextView instructionTextView, Button buttonLoginEmployee, AutoCompleteTextView employeeCodeEditText, FrameLayout cameraFrame, EditText pinEditText, SurfaceView cameraView, RelativeLayout extraNotesLayout, EditText extraNotesEditText) {
        Intrinsics.checkNotNullParameter(rootLayout, "rootLayout");
        this.rootLayout = rootLayout;
        this.dotMenu = dotMenu;
        this.storeTextView = storeTextView;
        this.instructionTextView = instructionTextView;
        this.buttonLoginEmployee = buttonLoginEmployee;
        this.employeeCodeEditText = employeeCodeEditText;
        this.cameraFrame = cameraFrame;
        this.pinEditText = pinEditText;
        this.cameraView = cameraView;
        this.extraNotesLayout = extraNotesLayout;
        this.extraNotesEditText = extraNotesEditText;
    }

    /**
     * Compares fields in declaration order and returns false at the first difference;
     * Intrinsics.areEqual treats two nulls as equal and a null against a non-null as different.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CombinedBinding)) {
            return false;
        }
        CombinedBinding binding = (CombinedBinding) other;
        ConstraintLayout otherRoot = binding.rootLayout;
        if (!Intrinsics.areEqual(this.rootLayout, otherRoot)) {
            return false;
        }
        if (!Intrinsics.areEqual(dotMenu, binding.dotMenu)) {
            return false;
        }
        if (!Intrinsics.areEqual(storeTextView, binding.storeTextView)) {
            return false;
        }
        if (!Intrinsics.areEqual(instructionTextView, binding.instructionTextView)) {
            return false;
        }
        if (!Intrinsics.areEqual(buttonLoginEmployee, binding.buttonLoginEmployee)) {
            return false;
        }
        if (!Intrinsics.areEqual(employeeCodeEditText, binding.employeeCodeEditText)) {
            return false;
        }
        if (!Intrinsics.areEqual(cameraFrame, binding.cameraFrame)) {
            return false;
        }
        if (!Intrinsics.areEqual(pinEditText, binding.pinEditText)) {
            return false;
        }
        if (!Intrinsics.areEqual(cameraView, binding.cameraView)) {
            return false;
        }
        if (!Intrinsics.areEqual(extraNotesLayout, binding.extraNotesLayout)) {
            return false;
        }
        if (!Intrinsics.areEqual(extraNotesEditText, binding.extraNotesEditText)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields left to right: each step adds a field's hash to the running value and
     * multiplies by 31, but the last field's hash is added with no final multiply. The dotMenu,
     * text view and notes layout steps pass the running value and 31 to ErrorDialogs helpers.
     */
    @Override
    public final int hashCode() {
        int hash = rootLayout.hashCode() * 31;
        int withDotMenu = ErrorDialogs.accumulateImage(dotMenu, hash, 31);
        int withStore = ErrorDialogs.accumulateText(storeTextView, withDotMenu, 31);
        int withInstruction = ErrorDialogs.accumulateText(instructionTextView, withStore, 31);
        // A null field adds 0. For example, a running value of 2 and a null button give (0 + 2) *
        // 31 = 62; int overflow wraps around without error, which does not matter for a hash.
        int withButton = ((buttonLoginEmployee == null ? 0 : buttonLoginEmployee.hashCode()) + withInstruction) * 31;
        int withEmployeeCode = ((employeeCodeEditText == null ? 0 : employeeCodeEditText.hashCode()) + withButton) * 31;
        int withCameraFrame = ((cameraFrame == null ? 0 : cameraFrame.hashCode()) + withEmployeeCode) * 31;
        int withPin = ((pinEditText == null ? 0 : pinEditText.hashCode()) + withCameraFrame) * 31;
        int withCamera = ((cameraView == null ? 0 : cameraView.hashCode()) + withPin) * 31;
        int withNotesLayout = ErrorDialogs.accumulateLayout(extraNotesLayout, withCamera, 31);
        return (extraNotesEditText == null ? 0 : extraNotesEditText.hashCode()) + withNotesLayout;
    }

    /**
     * Names every field in declaration order, for logging and debugging.
     */
    @Override
    public final String toString() {
        return "CombinedBinding(rootLayout=" + this.rootLayout + ", dotMenu=" + this.dotMenu + ", storeTextView=" + this.storeTextView + ", instructionTextView=" + this.instructionTextView + ", buttonLoginEmployee=" + this.buttonLoginEmployee + ", employeeCodeEditText=" + this.employeeCodeEditText + ", cameraFrame=" + this.cameraFrame + ", pinEditText=" + this.pinEditText + ", cameraView=" + this.cameraView + ", extraNotesLayout=" + this.extraNotesLayout + ", extraNotesEditText=" + this.extraNotesEditText + ')';
    }
}
