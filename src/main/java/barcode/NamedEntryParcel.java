package barcode;

import app.callbacks2.VariantDao;

import creators.ParcelCreator;

import parcelables.BaseParcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class NamedEntryParcel extends BaseParcel {
	@RecentlyNonNull
	public static final Parcelable.Creator<NamedEntryParcel> CREATOR = new ParcelCreator(22);

	public int id;

	public String name;

	public String type;

	public String description;

	/**
	 * The int id is written under key 2 with a size-4 header. The three strings follow under 3 to
	 * 5.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int beginHeader = VariantDao.beginHeader(20293, parcel);
		VariantDao.writeHeader(parcel, 2, 4); // WRITE_INT_MARKER
		parcel.writeInt(id);
		VariantDao.writeString(parcel, 3, name, false);
		VariantDao.writeString(parcel, 4, type, false);
		VariantDao.writeString(parcel, 5, description, false);
		VariantDao.finishHeader(beginHeader, parcel);
	}
}
