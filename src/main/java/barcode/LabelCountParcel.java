package barcode;

import app.callbacks2.VariantDao;

import creators.ParcelCreator;

import parcelables.BaseParcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class LabelCountParcel extends BaseParcel {
	@RecentlyNonNull
	public static final Parcelable.Creator<LabelCountParcel> CREATOR = new ParcelCreator(27);

	public int count;

	public String label;

	/**
	 * The count goes under id 2 with a size-4 header, and the label under 3.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int beginHeader = VariantDao.beginHeader(20293, parcel);
		VariantDao.writeHeader(parcel, 2, 4); // WRITE_INT_MARKER
		parcel.writeInt(count);
		VariantDao.writeString(parcel, 3, label, false);
		VariantDao.finishHeader(beginHeader, parcel);
	}
}
