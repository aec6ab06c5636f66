// Stand-in for the binder interface (a library's AIDL type, not served) that app/database/ViewHelpers reads from a parcel.
package remote;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
}
