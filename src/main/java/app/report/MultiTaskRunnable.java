/*
 * Runs a deferred action chosen by kind, casting target to the type that kind expects. Kind 0
 * re-enables the settings screen's button and restores its button_sync background. Kinds 6 and 7
 * ask the payment fragment's presenter to check the status of that fragment's payment id. Any
 * other kind does nothing.
 */
package app.report;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.database.ActionDispatcher;
import app.dialogs.DanaPaymentFragment;
import app.dialogs.GoPayFragment;
import handlers.OrderHandler;
import app.ui.binding.SettingBinding;

import tormevel.id.android.R;
import tormevel.id.android.activities.baseFragment.SettingFragment;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Runnable whose action is picked by kind; target is the object the action works on. */
public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    /**
     * Must match kind: a SettingFragment for 0, a DanaPaymentFragment for 6 and a GoPayFragment
     * for 7; a mismatch fails with ClassCastException in run.
     */
    public final Object target;

    public MultiTaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        // There is no default branch, so kinds other than 0, 6 and 7 return without touching
        // target, even when it is null.
        switch (i) {
            case 0:
                SettingFragment settingFragment = (SettingFragment) obj;
                SettingBinding settingBinding = settingFragment.binding;
                if (settingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingBinding.button.setEnabled(true);
                SettingBinding settingBinding2 = settingFragment.binding;
                if (settingBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // requireContext throws if the fragment has detached by the time this runs;
                // ContextCompat.getDrawable may return null, which clears the background.
                Drawable drawable = ContextCompat.getDrawable(settingFragment.requireContext(), R.drawable.button_sync);
                settingBinding2.button.setBackground(drawable);
                return;
            case 6:
                DanaPaymentFragment danaPaymentFragment = (DanaPaymentFragment) obj;
                OrderHandler orderHandler = danaPaymentFragment.presenter;
                if (orderHandler != null) {
                    // paymentId is read when the runnable executes, not when it is built, so the
                    // fragment's current value is used.
                    orderHandler.checkPaymentStatus(danaPaymentFragment.paymentId);
                    return;
                } else {
                    // An unset presenter raises UninitializedPropertyAccessException; the throw
                    // null is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            case 7:
                GoPayFragment goPayFragment = (GoPayFragment) obj;
                OrderHandler orderHandler2 = goPayFragment.presenter;
                if (orderHandler2 != null) {
                    orderHandler2.checkPaymentStatus(goPayFragment.paymentId);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
        }
    }
}
