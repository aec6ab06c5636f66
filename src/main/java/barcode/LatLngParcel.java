/*
 * Packs two doubles under ids 2 and 3 as a SafeParcelable. BarcodeParcel embeds one at id 12.
 */
package barcode;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import creators.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class LatLngParcel extends AbstractSafeParcelable {
	@RecentlyNonNull
	public static final Parcelable.Creator<LatLngParcel> CREATOR = new ParcelCreator(25);

	public double latitude;

	public double longitude;

	/**
	 * Both doubles are always written bit for bit, so 0.0 or NaN come back unchanged; nothing here
	 * checks their range.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeDouble(parcel, 2, latitude);
		SafeParcelWriter.writeDouble(parcel, 3, longitude);
		SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
	}
}
