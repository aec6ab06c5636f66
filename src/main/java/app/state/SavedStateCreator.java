/*
 * A Parcelable creator that rebuilds each saved state read from a parcel as a
 * CoordinatorSavedState; a read without a class loader passes null.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.coordinator.CoordinatorSavedState;

// Reads saved view states back from a parcel; kind 5 is a CoordinatorLayout's.
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return new CoordinatorSavedState(parcel, loader);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        // The array is typed CoordinatorSavedState to match what createFromParcel returns.
        return new CoordinatorSavedState[size];
    }
}
