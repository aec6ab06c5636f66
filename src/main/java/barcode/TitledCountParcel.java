package barcode;

import app.callbacks2.VariantDao;

import creators.ParcelCreator;

import parcelables.BaseParcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class TitledCountParcel extends BaseParcel {
	@RecentlyNonNull
	public static final Parcelable.Creator<TitledCountParcel> CREATOR = new ParcelCreator(28);

	public String title;

	public String subtitle;

	public int count;

	/**
	 * The two strings take ids 2 and 3. The int count comes last under 4, with its size-4 header.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int beginHeader = VariantDao.beginHeader(20293, parcel);
		VariantDao.writeString(parcel, 2, title, false);
		VariantDao.writeString(parcel, 3, subtitle, false);
		VariantDao.writeHeader(parcel, 4, 4); // WRITE_INT_MARKER
		parcel.writeInt(count);
		VariantDao.finishHeader(beginHeader, parcel);
	}
}
