/*
 * Packs an int and three optional strings under ids 2 through 5. BarcodeParcel embeds one at id 7,
 * and MerchantParcel writes an array of them at id 6.
 */
package barcode;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import creators.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class NamedEntryParcel extends AbstractSafeParcelable {
	@RecentlyNonNull
	public static final Parcelable.Creator<NamedEntryParcel> CREATOR = new ParcelCreator(22);

	public int id;

	public String name;

	public String type;

	public String description;

	/**
	 * The int field named id is ordinary data, separate from the SafeParcel field ids; it is
	 * always written, under id 2.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 2, id);
		SafeParcelWriter.writeString(parcel, 3, name, false);
		SafeParcelWriter.writeString(parcel, 4, type, false);
		SafeParcelWriter.writeString(parcel, 5, description, false);
		SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
	}
}
