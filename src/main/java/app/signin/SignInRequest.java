/*
 * Parcelable sign-in request built from three flags (ID token, filter by authorized accounts,
 * verified phone number) plus a server client ID, hosted domain, nonce and list of authorized
 * accounts. The constructor rejects invalid flag combinations and normalizes the account list so
 * that equality does not depend on list order. equals, hashCode and writeToParcel then all cover
 * the same seven fields.
 */
package app.signin;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.creators.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class SignInRequest extends AbstractSafeParcelable {
   public static final Parcelable.Creator<SignInRequest> CREATOR = new ParcelCreator(19);
   public final boolean idTokenRequested;
   public final String serverClientId;
   public final String hostedDomain;
   public final boolean filterByAuthorizedAccounts;
   public final ArrayList authorizedAccounts;
   public final String nonce;
   public final boolean requestVerifiedPhoneNumber;

   public SignInRequest(boolean idTokenRequested, String serverClientId, String hostedDomain, boolean filterByAuthorizedAccounts, String nonce, ArrayList authorizedAccounts, boolean requestVerifiedPhoneNumber) {
      // If filterByAuthorizedAccounts and requestVerifiedPhoneNumber are both true, this throws
      // IllegalArgumentException with this message; every other combination passes.
      Preconditions.checkArgument(!filterByAuthorizedAccounts || !requestVerifiedPhoneNumber, "filterByAuthorizedAccounts and requestVerifiedPhoneNumber must not both be true; the Verified Phone Number feature only works in sign-ups.");
      this.idTokenRequested = idTokenRequested;
      // serverClientId is checked only when ID tokens are requested, and checkNotEmpty rejects
      // null or empty strings. Otherwise serverClientId may be null.
      if(idTokenRequested) {
         Preconditions.checkNotEmpty(serverClientId, "serverClientId must be provided if Google ID tokens are requested");
      }

      this.serverClientId = serverClientId;
      this.hostedDomain = hostedDomain;
      this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
      // A null or empty list is stored as null; otherwise a sorted copy is kept.
      ArrayList sortedAccounts = null;
      // Sorting a copy leaves the caller's list untouched and makes ["b", "a"] and ["a", "b"]
      // equal after construction. The elements must be mutually comparable, or Collections.sort
      // throws ClassCastException.
      if(authorizedAccounts != null && !authorizedAccounts.isEmpty()) {
         sortedAccounts = new ArrayList<>(authorizedAccounts);
         Collections.sort(sortedAccounts);
      }

      // An empty list and null both end up as null here, so they compare and hash the same.
      this.authorizedAccounts = sortedAccounts;
      this.nonce = nonce;
      this.requestVerifiedPhoneNumber = requestVerifiedPhoneNumber;
   }

   public final boolean equals(Object o) {
      if(!(o instanceof SignInRequest)) {
         return false;
      } else {
         SignInRequest that = (SignInRequest)o;
         if(this.idTokenRequested != that.idTokenRequested) {
            return false;
         } else if(!Objects.equal(this.serverClientId, that.serverClientId)) {
            return false;
         } else if(!Objects.equal(this.hostedDomain, that.hostedDomain)) {
            return false;
         } else if(this.filterByAuthorizedAccounts != that.filterByAuthorizedAccounts) {
            return false;
         } else if(!Objects.equal(this.nonce, that.nonce)) {
            return false;
         } else if(!Objects.equal(this.authorizedAccounts, that.authorizedAccounts)) {
            return false;
         } else {
            return this.requestVerifiedPhoneNumber == that.requestVerifiedPhoneNumber;
         }
      }
   }

   public final int hashCode() {
      // Hashes all seven fields that equals compares, using the already sorted list.
      return Arrays.hashCode(new Object[]{Boolean.valueOf(this.idTokenRequested), this.serverClientId, this.hostedDomain, Boolean.valueOf(this.filterByAuthorizedAccounts), this.nonce, this.authorizedAccounts, Boolean.valueOf(this.requestVerifiedPhoneNumber)});
   }

   public final void writeToParcel(Parcel parcel, int i) {
      int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeBoolean(parcel, 1, this.idTokenRequested);
      SafeParcelWriter.writeString(parcel, 2, this.serverClientId, false);
      SafeParcelWriter.writeString(parcel, 3, this.hostedDomain, false);
      SafeParcelWriter.writeBoolean(parcel, 4, this.filterByAuthorizedAccounts);
      SafeParcelWriter.writeString(parcel, 5, this.nonce, false);
      // The account list is written as field 6, a string list; when null it is omitted because
      // writeNull is false.
      SafeParcelWriter.writeStringList(parcel, 6, this.authorizedAccounts, false);
      SafeParcelWriter.writeBoolean(parcel, 7, this.requestVerifiedPhoneNumber);
      SafeParcelWriter.finishObjectHeader(parcel, headerStart);
   }
}
