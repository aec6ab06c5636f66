/*
 * Parcelable holder for one required PendingIntent, written as safe-parcel field 1.
 */
package app.signin;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.creators.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

public final class IntentHolder extends AbstractSafeParcelable {
   public static final Parcelable.Creator<IntentHolder> CREATOR = new ParcelCreator(16);
   public final PendingIntent pendingIntent;

   public IntentHolder(PendingIntent pendingIntent) {
      // A null intent throws NullPointerException here, so writeToParcel never receives a null
      // field.
      Preconditions.checkNotNull(pendingIntent);
      this.pendingIntent = pendingIntent;
   }

   public final void writeToParcel(Parcel parcel, int i) {
      int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
      // The caller's flags are passed on to the PendingIntent's own parcel writing.
      SafeParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, i, false);
      SafeParcelWriter.finishObjectHeader(parcel, headerStart);
   }
}
