/*
 * Serializes a record made of two ints, two strings, an array of Points, nine nested parcelables,
 * a byte array and a boolean as one SafeParcelable under ids 2 through 17. Each nested value is
 * written by its own writeToParcel inside this object's header, so the whole tree goes out in one
 * pass. CREATOR rebuilds it from the same ids.
 */
package barcode;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import creators.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class BarcodeParcel extends AbstractSafeParcelable {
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

	/**
	 * The ints at ids 2 and 5 and the boolean at 17 are always written, even as 0 or false. Every
	 * reference field, including rawBytes and corners, is skipped when null. corners goes through
	 * writeTypedArray, which writes each Point's own parcel form. flags is passed down to every
	 * element and nested parcelable.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 2, format);
		SafeParcelWriter.writeString(parcel, 3, displayValue, false);
		SafeParcelWriter.writeString(parcel, 4, rawValue, false);
		SafeParcelWriter.writeInt(parcel, 5, valueType);
		SafeParcelWriter.writeTypedArray(parcel, 6, corners, flags, false);
		SafeParcelWriter.writeParcelable(parcel, 7, email, flags, false);
		SafeParcelWriter.writeParcelable(parcel, 8, phone, flags, false);
		SafeParcelWriter.writeParcelable(parcel, 9, sms, flags, false);
		SafeParcelWriter.writeParcelable(parcel, 10, url, flags, false);
		SafeParcelWriter.writeParcelable(parcel, 11, wifi, flags, false);
		SafeParcelWriter.writeParcelable(parcel, 12, geoPoint, flags, false);
		SafeParcelWriter.writeParcelable(parcel, 13, contact, flags, false);
		SafeParcelWriter.writeParcelable(parcel, 14, calendarEvent, flags, false);
		SafeParcelWriter.writeParcelable(parcel, 15, driverLicense, flags, false);
		SafeParcelWriter.writeByteArray(parcel, 16, rawBytes, false);
		SafeParcelWriter.writeBoolean(parcel, 17, flagged);
		SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
	}
}
