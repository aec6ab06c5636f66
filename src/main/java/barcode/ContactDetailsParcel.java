package barcode;

import app.callbacks2.VariantDao;

import creators.ParcelCreator;

import parcelables.BaseParcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class ContactDetailsParcel extends BaseParcel {
	@RecentlyNonNull
	public static final Parcelable.Creator<ContactDetailsParcel> CREATOR = new ParcelCreator(23);

	public String firstName;

	public String lastName;

	public String email;

	public String phone;

	public String company;

	public String line1;

	public String line2;

	public String city;

	public String region;

	public String postalCode;

	public String country;

	public String title;

	public String note;

	public String reference;

	/**
	 * Fourteen strings under ids 2 to 15, in declaration order. Adding a field means taking the
	 * next id, 16. Reordering the calls or renumbering the ids changes the written layout.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int beginHeader = VariantDao.beginHeader(20293, parcel);
		VariantDao.writeString(parcel, 2, firstName, false);
		VariantDao.writeString(parcel, 3, lastName, false);
		VariantDao.writeString(parcel, 4, email, false);
		VariantDao.writeString(parcel, 5, phone, false);
		VariantDao.writeString(parcel, 6, company, false);
		VariantDao.writeString(parcel, 7, line1, false);
		VariantDao.writeString(parcel, 8, line2, false);
		VariantDao.writeString(parcel, 9, city, false);
		VariantDao.writeString(parcel, 10, region, false);
		VariantDao.writeString(parcel, 11, postalCode, false);
		VariantDao.writeString(parcel, 12, country, false);
		VariantDao.writeString(parcel, 13, title, false);
		VariantDao.writeString(parcel, 14, note, false);
		VariantDao.writeString(parcel, 15, reference, false);
		VariantDao.finishHeader(beginHeader, parcel);
	}
}
