package barcode;

import app.callbacks2.VariantDao;

import creators.ParcelCreator;

import parcelables.BaseParcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class IntStringArrayParcel extends BaseParcel {
	@RecentlyNonNull
	public static final Parcelable.Creator<IntStringArrayParcel> CREATOR = new ParcelCreator(17);

	public int code;

	public String[] values;

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int beginHeader = VariantDao.beginHeader(20293, parcel);
		VariantDao.writeHeader(parcel, 2, 4); // WRITE_INT_MARKER
		parcel.writeInt(code);
		VariantDao.writeStringArray(parcel, 3, values, false);
		VariantDao.finishHeader(beginHeader, parcel);
	}
}
