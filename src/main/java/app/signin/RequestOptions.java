package app.signin;

import app.callbacks2.VariantDao;

import app.creators.ParcelCreator;

import app.parcel.BaseParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.J_2;

import java.util.Arrays;

public final class RequestOptions extends BaseParcelable {
   public static final Parcelable.Creator<RequestOptions> CREATOR = new ParcelCreator(25);
   public final DialogBuilder options;
   public final String tag;
   public final int priority;

   public RequestOptions(DialogBuilder options, String tag, int priority) {
      J_2.j(options);
      this.options = options;
      this.tag = tag;
      this.priority = priority;
   }

   public final boolean equals(Object other) {
      if(!(other instanceof RequestOptions)) {
         return false;
      } else {
         RequestOptions that = (RequestOptions)other;
         return J_2.m(this.options, that.options) && J_2.m(this.tag, that.tag) && this.priority == that.priority;
      }
   }

   public final int hashCode() {
      // priority is compared in equals but left out of the hash. Requests that differ only by
      // priority collide, and equal ones still hash alike.
      return Arrays.hashCode(new Object[]{this.options, this.tag});
   }

   /**
    * options is field 1, tag is field 2, and priority is field 3 as a 4-byte int.
    */
   public final void writeToParcel(Parcel parcel, int flags) {
      int headerStart = VariantDao.beginObject(20293, parcel);
      VariantDao.writeParcelable(parcel, 1, this.options, flags, false);
      VariantDao.writeString(parcel, 2, this.tag, false);
      VariantDao.writeHeader(parcel, 3, 4);
      parcel.writeInt(this.priority);
      VariantDao.finishObject(headerStart, parcel);
   }
}
