package app.signin;

import app.callbacks2.VariantDao;

import app.creators.ParcelCreator;

import app.parcel.BaseParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.J_2;

import java.util.Arrays;

/**
 * Client profile data. Only clientId goes to J_2.j; the other strings are stored as given.
 */
public final class ClientInfo extends BaseParcelable {
   public static final Parcelable.Creator<ClientInfo> CREATOR = new ParcelCreator(18);
   public final String clientId;
   public final String name;
   public final String email;
   public final String avatarUrl;
   public final boolean verified;
   public final int version;

   public ClientInfo(String clientId, String name, String email, String avatarUrl, boolean verified, int version) {
      J_2.j(clientId);
      this.clientId = clientId;
      this.name = name;
      this.email = email;
      this.avatarUrl = avatarUrl;
      this.verified = verified;
      this.version = version;
   }

   public final boolean equals(Object other) {
      if(!(other instanceof ClientInfo)) {
         return false;
      } else {
         ClientInfo that = (ClientInfo)other;
         // email is left out of equals and hashCode but is still written as field 3. So two infos
         // that differ only by email compare equal yet serialize differently.
         return J_2.m(this.clientId, that.clientId) && J_2.m(this.avatarUrl, that.avatarUrl) && J_2.m(this.name, that.name) && J_2.m(this.verified, that.verified) && this.version == that.version;
      }
   }

   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.clientId, this.name, this.avatarUrl, Boolean.valueOf(this.verified), Integer.valueOf(this.version)});
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int headerStart = VariantDao.beginObject(20293, parcel);
      VariantDao.writeString(parcel, 1, this.clientId, false);
      VariantDao.writeString(parcel, 2, this.name, false);
      VariantDao.writeString(parcel, 3, this.email, false);
      VariantDao.writeString(parcel, 4, this.avatarUrl, false);
      VariantDao.writeHeader(parcel, 5, 4);
      parcel.writeInt(this.verified?1:0);
      VariantDao.writeHeader(parcel, 6, 4);
      parcel.writeInt(this.version);
      VariantDao.finishObject(headerStart, parcel);
   }
}
