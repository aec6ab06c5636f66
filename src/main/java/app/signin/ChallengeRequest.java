/*
 * Parcelable challenge flag with an optional byte challenge and nonce. CompositeSignInRequest
 * substitutes a (null, false, null) instance when none is given.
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

public final class ChallengeRequest extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ChallengeRequest> CREATOR = new ParcelCreator(21);
   public final boolean requested;
   public final byte[] challenge;
   public final String challengeNonce;

   public ChallengeRequest(byte[] challenge, boolean requested, String challengeNonce) {
      // challenge and nonce must both be non-null only when requested is true; an unrequested
      // instance may carry nulls.
      if(requested) {
         Preconditions.checkNotNull((Object)challenge);
         Preconditions.checkNotNull((Object)challengeNonce);
      }

      this.requested = requested;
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
         // Arrays.equals compares byte contents, so two copies of the same bytes are equal. The
         // nonce check treats two nulls as equal.
         return this.requested == that.requested && Arrays.equals(this.challenge, that.challenge) && (this.challengeNonce == that.challengeNonce || this.challengeNonce != null && this.challengeNonce.equals(that.challengeNonce));
      }
   }

   public final int hashCode() {
      // The byte array is hashed with Arrays.hashCode(byte[]) outside the Object[], so its
      // contents count rather than its identity. For the default (false, null, null) this is
      // 31*(31*(31+1237)+0)+0 = 1218548.
      return (Arrays.hashCode(new Object[]{Boolean.valueOf(this.requested), this.challengeNonce})) * 31 + Arrays.hashCode(this.challenge);
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeBoolean(parcel, 1, this.requested);
      SafeParcelWriter.writeByteArray(parcel, 2, this.challenge, false);
      SafeParcelWriter.writeString(parcel, 3, this.challengeNonce, false);
      SafeParcelWriter.finishObjectHeader(parcel, headerStart);
   }
}
