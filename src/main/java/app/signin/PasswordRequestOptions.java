/*
 * Parcelable password-request flag with a resource ID that is required only when the flag is set.
 * CompositeSignInRequest uses a (false, null) instance by default.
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

public final class PasswordRequestOptions extends AbstractSafeParcelable {
   public static final Parcelable.Creator<PasswordRequestOptions> CREATOR = new ParcelCreator(20);
   public final boolean passwordRequested;
   public final String resourceId;

   public PasswordRequestOptions(boolean passwordRequested, String resourceId) {
      // resourceId goes to Preconditions.checkNotNull only when a password is requested; otherwise null is stored as
      // given.
      if(passwordRequested) {
         Preconditions.checkNotNull((Object)resourceId);
      }

      this.passwordRequested = passwordRequested;
      this.resourceId = resourceId;
   }

   public final boolean equals(Object other) {
      // Checks identity first, then compares the flag and resource ID by value; two null IDs
      // compare equal.
      if(this == other) {
         return true;
      } else if(!(other instanceof PasswordRequestOptions)) {
         return false;
      } else {
         PasswordRequestOptions that = (PasswordRequestOptions)other;
         return this.passwordRequested == that.passwordRequested && Objects.equal(this.resourceId, that.resourceId);
      }
   }

   public final int hashCode() {
      // For the (false, null) default this gives 31*(31+1237)+0 = 39308.
      return Arrays.hashCode(new Object[]{Boolean.valueOf(this.passwordRequested), this.resourceId});
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeBoolean(parcel, 1, this.passwordRequested);
      // A null resourceId is omitted from the parcel, since writeNull is false.
      SafeParcelWriter.writeString(parcel, 2, this.resourceId, false);
      SafeParcelWriter.finishObjectHeader(parcel, headerStart);
   }
}
