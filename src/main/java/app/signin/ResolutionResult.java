/*
 * Parcelable wrapper around an optional PendingIntent, compared by that intent and written as
 * safe-parcel field 1.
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

import java.util.Arrays;

public final class ResolutionResult extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ResolutionResult> CREATOR = new ParcelCreator(24);
   public final PendingIntent pendingIntent;

   public ResolutionResult(PendingIntent pendingIntent) {
      // There is no null check here: a null intent is kept and compares equal to another null one.
      this.pendingIntent = pendingIntent;
   }

   public final boolean equals(Object other) {
      if(!(other instanceof ResolutionResult)) {
         return false;
      } else {
         ResolutionResult that = (ResolutionResult)other;
         return Objects.equal(this.pendingIntent, that.pendingIntent);
      }
   }

   public final int hashCode() {
      // Hashing a one-element array gives 31 plus the intent's hash, or exactly 31 when the intent
      // is null.
      return Arrays.hashCode(new Object[]{this.pendingIntent});
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
      // With writeNull false, a null intent is omitted from the parcel rather than written as
      // null.
      SafeParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, flags, false);
      SafeParcelWriter.finishObjectHeader(parcel, headerStart);
   }
}
