/*
 * Packs an AddressParcel, two strings, three typed arrays and a string array as a SafeParcelable
 * under ids 2 through 8. The typed arrays hold LabelCountParcel, NamedEntryParcel and
 * IntStringArrayParcel. BarcodeParcel embeds one of these at id 14.
 */
package barcode;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import creators.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class MerchantParcel extends AbstractSafeParcelable {
	@RecentlyNonNull
	public static final Parcelable.Creator<MerchantParcel> CREATOR = new ParcelCreator(20);

	public AddressParcel merchant;

	public String name;

	public String code;

	public LabelCountParcel[] items;

	public NamedEntryParcel[] options;

	public String[] tags;

	public IntStringArrayParcel[] extras;

	/**
	 * Every field here is a reference, so any null one is skipped. Each typed array passes flags
	 * on to its elements' own writeToParcel.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeParcelable(parcel, 2, merchant, flags, false);
		SafeParcelWriter.writeString(parcel, 3, name, false);
		SafeParcelWriter.writeString(parcel, 4, code, false);
		SafeParcelWriter.writeTypedArray(parcel, 5, items, flags, false);
		SafeParcelWriter.writeTypedArray(parcel, 6, options, flags, false);
		SafeParcelWriter.writeStringArray(parcel, 7, tags, false);
		SafeParcelWriter.writeTypedArray(parcel, 8, extras, flags, false);
		SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
	}
}
