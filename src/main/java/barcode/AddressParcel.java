package barcode;

import app.callbacks2.VariantDao;

import creators.ParcelCreator;

import parcelables.BaseParcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class AddressParcel extends BaseParcel {
	@RecentlyNonNull
	public static final Parcelable.Creator<AddressParcel> CREATOR = new ParcelCreator(24);

	public String street;

	public String city;

	public String region;

	public String postalCode;

	public String country;

	public String phone;

	public String label;

	/**
	 * Seven strings under ids 2 to 8. The order of calls and ids fixes the layout.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int beginHeader = VariantDao.beginHeader(20293, parcel);
		VariantDao.writeString(parcel, 2, street, false);
		VariantDao.writeString(parcel, 3, city, false);
		VariantDao.writeString(parcel, 4, region, false);
		VariantDao.writeString(parcel, 5, postalCode, false);
		VariantDao.writeString(parcel, 6, country, false);
		VariantDao.writeString(parcel, 7, phone, false);
		VariantDao.writeString(parcel, 8, label, false);
		VariantDao.finishHeader(beginHeader, parcel);
	}
}
