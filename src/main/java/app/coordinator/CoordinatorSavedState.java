/*
 * Carries the saved states of a CoordinatorLayout's children, keyed by int id, through a Parcel.
 * writeToParcel writes the superclass state, then a count, an id array and a parcelable array of
 * that length. The Parcel constructor reads them back in the same order and pairs the two arrays
 * into a SparseArray.
 */
package app.coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.customview.view.AbsSavedState;
import app.state.SavedStateCreator;

public final class CoordinatorSavedState extends AbsSavedState {
    public static final Parcelable.Creator<CoordinatorSavedState> CREATOR = new SavedStateCreator(5);
    public SparseArray childStates;

    /**
     * Reading must mirror writeToParcel exactly; a mismatched count or order corrupts everything
     * read after it.
     */
    public CoordinatorSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int count = parcel.readInt();
        int[] ids = new int[count];
        parcel.readIntArray(ids);
        Parcelable[] states = parcel.readParcelableArray(classLoader);
        this.childStates = new SparseArray<>(count);
        for (int i = 0; i < count; i++) {
            this.childStates.append(ids[i], states[i]);
        }
    }

    @Override // BaseSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        SparseArray sparseArray = this.childStates;
        int size = 0;
        // A null childStates is written as count 0 with empty arrays, so reading it back gives an
        // empty SparseArray rather than null.
        int size2 = sparseArray != null ? sparseArray.size() : 0;
        parcel.writeInt(size2);
        int[] ids = new int[size2];
        Parcelable[] savedStates = new Parcelable[size2];
        while (size < size2) {
            ids[size] = this.childStates.keyAt(size);
            savedStates[size] = (Parcelable) this.childStates.valueAt(size);
            size++;
        }
        parcel.writeIntArray(ids);
        parcel.writeParcelableArray(savedStates, flags);
    }

    public CoordinatorSavedState(Parcelable superState) {
        super(superState);
    }
}
