package app.signin;

import app.callbacks2.VariantDao;

import app.creators.ParcelCreator;

import app.parcel.BaseParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.J_2;

import java.util.Arrays;

/**
 * Password options. CompositeSignInRequest uses (false, null) as its default.
 */
public final class PasswordRequestOptions extends BaseParcelable {
   public static final Parcelable.Creator<PasswordRequestOptions> CREATOR = new ParcelCreator(20);
   public final boolean passwordRequested;
   public final String resourceId;

   public PasswordRequestOptions(boolean passwordRequested, String resourceId) {
      // resourceId goes to J_2.j only when a password is requested; otherwise null is stored as
      // given.
      if(passwordRequested) {
         J_2.j((Object)resourceId);
      }

      this.passwordRequested = passwordRequested;
      this.resourceId = resourceId;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PasswordRequestOptions)) {
         return false;
      } else {
         PasswordRequestOptions that = (PasswordRequestOptions)other;
         return this.passwordRequested == that.passwordRequested && J_2.m(this.resourceId, that.resourceId);
      }
   }

   public final int hashCode() {
      return Arrays.hashCode(new Object[]{Boolean.valueOf(this.passwordRequested), this.resourceId});
   }

   /**
    * Field 1 holds the flag as a 4-byte int 1 or 0, and field 2 holds resourceId.
    */
   public final void writeToParcel(Parcel parcel, int flags) {
      int headerStart = VariantDao.beginObject(20293, parcel);
      VariantDao.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.passwordRequested?1:0);
      VariantDao.writeString(parcel, 2, this.resourceId, false);
      VariantDao.finishObject(headerStart, parcel);
   }
}
