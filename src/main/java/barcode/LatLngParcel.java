package barcode;

import app.callbacks2.VariantDao;

import creators.ParcelCreator;

import parcelables.BaseParcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class LatLngParcel extends BaseParcel {
	@RecentlyNonNull
	public static final Parcelable.Creator<LatLngParcel> CREATOR = new ParcelCreator(25);

	public double latitude;

	public double longitude;

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int beginHeader = VariantDao.beginHeader(20293, parcel);
		// Each double gets a header of size 8, not the 4 used before ints elsewhere.
		VariantDao.writeHeader(parcel, 2, 8);
		parcel.writeDouble(latitude);
		VariantDao.writeHeader(parcel, 3, 8);
		parcel.writeDouble(longitude);
		VariantDao.finishHeader(beginHeader, parcel);
	}
}
