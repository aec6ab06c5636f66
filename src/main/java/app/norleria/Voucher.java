package app.norleria;

import android.os.IInterface;

// The work-account service's binder interface.
public interface Voucher extends IInterface {
}
