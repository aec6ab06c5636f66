/*
 * Runs one of three jobs chosen by the action field, so action and context must both be set before
 * run is called. Action 2 works only on API 33 and up, and only while the
 * AppLocalesMetadataHolderService component is not yet enabled: it resolves the current locale
 * list, applies the stored locales when that list is empty, then enables the component. Action 3
 * hands a ConnectionStateRunnable with action 4 to a single worker thread. Any other value calls
 * s2.d_2.t with a fresh executor and the shared callback.
 */
package app.report2;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.widget.Toast;
import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The library code (AppCompat's per-app locale sync, ProfileInstaller's profile write on a background thread) merged into ConnectionStateRunnable as actions 2, 3 and the rest; kept apart, out of the build. */
public abstract class ConnectionStateRunnableOther {
    public int action;
    public Context context;

    public final void run() {
        switch (this.action) {
            case 2:
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    Context context = this.context;
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // 1 is the enabled component state; a component that was never touched reports
                    // the default state instead, so the first run enters here and later runs skip
                    // the work.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        u1.i_2 locales;
                        resolved:
                        {
                            if (sdkInt >= 33) {
                                t.f_2 delegates = i.l_2.s;
                                t.a_2 delegateIterator = new t.a_2(delegates);
                                // Walks the weakly held delegates, skipping cleared references and
                                // those without a context. The first delegate that has a context
                                // decides the result: a non-null "locale" service gives the locale
                                // list, and a null one falls through to the empty default, as does
                                // reaching the end.
                                while (true) {
                                    Object localeManager;
                                    if (delegateIterator.hasNext()) {
                                        i.l_2 delegate = (i.l_2) ((WeakReference) delegateIterator.next()).get();
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = ((i.w_2) delegate).w;
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        localeManager = delegateContext.getSystemService("locale");
                                    } else {
                                        localeManager = null;
                                    }
                                    if (localeManager != null) {
                                        LocaleList localeList = i.k.a(localeManager);
                                        locales = new u1.i_2(new u1.j(localeList));
                                        break resolved;
                                    }
                                    break;
                                }
                                locales = u1.i_2.b;
                            } else {
                                locales = i.l_2.c;
                                if (locales == null) {
                                    locales = u1.i_2.b;
                                }
                            }
                        }
                        // Only an empty resolved list lets the stored locale string be handed to
                        // the system locale service; a non-empty list is left as it is.
                        if (locales.a.a.isEmpty()) {
                            String storedLocales = l1.d_2.e(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                i.k.b(systemService, i.j.a(storedLocales));
                            }
                        }
                        // Enabling the component with the don't-kill flag makes the check above
                        // fail on later runs, so the stored locales are applied at most once.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every action-2 run, whatever the API level and whether or not the sync
                // ran.
                i.l_2.f = true;
                break;
            case 3:
                // Core size 0, at most one thread and an unbounded queue, so the action-4 runnable
                // runs off the caller's thread and the thread is not kept once idle.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ConnectionStateRunnable(this.context, 4));
                break;
            default:
                p.a_2 executor = new p.a_2(1);
                I5.D_2 callback = s2.d_2.a;
                s2.d_2.t(this.context, executor, callback, false);
                break;
        }
    }
}
