package barcode;

import app.callbacks2.VariantDao;

import creators.ParcelCreator;

import parcelables.BaseParcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class MerchantParcel extends BaseParcel {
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
	 * Ids 2 to 8 follow field order. The three parcel arrays go through writeParcelableArray with
	 * the caller's flags, and tags is written as a plain string array.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int beginHeader = VariantDao.beginHeader(20293, parcel);
		VariantDao.writeParcelable(parcel, 2, merchant, flags, false);
		VariantDao.writeString(parcel, 3, name, false);
		VariantDao.writeString(parcel, 4, code, false);
		VariantDao.writeParcelableArray(parcel, 5, items, flags);
		VariantDao.writeParcelableArray(parcel, 6, options, flags);
		VariantDao.writeStringArray(parcel, 7, tags, false);
		VariantDao.writeParcelableArray(parcel, 8, extras, flags);
		VariantDao.finishHeader(beginHeader, parcel);
	}
}
