package barcode;

import app.callbacks2.VariantDao;

import creators.ParcelCreator;

import parcelables.BaseParcel;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

/**
 * Top-level parcel that nests most of the other parcel types in this package.
 */
public final class BarcodeParcel extends BaseParcel {
	@RecentlyNonNull
	public static final Parcelable.Creator<BarcodeParcel> CREATOR = new ParcelCreator(18);

	public int format;

	public String displayValue;

	public String rawValue;

	public int valueType;

	public Point[] corners;

	public NamedEntryParcel email;

	public LabelCountParcel phone;

	public TextPairParcel sms;

	public TitledCountParcel url;

	public NamePairParcel wifi;

	public LatLngParcel geoPoint;

	public CardDetailsParcel contact;

	public MerchantParcel calendarEvent;

	public ContactDetailsParcel driverLicense;

	public byte[] rawBytes;

	public boolean flagged;

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// Ids 2 to 17 follow declaration order. corners is written as a parcelable array, nested
		// parcels get the caller's flags, rawBytes goes under 16, and the flag goes under 17 as 1
		// or 0.
		final int beginHeader = VariantDao.beginHeader(20293, parcel);
		VariantDao.writeHeader(parcel, 2, 4); // WRITE_INT_MARKER
		parcel.writeInt(format);
		VariantDao.writeString(parcel, 3, displayValue, false);
		VariantDao.writeString(parcel, 4, rawValue, false);
		VariantDao.writeHeader(parcel, 5, 4); // WRITE_INT_MARKER
		parcel.writeInt(valueType);
		VariantDao.writeParcelableArray(parcel, 6, corners, flags);
		VariantDao.writeParcelable(parcel, 7, email, flags, false);
		VariantDao.writeParcelable(parcel, 8, phone, flags, false);
		VariantDao.writeParcelable(parcel, 9, sms, flags, false);
		VariantDao.writeParcelable(parcel, 10, url, flags, false);
		VariantDao.writeParcelable(parcel, 11, wifi, flags, false);
		VariantDao.writeParcelable(parcel, 12, geoPoint, flags, false);
		VariantDao.writeParcelable(parcel, 13, contact, flags, false);
		VariantDao.writeParcelable(parcel, 14, calendarEvent, flags, false);
		VariantDao.writeParcelable(parcel, 15, driverLicense, flags, false);
		VariantDao.writeByteArray(parcel, 16, rawBytes, false);
		VariantDao.writeHeader(parcel, 17, 4); // WRITE_INT_MARKER
		parcel.writeInt(flagged ? 1 : 0);
		VariantDao.finishHeader(beginHeader, parcel);
	}
}
