/*
 * Passes a binder and a string unchanged to the zba superclass constructor.
 */
package app.callbacks3;

import android.os.IBinder;

import com.google.android.gms.internal.auth_api.zba;

public final class StatusBinderProxy extends zba {
    public StatusBinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
