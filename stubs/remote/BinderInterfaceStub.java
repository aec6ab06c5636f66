// Stand-in for the AIDL stub (a library's, not served) that wraps a binder as a BinderInterface.
package remote;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderInterfaceStub {

    public static BinderInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("remote.BinderInterface");
        return local instanceof BinderInterface ? (BinderInterface) local : () -> binder;
    }
}
