package barcode;

import app.callbacks2.VariantDao;

import creators.ParcelCreator;

import parcelables.BaseParcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class TextPairParcel extends BaseParcel {
	@RecentlyNonNull
	public static final Parcelable.Creator<TextPairParcel> CREATOR = new ParcelCreator(26);

	public String key;

	public String value;

	/**
	 * The key is written under id 2 and the value under 3. Swapping the ids swaps the fields.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int beginHeader = VariantDao.beginHeader(20293, parcel);
		VariantDao.writeString(parcel, 2, key, false);
		VariantDao.writeString(parcel, 3, value, false);
		VariantDao.finishHeader(beginHeader, parcel);
	}
}
