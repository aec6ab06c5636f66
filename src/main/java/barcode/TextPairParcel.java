/*
 * Packs two optional strings under ids 2 and 3 as a SafeParcelable. BarcodeParcel embeds one at id
 * 9.
 */
package barcode;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import creators.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class TextPairParcel extends AbstractSafeParcelable {
	@RecentlyNonNull
	public static final Parcelable.Creator<TextPairParcel> CREATOR = new ParcelCreator(26);

	public String key;

	public String value;

	/**
	 * key and value are written independently, so either may be absent when null while the other
	 * is kept.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeString(parcel, 2, key, false);
		SafeParcelWriter.writeString(parcel, 3, value, false);
		SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
	}
}
