/*
 * Parcelable wrapper around one int code, compared by value and written as safe-parcel field 1.
 */
package app.signin;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.creators.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Arrays;

public final class StatusCode extends AbstractSafeParcelable {
   public static final Parcelable.Creator<StatusCode> CREATOR = new ParcelCreator(17);
   public final int code;

   public StatusCode(int code) {
      this.code = code;
   }

   public final boolean equals(Object other) {
      if(!(other instanceof StatusCode)) {
         return false;
      } else {
         StatusCode that = (StatusCode)other;
         // Objects.equal boxes both ints and compares them with Integer.equals, so equal codes
         // match.
         return Objects.equal(this.code, that.code);
      }
   }

   public final int hashCode() {
      // Arrays.hashCode on one element gives 31 + code, for example 36 for code 5.
      return Arrays.hashCode(new Object[]{Integer.valueOf(this.code)});
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
      // The int is always written, zero included.
      SafeParcelWriter.writeInt(parcel, 1, this.code);
      SafeParcelWriter.finishObjectHeader(parcel, headerStart);
   }
}
