/*
 * Packs an int code and a string array as a SafeParcelable under ids 2 and 3. MerchantParcel
 * writes an array of these at id 8.
 */
package barcode;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import creators.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class IntStringArrayParcel extends AbstractSafeParcelable {
	@RecentlyNonNull
	public static final Parcelable.Creator<IntStringArrayParcel> CREATOR = new ParcelCreator(17);

	public int code;

	public String[] values;

	/**
	 * A null values array is left out entirely, while code is always written.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 2, code);
		SafeParcelWriter.writeStringArray(parcel, 3, values, false);
		SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
	}
}
