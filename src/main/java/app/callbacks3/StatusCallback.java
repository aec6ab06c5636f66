/*
 * Binder-backed interface whose implementers receive a Status through onResult or zbc.
 */
package app.callbacks3;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onResult(Status status);

    void zbc(Status status);
}
