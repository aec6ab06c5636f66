/*
 * Packs two optional strings and an int under ids 2, 3 and 4. BarcodeParcel embeds one at id 10.
 */
package barcode;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import creators.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class TitledCountParcel extends AbstractSafeParcelable {
	@RecentlyNonNull
	public static final Parcelable.Creator<TitledCountParcel> CREATOR = new ParcelCreator(28);

	public String title;

	public String subtitle;

	public int count;

	/**
	 * Here the int comes last, at id 4, after the strings, whereas in LabelCountParcel the count
	 * leads at id 2; it is written even when 0.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeString(parcel, 2, title, false);
		SafeParcelWriter.writeString(parcel, 3, subtitle, false);
		SafeParcelWriter.writeInt(parcel, 4, count);
		SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
	}
}
