/*
 * Binder-backed client that passes its binder and string straight to its Play services base
 * constructor and also implements Voucher.
 */
package app.norleria;

import android.os.IBinder;

import com.google.android.gms.internal.auth.zza;

public final class NorleRiaClient extends zza implements Voucher {
    public NorleRiaClient(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
