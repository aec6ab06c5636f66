/*
 * Several unrelated callback behaviours share one class, and each one casts the untyped target to
 * the type it needs, so a method works only on an instance whose constructor stored that type. The
 * constructor picks the target from kind, and getInstance hands out one lazily built shared
 * instance. The methods map key events to command numbers, hand results to fragments, start and
 * end measurement sessions, record deep links, continue a token task and route log calls. The
 * session and deep-link methods share state through values in the host's prefs object: D, E and
 * the z flag for sessions, K and L for deep links.
 */
package app.concurrent;

import H.P_2;
import H.e0_2;
import I5.E_2;
import I5.S_2;
import I5.a0_2;
import I5.f0_2;
import I5.j0_2;
import I5.m0_2;
import I5.q1_2;
import I5.x_2;
import J1.ApiHelper;
import J1.DialogFactory;
import Y1.H_2;
import Y1.L_2;
import Y1.t_2;
import android.app.ActivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import androidx.work.impl.WorkDatabase;
import com.google.android.gms.common.internal.J_2;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;

/**
 * The part of CallbackDispatcher that R8 merged into it from libraries (the networking library's executor
 * singleton, Compose text key commands, FragmentManager's intent-sender results, the measurement
 * service's sessions and logging, reCAPTCHA token continuation, WorkManager): library code, left out of
 * the build.
 */
public final class CallbackDispatcherLibraryParts implements zzv, O5.e_2, Continuation, f.b_2 {
    /**
     * Declared volatile so that the double-checked locking in getInstance never hands out a
     * reference to an instance that is only partly built.
     */
    public static volatile CallbackDispatcherLibraryParts instance;
    // Selects which of the merged callback behaviours this instance performs.
    public final int kind;
    // The object the selected behaviour works on.
    public Object target;

    /**
     * Checks for null once without the lock and again inside it, so at most one instance is built
     * even when threads race. It is built with kind 0, which gives it a ThreadPools target.
     */
    public static CallbackDispatcherLibraryParts getInstance() {
        if (instance == null) {
            synchronized (CallbackDispatcherLibraryParts.class) {
                if (instance == null) {
                    instance = new CallbackDispatcherLibraryParts(0);
                }
            }
        }
        return instance;
    }

    /**
     * Tests modifiers in a fixed order: Shift+Ctrl, then Ctrl alone, then Shift, then Alt. A
     * Ctrl+Alt press therefore only ever reaches the Ctrl table. Each key code goes through
     * v5.e_2.b and is compared with e0_2 constants. For example, Ctrl with e0_2.k gives 6,
     * Shift+Ctrl with it gives 38, and an unmatched key gives 0, which falls back to the wrapped
     * P_2 mapping.
     */
    @Override
    public final int d(KeyEvent keyEvent) {
        int command;
        boolean shiftPressed = keyEvent.isShiftPressed();
        Object obj = this.target;
        if (shiftPressed && keyEvent.isCtrlPressed()) {
            long key = v5.e_2.b(keyEvent.getKeyCode());
            if (u0.a_2.a(key, e0_2.i)) {
                command = 35;
            } else if (u0.a_2.a(key, e0_2.j)) {
                command = 36;
            } else if (u0.a_2.a(key, e0_2.k)) {
                command = 38;
            } else {
                command = u0.a_2.a(key, e0_2.l) ? 37 : 0;
            }
        } else if (keyEvent.isCtrlPressed()) {
            long key = v5.e_2.b(keyEvent.getKeyCode());
            if (u0.a_2.a(key, e0_2.i)) {
                command = 4;
            } else if (u0.a_2.a(key, e0_2.j)) {
                command = 3;
            } else if (u0.a_2.a(key, e0_2.k)) {
                command = 6;
            } else if (u0.a_2.a(key, e0_2.l)) {
                command = 5;
            } else if (u0.a_2.a(key, e0_2.c)) {
                command = 20;
            } else if (u0.a_2.a(key, e0_2.t)) {
                command = 23;
            } else if (u0.a_2.a(key, e0_2.s)) {
                command = 22;
            } else {
                command = u0.a_2.a(key, e0_2.h) ? 43 : 0;
            }
        } else if (keyEvent.isShiftPressed()) {
            long key = v5.e_2.b(keyEvent.getKeyCode());
            if (u0.a_2.a(key, e0_2.o)) {
                command = 41;
            } else {
                command = u0.a_2.a(key, e0_2.p) ? 42 : 0;
            }
        } else if (keyEvent.isAltPressed()) {
            long key = v5.e_2.b(keyEvent.getKeyCode());
            if (u0.a_2.a(key, e0_2.s)) {
                command = 24;
            } else {
                command = u0.a_2.a(key, e0_2.t) ? 25 : 0;
            }
        } else {
            command = 0;
        }
        // Fall back to the wrapped mapping when no shortcut matched.
        return command == 0 ? ((P_2) obj).d(keyEvent) : command;
    }

    /**
     * Takes the oldest entry from the manager's D deque, so results are matched to launches in
     * first-in, first-out order. An empty deque or an unknown fragment id only logs a warning and
     * drops the result.
     */
    @Override
    public final void e(Object obj) {
        f.a_2 activityResult = (f.a_2) obj;
        L_2 fragmentManager = (L_2) this.target;
        H_2 launchedInfo = (H_2) fragmentManager.D.pollFirst();
        if (launchedInfo == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String who = launchedInfo.a;
        t_2 fragment = fragmentManager.c.j(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        int resultCode = activityResult.a;
        fragment.H0(launchedInfo.b, resultCode, activityResult.b);
    }

    /**
     * Only runs when prefs.w accepts the current time; it then sets the z flag. A session is
     * started at once only if the process importance is 100 (IMPORTANCE_FOREGROUND).
     */
    public final void startSessionIfNeeded() {
        q1_2 measurementHost = (q1_2) this.target;
        measurementHost.r();
        a0_2 prefs = measurementHost.p();
        if (prefs.w(System.currentTimeMillis())) {
            measurementHost.p().z.a(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                measurementHost.zzj().A.a("Detected application was in foreground");
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Stores time in D before reading z. The z flag is set here when prefs.w accepts time and
     * cleared by startSession, so a new session starts only while it is still set.
     */
    public final void endSession(long time, boolean flag) {
        q1_2 measurementHost = (q1_2) this.target;
        measurementHost.r();
        measurementHost.y();
        if (measurementHost.p().w(time)) {
            measurementHost.p().z.a(true);
            ((m0_2) measurementHost.b).j().A();
        }
        measurementHost.p().D.b(time);
        if (measurementHost.p().z.b()) {
            startSession(time);
        }
    }

    /**
     * Does nothing when service.e() is true or when the bundle is empty, because then query stays
     * null. An empty path becomes "auto", and each bundle entry is appended as a query parameter.
     * The built string goes into K and the current time into L, which the two session checks below
     * read.
     */
    public final void recordDeepLink(String str, Bundle bundle) {
        m0_2 service = (m0_2) this.target;
        j0_2 scheduler = service.v;
        m0_2.d(scheduler);
        scheduler.r();
        if (service.e()) {
            return;
        }
        String query = null;
        if (!bundle.isEmpty()) {
            if (str.isEmpty()) {
                str = "auto";
            }
            Uri.Builder builder = new Uri.Builder();
            builder.path(str);
            for (String key : bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key));
            }
            query = builder.build().toString();
        }
        if (TextUtils.isEmpty(query)) {
            return;
        }
        a0_2 prefs = service.t;
        m0_2.b(prefs);
        prefs.K.m(query);
        m0_2.b(prefs);
        long currentTime = System.currentTimeMillis();
        prefs.L.b(currentTime);
    }

    /**
     * Acts only when service.e() is true. The session id is time in whole seconds, so 5,999 ms
     * gives 5. The id is passed as _sid, saved in E and sent with the _s event, and z is cleared.
     * A _ssr event follows only when J holds a non-empty referrer.
     */
    public final void startSession(long time) {
        q1_2 measurementHost = (q1_2) this.target;
        measurementHost.r();
        m0_2 service = (m0_2) measurementHost.b;
        if (service.e()) {
            measurementHost.p().D.b(time);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            I5.P_2 logger = measurementHost.zzj();
            Long elapsed = elapsedRealtime;
            logger.A.b("Session started, time", elapsed);
            long seconds = time / 1000;
            Long sessionId = seconds;
            measurementHost.s().y(time, sessionId, "auto", "_sid");
            measurementHost.p().E.b(seconds);
            measurementHost.p().z.a(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", seconds);
            measurementHost.s().J("auto", "_s", bundle, time);
            String referrer = measurementHost.p().J.l();
            if (TextUtils.isEmpty(referrer)) {
                return;
            }
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", referrer);
            measurementHost.s().J("auto", "_ssr", bundle2, time);
        }
    }

    /**
     * Becomes true once recordDeepLink has stored a positive timestamp in L.
     */
    public final boolean isSessionStarted() {
        a0_2 prefs = ((m0_2) this.target).t;
        m0_2.b(prefs);
        return prefs.L.a() > 0;
    }

    /**
     * Compares the time since L with the limit that service.s.x returns for x_2.V. For example, L
     * at 1,000, now at 5,000 and a limit of 3,000 gives 4,000 > 3,000, which is true.
     */
    public final boolean isSessionTimedOut() {
        if (!isSessionStarted()) {
            return false;
        }
        m0_2 service = (m0_2) this.target;
        long currentTime = System.currentTimeMillis();
        a0_2 prefs = service.t;
        m0_2.b(prefs);
        long elapsed = currentTime - prefs.L.a();
        E_2 timeoutFlag = x_2.V;
        return elapsed > service.s.x(null, timeoutFlag);
    }

    @Override
    public final Object then(Task task) {
        boolean successful = task.isSuccessful();
        U2.e_2 recaptchaWrapper = (U2.e_2) this.target;
        if (!successful) {
            Exception exception = task.getException();
            J_2.j(exception);
            Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception.getMessage() + "\n\n Failing open with a fake token.");
            return recaptchaWrapper.I("NO_RECAPTCHA");
        }
        return recaptchaWrapper.I((String) task.getResult());
    }

    /**
     * Ordinal 0 picks z and ordinal 3 picks A. Ordinals 1 and 4 choose by the flags, with
     * firstFlag taking precedence over secondFlag. Ordinal 2 and any ordinal above 4 fall to y.
     * Argument lists of size 1 to 3 pick b, c or d. Any other size, including 0, logs only str.
     */
    @Override
    public final void zza(zzs zzsVar, String str, List list, boolean firstFlag, boolean secondFlag) {
        S_2 logger;
        int ordinal = zzsVar.ordinal();
        B6.b_2 measurementHost = (f0_2) this.target;
        if (ordinal == 0) {
            logger = measurementHost.zzj().z;
        } else if (ordinal == 1) {
            if (firstFlag) {
                logger = measurementHost.zzj().t;
            } else if (secondFlag) {
                logger = measurementHost.zzj().s;
            } else {
                logger = measurementHost.zzj().u;
            }
        } else if (ordinal == 3) {
            logger = measurementHost.zzj().A;
        } else if (ordinal != 4) {
            logger = measurementHost.zzj().y;
        } else if (firstFlag) {
            logger = measurementHost.zzj().w;
        } else if (secondFlag) {
            logger = measurementHost.zzj().v;
        } else {
            logger = measurementHost.zzj().x;
        }
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logger.a(str);
                    return;
                } else {
                    logger.d(str, list.get(0), list.get(1), list.get(2));
                    return;
                }
            }
            logger.c(str, list.get(0), list.get(1));
            return;
        }
        logger.b(str, list.get(0));
    }

    /**
     * Kind 10 gets a counter starting at 0 and kind 11 a flag starting false. Kind 13 picks
     * ApiHelper(3) on API 28 or later and DialogFactory below it. Every other kind, including 0,
     * gets a ThreadPools.
     */
    public CallbackDispatcherLibraryParts(int kind) {
        this.kind = kind;
        if (kind == 10) {
            this.target = new AtomicInteger(0);
            return;
        }
        if (kind == 11) {
            this.target = new AtomicBoolean(false);
            return;
        }
        if (kind != 13) {
            this.target = new ThreadPools();
            return;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            this.target = new ApiHelper(3);
        } else {
            this.target = new DialogFactory();
        }
    }

    /**
     * Fixes kind at 18 and rejects a null database before storing it.
     */
    public CallbackDispatcherLibraryParts(WorkDatabase workDatabase) {
        this.kind = 18;
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        this.target = workDatabase;
    }

    // Rethrows checked exceptions (such as JSON parsing errors) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler accept the throw without a throws clause naming the
        // real checked type.
        throw (T) thrown;
    }
}
