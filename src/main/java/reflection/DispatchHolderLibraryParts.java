/*
 * One class holds one of several unrelated states in target, and kind says which. Each constructor
 * sets kind and fills target with the type its branch needs. Each method then casts target to its
 * own type, so calling a method meant for another kind throws ClassCastException. Only toString
 * checks kind first. The branches cover a consent map keyed by the z0 enum, a compare-and-set
 * state update, window insets for an app bar or a bottom sheet dialog, uncaught exceptions chained
 * onto a worker task, and a task continuation.
 */
package reflection;

import I5.D1_2;
import I5.V_2;
import I5.z0;
import J4.s_2;
import M1.P_2;
import M1.Z_2;
import M1.b0_2;
import kotlin.jvm.internal.Intrinsics;
import Y5.j;
import app.database.l_2;
import app.firestore.A_2;
import app.firestore.m_2;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.h0_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.internal.zzbw;
import app.report2.A1_2;
import app.report2.z1_2;
import ga.N_2;
import ga.Y_2;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.NoWhenBranchMatchedException;
import u2.J_2;
import app.view2.S_2;
import app.view2.q_2;
import app.view2.y0_2;

/**
 * The part of DispatchHolder that R8 merged into it from libraries (the measurement consent settings, a
 * state flow, window insets, Coil's image targets, the crash reporter's handler, Firebase Messaging's
 * store, the view model provider): library code, left out of the build. kind picks the branch.
 */
public final class DispatchHolderLibraryParts implements V_2, z1_2, q_2, Continuation, Z5.a_2, o4.b_2 {

    /**
     * Picks the branch in the constructor, h and toString; the other methods ignore it and rely on
     * target's type.
     */
    public final int kind;
    public Object target;

    /**
     * Only kinds 4, 9 and 15 get a specific target here; any other value, such as 16 or 26, gets a
     * WeakHashMap.
     */
    public DispatchHolderLibraryParts(int kind) {
        this.kind = kind;
        int i = kind;
        switch (i) {
            case 4:
                // An empty EnumMap keyed by z0, which setConsentStatus, setConsentValue and
                // toString fill and read.
                this.target = new EnumMap(z0.class);
                return;
            case 9:
                // This is the value that getState and updateState cast to Y_2 and read through
                // getValue.
                this.target = N_2.c(b0_2.b);
                return;
            case 15:
                this.target = new SparseArray(10);
                return;
            default:
                this.target = new WeakHashMap();
        }

    }

    /**
     * Kind 13 wraps the given flag in an AtomicBoolean, starting from that value.
     */
    public DispatchHolderLibraryParts(boolean value) {
        kind = 13;
        target = new AtomicBoolean(value);
    }

    // Clears the stored preferences when the app was restored from a backup
    public DispatchHolderLibraryParts(Context context) {
        kind = 10;
        SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.target = preferences;
        File noBackupDir = m1.h_2.getNoBackupFilesDir(context);
        File marker = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        // Android does not restore the no-backup directory from a backup, so a missing marker
        // beside existing preferences means the preferences came back from a restore.
        if (!marker.exists()) {
            try {
                // If createNewFile returns false, nothing is cleared on this run.
                if (marker.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = preferences.getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            // commit writes synchronously, so the preferences are empty before the
                            // constructor returns.
                            preferences.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // Level 3 is Log.DEBUG; a failure to create the marker is only logged, and the
                // preferences stay as they were.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }

    }

    /**
     * putAll copies the entries into a fresh map, so later changes to the argument map do not
     * reach this one.
     */
    public DispatchHolderLibraryParts(EnumMap values) {
        kind = 4;
        EnumMap copy = new EnumMap(z0.class);
        this.target = copy;
        copy.putAll(values);
    }

    public DispatchHolderLibraryParts(h0_2 store, e0_2 factory, e2.b_2 defaultCreationExtras) {
        kind = 26;
        // Each check throws a NullPointerException naming the null parameter before the provider
        // is built.
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");
        I3.e_2 provider = new I3.e_2(store, factory, defaultCreationExtras);
        this.target = provider;
    }

    @Override
    public void l(Drawable drawable) {
        // With a null drawable, desc stays null and d4.f_2 is built with null.
        d4.m_2 loader = (d4.m_2) this.target;
        p0.b_2 desc = null;
        if (drawable != null) {
            desc = loader.j(drawable);
        }

        loader.k(new d4.f_2(desc));
    }

    /**
     * Maps the code to a source: -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to
     * INITIALIZATION. Any other value, for example 5, stores UNSET under key.
     */
    public void setConsentStatus(z0 key, int value) {
        I5.h_2 source = I5.h_2.UNSET;
        if (value != -30) {
            if (value != -20) {
                if (value == -10) {
                    source = I5.h_2.MANIFEST;
                } else if (value != 0) {
                    if (value == 30) {
                        source = I5.h_2.INITIALIZATION;
                    }
                } else {
                    source = I5.h_2.API;
                }
            } else {
                source = I5.h_2.API;
            }
        } else {
            source = I5.h_2.TCF;
        }

        ((EnumMap) target).put(key, source);
    }

    /**
     * Stores the value as given, replacing any earlier entry for key.
     */
    public void setConsentValue(z0 key, I5.h_2 value) {
        ((EnumMap) target).put(key, value);
    }

    public Z_2 getState() {
        return (Z_2) ((Y_2) target).getValue();
    }

    @Override
    public String toString() {
        // Only kind 4 has a consent map to encode; every other kind gets Object's default text.
        if (kind != 4) {
            return super.toString();
        }

        // The result is "1" followed by the field a of each z0 constant's status, in declaration
        // order; a key with no entry counts as UNSET.
        StringBuilder builder = new StringBuilder("1");

        EnumMap map = (EnumMap) target;

        for (z0 key : z0.values()) {
            I5.h_2 status = (I5.h_2) map.get(key);
            if (status == null) {
                status = I5.h_2.UNSET;
            }

            builder.append(status.a);
        }

        String result = builder.toString();
        return result;
    }

    public void updateState(Z_2 newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        Y_2 stateFlow;
        Object value;
        Object next;

        // Reads the current value, computes next from it, and repeats until l accepts the pair, so
        // next always comes from the value l compares against.
        do {
            stateFlow = (Y_2) target;
            value = stateFlow.getValue();
            Z_2 current = (Z_2) value;
            next = current;
            // If the current state is M1.S_2 or equals b0_2.b, newState replaces it. For M1.c_2,
            // newState replaces it only when its a is higher: current a 2 and new a 3 replaces,
            // new a 2 keeps. P_2 is kept, and any other type throws NoWhenBranchMatchedException.
            if (next instanceof M1.S_2 ? false : !Intrinsics.areEqual(next, b0_2.b)) {
                if (!(next instanceof M1.c_2)) {
                    if (!(next instanceof P_2)) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    int currentLevel = current.a;
                    if (newState.a > currentLevel) {
                        next = newState;
                    }
                }
            } else {
                next = newState;
            }
            // Null values on either side are swapped for ha.b_2.b, so l never receives null.
            A1_2 nullSymbol = ha.b_2.b;
            if (value == null) {
                value = nullSymbol;
            }
            if (next == null) {
                next = nullSymbol;
            }
        } while (!stateFlow.l(value, next));

    }

    @Override
    public y0_2 h(View view, y0_2 insets) {
        // Kind 16 expects an AppBarLayout in target; every other kind expects a Y5.k dialog.
        switch (this.kind) {
            case 16: {
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                WeakHashMap viewProperties = S_2.a;
                y0_2 appliedInsets;
                // The insets are kept only when the bar fits system windows, otherwise null is
                // stored. Relayout happens only when the stored value changes, and drawing stays
                // off unless G is set and the top inset is above zero.
                if (appBarLayout.getFitsSystemWindows()) {
                    appliedInsets = insets;
                } else {
                    appliedInsets = null;
                }

                if (!Objects.equals(appBarLayout.s, appliedInsets)) {
                    appBarLayout.s = appliedInsets;
                    appBarLayout.setWillNotDraw(!(appBarLayout.G != null && appBarLayout.getTopInset() > 0));
                    appBarLayout.requestLayout();
                }

                // Both branches return the insets unchanged, so views after this one still receive
                // them.
                return insets;
            }
            default: {
                Y5.k dialog = (Y5.k) this.target;
                // The old callback is removed before a new one is built for these insets and
                // applied to the window, so the behavior's list i0 does not keep stale ones.
                j oldCallback = dialog.y;
                if (oldCallback != null) {
                    dialog.f.i0.remove(oldCallback);
                }
                (dialog.y = new j(dialog.u, insets)).e(dialog.getWindow());
                BottomSheetBehavior behavior = dialog.f;
                j newCallback = dialog.y;
                ArrayList callbacks = behavior.i0;
                if (!callbacks.contains(newCallback)) {
                    callbacks.add(newCallback);
                }
                return insets;
            }
        }
    }

    /**
     * Runs wholly under the controller's lock. The handler is appended to the worker's task chain
     * and the resulting task is passed to A_2.a. A TimeoutException from that logs that reports
     * cannot be sent, other exceptions are logged, and none leaves this method.
     */
    public void handleUncaughtException(s_2 settingsData, Thread thread, Throwable error) {
        m_2 controller = (m_2) this.target;
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + error + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }

            long timestamp = System.currentTimeMillis();
            b7.b_2 worker = controller.e.a;
            a7.k handler = new a7.k(controller, timestamp, error, thread, settingsData);
            Task task;
            // Chaining and replacing c under lock b means two concurrent calls both join the chain
            // instead of one overwriting the other.
            synchronized (worker.b) {
                task = worker.c = worker.c.continueWithTask(worker.a, new l_2(handler, 4));
            }

            try {
                A_2.a(task);
            } catch (TimeoutException timeout) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", (Throwable) null);
            } catch (Exception exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception);
            }

        }
    }

    @Override
    public void f(String source, int code, IOException exception, byte[] data, Map headers) {
        ((D1_2) this.target).J(source, code, exception, data, headers);
    }

    @Override
    public void b(Drawable drawable) {
    }

    @Override
    public void i(Drawable drawable) {
    }

    @Override
    public Object then(Task task) {
        // On success, target's action is run on the obtained client. A zzbw failure turns into a
        // successful task with an empty string, and any other failure is passed on as a failed
        // task.
        if (task.isSuccessful()) {
            return ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.target);
        }
        Exception exception = task.getException();
        com.google.android.gms.common.internal.J_2.j(exception);
        if (exception instanceof zzbw) {
            // Level 4 is Log.INFO.
            if (Log.isLoggable("RecaptchaHandler", 4)) {
                String message = "Ignoring error related to fetching recaptcha config - " + exception.getMessage();
                Log.i("RecaptchaHandler", message);
            }
            return Tasks.forResult("");
        }
        return Tasks.forException(exception);
    }

}
