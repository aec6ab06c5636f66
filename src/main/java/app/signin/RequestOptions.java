/*
 * Parcelable wrapper of a required SignInPassword plus an optional tag and an int priority,
 * compared by value.
 */
package app.signin;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.creators.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Arrays;

public final class RequestOptions extends AbstractSafeParcelable {
   public static final Parcelable.Creator<RequestOptions> CREATOR = new ParcelCreator(25);
   public final SignInPassword options;
   public final String tag;
   public final int priority;

   public RequestOptions(SignInPassword options, String tag, int priority) {
      // A null options object throws NullPointerException; tag may be null.
      Preconditions.checkNotNull(options);
      this.options = options;
      this.tag = tag;
      this.priority = priority;
   }

   public final boolean equals(Object other) {
      if(!(other instanceof RequestOptions)) {
         return false;
      } else {
         RequestOptions that = (RequestOptions)other;
         // All three fields must match, priority included.
         return Objects.equal(this.options, that.options) && Objects.equal(this.tag, that.tag) && this.priority == that.priority;
      }
   }

   public final int hashCode() {
      // priority is not hashed, so requests that differ only in priority share a hash but stay
      // unequal.
      return Arrays.hashCode(new Object[]{this.options, this.tag});
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
      // The SignInPassword is written as field 1 with the caller's flags; tag and priority follow
      // as fields 2 and 3.
      SafeParcelWriter.writeParcelable(parcel, 1, this.options, flags, false);
      SafeParcelWriter.writeString(parcel, 2, this.tag, false);
      SafeParcelWriter.writeInt(parcel, 3, this.priority);
      SafeParcelWriter.finishObjectHeader(parcel, headerStart);
   }
}
