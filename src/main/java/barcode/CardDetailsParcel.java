package barcode;

import app.callbacks2.VariantDao;

import creators.ParcelCreator;

import parcelables.BaseParcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

/**
 * Five strings under ids 2 to 6, then two nested IntFieldsParcel values under 7 and 8.
 */
public final class CardDetailsParcel extends BaseParcel {
	@RecentlyNonNull
	public static final Parcelable.Creator<CardDetailsParcel> CREATOR = new ParcelCreator(21);

	public String number;

	public String holder;

	public String expiry;

	public String issuer;

	public String token;

	public IntFieldsParcel billingAddress;

	public IntFieldsParcel shippingAddress;

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int beginHeader = VariantDao.beginHeader(20293, parcel);
		VariantDao.writeString(parcel, 2, number, false);
		VariantDao.writeString(parcel, 3, holder, false);
		VariantDao.writeString(parcel, 4, expiry, false);
		VariantDao.writeString(parcel, 5, issuer, false);
		VariantDao.writeString(parcel, 6, token, false);
		// Nested parcels receive the caller's flags unchanged. Renumbering any id changes the
		// written layout.
		VariantDao.writeParcelable(parcel, 7, billingAddress, flags, false);
		VariantDao.writeParcelable(parcel, 8, shippingAddress, flags, false);
		VariantDao.finishHeader(beginHeader, parcel);
	}
}
