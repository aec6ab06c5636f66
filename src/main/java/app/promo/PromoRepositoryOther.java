/*
 * Gives a value for one measurement setting picked by kind, and one AnalyticsLogger that every
 * instance shares. The kind passed to the constructor never changes, so an instance always answers
 * zza from the same accessor. getInstance builds the logger on first use and keeps it in
 * AnalyticsLogger.instance, where later calls find it. resolve and entryFor ignore their arguments
 * and return null and EmptyEntry.INSTANCE.
 */
package app.promo;

import android.content.Context;

import app.receiver.FingerprintCallback;
import app.receiver.FlagSupplier;
import com.google.android.gms.internal.measurement.zzng;
import com.google.android.gms.internal.measurement.zznm;
import com.google.android.gms.internal.measurement.zznr;
import com.google.android.gms.internal.measurement.zzny;
import com.google.android.gms.internal.measurement.zzod;
import com.google.android.gms.internal.measurement.zzow;
import com.google.android.gms.internal.measurement.zzph;
import com.google.android.gms.internal.measurement.zzpi;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.internal.measurement.zzpt;
import com.google.android.gms.internal.measurement.zzqa;
import entries.EmptyEntry;
import lookup.Entry;
import lookup.NameResolver;
import unnamed.AnalyticsLogger;

/**
 * The part of PromoRepository that R8 merged into it from Play services' measurement library (its
 * flags, name resolver and logger holder): library code, left out of the build. kind picks the flag.
 */
public class PromoRepositoryOther implements NameResolver, FlagSupplier, FingerprintCallback {
    /**
     * Read only by zza. Each value from 7 to 28 picks one accessor, and any other value, negatives
     * included, takes the default branch.
     */
    public final int kind;

    public PromoRepositoryOther(int kind) {
        this.kind = kind;
    }

    /**
     * Returns null even when a fallback is passed, so a caller that expects its fallback back gets
     * null instead.
     */
    @Override
    public String resolve(String name, String fallback) {
        return null;
    }

    @Override
    public Entry entryFor(String name) {
        return EmptyEntry.INSTANCE;
    }

    /**
     * Double-checked creation. The first read skips the lock once a logger exists. The second
     * read, inside the lock, stops a thread that waited on the lock from replacing a logger
     * another thread has just built.
     */
    public AnalyticsLogger getInstance(Context context) {
        AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
        if (analyticsLogger == null) {
            synchronized (this) {
                analyticsLogger = AnalyticsLogger.instance;
                if (analyticsLogger == null) {
                    analyticsLogger = new AnalyticsLogger(context);
                    AnalyticsLogger.instance = analyticsLogger;
                }
            }
        }
        // After the first call the context argument is unused: every later caller gets the logger
        // that was built from the first context.
        return analyticsLogger;
    }

    // Returns the measurement flag value selected by kind.
    @Override
    public Object zza() {
        // Kinds 13, 17 and 20 cast their result to int, so those kinds return a boxed Integer; the
        // others return the accessor's value unchanged.
        switch (kind) {
            case 7:
                return zzpn.zze();
            case 8:
                return zzpn.zzl();
            case 9:
                return zzpt.zzb();
            case 10:
                return zzod.zza();
            case 11:
                return zznr.zzb();
            case 12:
                return zznm.zzb();
            case 13:
                return (int) zzng.zzak();
            case 14:
                return zzng.zzaq();
            case 15:
                return zzng.zzad();
            case 16:
                return zzng.zzac();
            case 17:
                return (int) zzng.zzao();
            case 18:
                return zzph.zzf();
            case 19:
                return zznm.zze();
            case 20:
                return (int) zzng.zzj();
            case 21:
                return zzng.zzaa();
            case 22:
                return zzng.zzay();
            case 23:
                return zzng.zzbc();
            case 24:
                return zzng.zzar();
            case 25:
                return zzpi.zza();
            case 26:
                return zzqa.zza();
            case 27:
                return zzny.zzb();
            case 28:
                return zzng.zzaw();
            default:
                return zzow.zzb();
        }
    }
}
