/*
 * Packs two optional strings under ids 2 and 3 as a SafeParcelable. BarcodeParcel embeds one at id
 * 11.
 */
package barcode;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import creators.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class NamePairParcel extends AbstractSafeParcelable {
	@RecentlyNonNull
	public static final Parcelable.Creator<NamePairParcel> CREATOR = new ParcelCreator(29);

	public String first;

	public String second;

	/**
	 * Either string may be null, in which case its id is simply absent from the written object.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeString(parcel, 2, first, false);
		SafeParcelWriter.writeString(parcel, 3, second, false);
		SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
	}
}
