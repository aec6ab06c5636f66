package app.signin;

import app.callbacks2.VariantDao;

import app.creators.ParcelCreator;

import app.parcel.BaseParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.J_2;

import java.util.Arrays;

/**
 * Challenge options. CompositeSignInRequest uses (null, false, null) as its default.
 */
public final class ChallengeRequest extends BaseParcelable {
   public static final Parcelable.Creator<ChallengeRequest> CREATOR = new ParcelCreator(21);
   public final boolean requested;
   public final byte[] challenge;
   public final String challengeNonce;

   public ChallengeRequest(byte[] challenge, boolean requested, String challengeNonce) {
      if(requested) {
         J_2.j((Object)challenge);
         J_2.j((Object)challengeNonce);
      }

      this.requested = requested;
      // The array is stored without a copy, so changing it later changes equals and hashCode.
      this.challenge = challenge;
      this.challengeNonce = challengeNonce;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ChallengeRequest)) {
         return false;
      } else {
         ChallengeRequest that = (ChallengeRequest)other;
         // Arrays are compared and hashed by content, so equal bytes in separate arrays count as
         // equal. The nonce comparison treats two nulls as equal.
         return this.requested == that.requested && Arrays.equals(this.challenge, that.challenge) && (this.challengeNonce == that.challengeNonce || this.challengeNonce != null && this.challengeNonce.equals(that.challengeNonce));
      }
   }

   public final int hashCode() {
      return (Arrays.hashCode(new Object[]{Boolean.valueOf(this.requested), this.challengeNonce})) * 31 + Arrays.hashCode(this.challenge);
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int headerStart = VariantDao.beginObject(20293, parcel);
      VariantDao.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.requested?1:0);
      VariantDao.writeByteArray(parcel, 2, this.challenge, false);
      VariantDao.writeString(parcel, 3, this.challengeNonce, false);
      VariantDao.finishObject(headerStart, parcel);
   }
}
