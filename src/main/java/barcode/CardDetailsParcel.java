/*
 * Packs five optional strings and two IntFieldsParcel values as a SafeParcelable under ids 2
 * through 8. The two nested values are written in place by IntFieldsParcel's own writeToParcel.
 * BarcodeParcel embeds one of these at id 13.
 */
package barcode;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import creators.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class CardDetailsParcel extends AbstractSafeParcelable {
	@RecentlyNonNull
	public static final Parcelable.Creator<CardDetailsParcel> CREATOR = new ParcelCreator(21);

	public String number;

	public String holder;

	public String expiry;

	public String issuer;

	public String token;

	public IntFieldsParcel billingAddress;

	public IntFieldsParcel shippingAddress;

	/**
	 * Because writeNull is false, a null string or nested value is omitted, so the reading side
	 * must cope with missing ids 2 through 8.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeString(parcel, 2, number, false);
		SafeParcelWriter.writeString(parcel, 3, holder, false);
		SafeParcelWriter.writeString(parcel, 4, expiry, false);
		SafeParcelWriter.writeString(parcel, 5, issuer, false);
		SafeParcelWriter.writeString(parcel, 6, token, false);
		SafeParcelWriter.writeParcelable(parcel, 7, billingAddress, flags, false);
		SafeParcelWriter.writeParcelable(parcel, 8, shippingAddress, flags, false);
		SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
	}
}
