package app.signin;

import app.callbacks2.VariantDao;

import app.creators.ParcelCreator;

import app.parcel.BaseParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.J_2;

import java.util.Arrays;

/**
 * A single int code, compared in boxed form and hashed as an Integer. It is written as field 1
 * under a 4-byte header.
 */
public final class StatusCode extends BaseParcelable {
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
         return J_2.m(this.code, that.code);
      }
   }

   public final int hashCode() {
      return Arrays.hashCode(new Object[]{Integer.valueOf(this.code)});
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int headerStart = VariantDao.beginObject(20293, parcel);
      VariantDao.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.code);
      VariantDao.finishObject(headerStart, parcel);
   }
}
