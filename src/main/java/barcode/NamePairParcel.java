package barcode;

import app.callbacks2.VariantDao;

import creators.ParcelCreator;

import parcelables.BaseParcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class NamePairParcel extends BaseParcel {
	@RecentlyNonNull
	public static final Parcelable.Creator<NamePairParcel> CREATOR = new ParcelCreator(29);

	public String first;

	public String second;

	/**
	 * first goes under id 2 and second under 3. finishHeader closes the block last.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int beginHeader = VariantDao.beginHeader(20293, parcel);
		VariantDao.writeString(parcel, 2, first, false);
		VariantDao.writeString(parcel, 3, second, false);
		VariantDao.finishHeader(beginHeader, parcel);
	}
}
