/*
 * Packs an int and an optional string under ids 2 and 3. BarcodeParcel embeds one at id 8, and
 * MerchantParcel writes an array of them at id 5.
 */
package barcode;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import creators.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class LabelCountParcel extends AbstractSafeParcelable {
	@RecentlyNonNull
	public static final Parcelable.Creator<LabelCountParcel> CREATOR = new ParcelCreator(27);

	public int count;

	public String label;

	/**
	 * count is written even when 0; a null label is omitted.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 2, count);
		SafeParcelWriter.writeString(parcel, 3, label, false);
		SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
	}
}
