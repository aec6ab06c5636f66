package barcode;

import app.callbacks2.VariantDao;

import creators.ParcelCreator;

import parcelables.BaseParcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

/**
 * Six ints, a flag and a label, written under ids 2 to 9 in declaration order.
 */
public final class IntFieldsParcel extends BaseParcel {
	@RecentlyNonNull
	public static final Parcelable.Creator<IntFieldsParcel> CREATOR = new ParcelCreator(19);

	public int first;

	public int second;

	public int third;

	public int fourth;

	public int fifth;

	public int sixth;

	public boolean enabled;

	public String label;

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int beginHeader = VariantDao.beginHeader(20293, parcel);
		// The 4 passed with each header matches the size of the int written right after it.
		VariantDao.writeHeader(parcel, 2, 4); // WRITE_INT_MARKER
		parcel.writeInt(first);
		VariantDao.writeHeader(parcel, 3, 4); // WRITE_INT_MARKER
		parcel.writeInt(second);
		VariantDao.writeHeader(parcel, 4, 4); // WRITE_INT_MARKER
		parcel.writeInt(third);
		VariantDao.writeHeader(parcel, 5, 4); // WRITE_INT_MARKER
		parcel.writeInt(fourth);
		VariantDao.writeHeader(parcel, 6, 4); // WRITE_INT_MARKER
		parcel.writeInt(fifth);
		VariantDao.writeHeader(parcel, 7, 4); // WRITE_INT_MARKER
		parcel.writeInt(sixth);
		VariantDao.writeHeader(parcel, 8, 4); // WRITE_INT_MARKER
		// The boolean is written as an int: 1 for true, 0 for false.
		parcel.writeInt(enabled ? 1 : 0);
		VariantDao.writeString(parcel, 9, label, false);
		VariantDao.finishHeader(beginHeader, parcel);
	}
}
