/*
 * Parcelable profile record with an ID, name, email, avatar URL, verified flag and version number,
 * compared by value and written as six numbered safe-parcel fields.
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

/**
 * Client profile data. Only clientId goes to Preconditions.checkNotNull; the other strings are stored as given.
 */
public final class ClientInfo extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ClientInfo> CREATOR = new ParcelCreator(18);
   public final String clientId;
   public final String name;
   public final String email;
   public final String avatarUrl;
   public final boolean verified;
   public final int version;

   public ClientInfo(String clientId, String name, String email, String avatarUrl, boolean verified, int version) {
      Preconditions.checkNotNull(clientId);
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
         // Email is not compared, so two records that differ only in email are equal. verified is
         // boxed for Objects.equal.
         return Objects.equal(this.clientId, that.clientId) && Objects.equal(this.avatarUrl, that.avatarUrl) && Objects.equal(this.name, that.name) && Objects.equal(this.verified, that.verified) && this.version == that.version;
      }
   }

   public final int hashCode() {
      // Hashes the same five fields that equals compares, leaving email out of the hash as well.
      return Arrays.hashCode(new Object[]{this.clientId, this.name, this.avatarUrl, Boolean.valueOf(this.verified), Integer.valueOf(this.version)});
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
      // Email is still written to the parcel as field 3, even though equality ignores it.
      SafeParcelWriter.writeString(parcel, 1, this.clientId, false);
      SafeParcelWriter.writeString(parcel, 2, this.name, false);
      SafeParcelWriter.writeString(parcel, 3, this.email, false);
      SafeParcelWriter.writeString(parcel, 4, this.avatarUrl, false);
      // The boolean and the int are always written; only null strings are omitted, because
      // writeNull is false.
      SafeParcelWriter.writeBoolean(parcel, 5, this.verified);
      SafeParcelWriter.writeInt(parcel, 6, this.version);
      SafeParcelWriter.finishObjectHeader(parcel, headerStart);
   }
}
