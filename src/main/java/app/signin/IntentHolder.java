package app.signin;

import app.callbacks2.VariantDao;

import app.creators.ParcelCreator;

import app.parcel.BaseParcelable;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.J_2;

/**
 * Wraps one PendingIntent, written as field 1 with the caller's flags so it can cross a Parcel.
 */
public final class IntentHolder extends BaseParcelable {
   public static final Parcelable.Creator<IntentHolder> CREATOR = new ParcelCreator(16);
   public final PendingIntent pendingIntent;

   public IntentHolder(PendingIntent pendingIntent) {
      J_2.j(pendingIntent);
      this.pendingIntent = pendingIntent;
   }

   public final void writeToParcel(Parcel parcel, int i) {
      int headerStart = VariantDao.beginObject(20293, parcel);
      VariantDao.writeParcelable(parcel, 1, this.pendingIntent, i, false);
      VariantDao.finishObject(headerStart, parcel);
   }
}
