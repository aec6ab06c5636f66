/*
 * Packs six ints, a boolean and an optional string as a SafeParcelable under ids 2 through 9.
 * CardDetailsParcel embeds two of these, at ids 7 and 8.
 */
package barcode;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import creators.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class IntFieldsParcel extends AbstractSafeParcelable {
	@RecentlyNonNull
	public static final Parcelable.Creator<IntFieldsParcel> CREATOR = new ParcelCreator(19);

	public int first;

	public int second;

	public int third;

	public int fourth;

	public int fifth;

	public int sixth;

	public boolean enabled;

	public String label;

	/**
	 * The ints and the boolean are written even when 0 or false, so only the string at id 9 can be
	 * missing from the output.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 2, first);
		SafeParcelWriter.writeInt(parcel, 3, second);
		SafeParcelWriter.writeInt(parcel, 4, third);
		SafeParcelWriter.writeInt(parcel, 5, fourth);
		SafeParcelWriter.writeInt(parcel, 6, fifth);
		SafeParcelWriter.writeInt(parcel, 7, sixth);
		SafeParcelWriter.writeBoolean(parcel, 8, enabled);
		SafeParcelWriter.writeString(parcel, 9, label, false);
		SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
	}
}
