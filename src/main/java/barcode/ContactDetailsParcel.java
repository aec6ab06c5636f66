/*
 * Packs fourteen optional strings as a SafeParcelable, one field id each from 2 through 15 in
 * declaration order. BarcodeParcel embeds one of these at id 15.
 */
package barcode;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import creators.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class ContactDetailsParcel extends AbstractSafeParcelable {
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
	 * Each id is bound to one field and must stay in step with CREATOR's reader. Adding a field
	 * means giving it its own id, so that no existing string is read into the wrong field. Null
	 * strings are omitted rather than written.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeString(parcel, 2, firstName, false);
		SafeParcelWriter.writeString(parcel, 3, lastName, false);
		SafeParcelWriter.writeString(parcel, 4, email, false);
		SafeParcelWriter.writeString(parcel, 5, phone, false);
		SafeParcelWriter.writeString(parcel, 6, company, false);
		SafeParcelWriter.writeString(parcel, 7, line1, false);
		SafeParcelWriter.writeString(parcel, 8, line2, false);
		SafeParcelWriter.writeString(parcel, 9, city, false);
		SafeParcelWriter.writeString(parcel, 10, region, false);
		SafeParcelWriter.writeString(parcel, 11, postalCode, false);
		SafeParcelWriter.writeString(parcel, 12, country, false);
		SafeParcelWriter.writeString(parcel, 13, title, false);
		SafeParcelWriter.writeString(parcel, 14, note, false);
		SafeParcelWriter.writeString(parcel, 15, reference, false);
		SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
	}
}
