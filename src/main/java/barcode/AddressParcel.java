/*
 * Carries seven optional text fields as a SafeParcelable, written under field ids 2 through 8 in
 * declaration order. Reading back is left to the ParcelCreator held in CREATOR, which must use the
 * same ids. MerchantParcel embeds one at id 2.
 */
package barcode;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import creators.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class AddressParcel extends AbstractSafeParcelable {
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
	 * beginObjectHeader reserves a header that finishObjectHeader fills with the payload length;
	 * with writeNull false, a null field is left out rather than written as null.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeString(parcel, 2, street, false);
		SafeParcelWriter.writeString(parcel, 3, city, false);
		SafeParcelWriter.writeString(parcel, 4, region, false);
		SafeParcelWriter.writeString(parcel, 5, postalCode, false);
		SafeParcelWriter.writeString(parcel, 6, country, false);
		SafeParcelWriter.writeString(parcel, 7, phone, false);
		SafeParcelWriter.writeString(parcel, 8, label, false);
		SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
	}
}
