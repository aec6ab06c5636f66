package app.signin;

import app.callbacks2.VariantDao;

import app.creators.ParcelCreator;

import app.parcel.BaseParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.J_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Options for an ID-token sign-in. Fields are immutable after construction.
 */
public final class SignInRequest extends BaseParcelable {
   public static final Parcelable.Creator<SignInRequest> CREATOR = new ParcelCreator(19);
   public final boolean idTokenRequested;
   public final String serverClientId;
   public final String hostedDomain;
   public final boolean filterByAuthorizedAccounts;
   public final ArrayList authorizedAccounts;
   public final String nonce;
   public final boolean requestVerifiedPhoneNumber;

   public SignInRequest(boolean idTokenRequested, String serverClientId, String hostedDomain, boolean filterByAuthorizedAccounts, String nonce, ArrayList authorizedAccounts, boolean requestVerifiedPhoneNumber) {
      // Filtering to authorized accounts and asking for a verified phone number may not both be
      // set.
      J_2.a("filterByAuthorizedAccounts and requestVerifiedPhoneNumber must not both be true; the Verified Phone Number feature only works in sign-ups.", !filterByAuthorizedAccounts || !requestVerifiedPhoneNumber);
      this.idTokenRequested = idTokenRequested;
      // serverClientId is needed only when ID tokens are requested, per the message.
      if(idTokenRequested) {
         J_2.k(serverClientId, "serverClientId must be provided if Google ID tokens are requested");
      }

      this.serverClientId = serverClientId;
      this.hostedDomain = hostedDomain;
      this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
      // A null or empty list is stored as null; otherwise a sorted copy is kept.
      ArrayList sortedAccounts = null;
      // Storing a sorted copy makes equality ignore the caller's order and later changes to the
      // caller's list. Empty and null both become null, so they compare equal. Elements must be
      // mutually comparable, or the sort throws ClassCastException.
      if(authorizedAccounts != null && !authorizedAccounts.isEmpty()) {
         sortedAccounts = new ArrayList<>(authorizedAccounts);
         Collections.sort(sortedAccounts);
      }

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
         } else if(!J_2.m(this.serverClientId, that.serverClientId)) {
            return false;
         } else if(!J_2.m(this.hostedDomain, that.hostedDomain)) {
            return false;
         } else if(this.filterByAuthorizedAccounts != that.filterByAuthorizedAccounts) {
            return false;
         } else if(!J_2.m(this.nonce, that.nonce)) {
            return false;
         } else if(!J_2.m(this.authorizedAccounts, that.authorizedAccounts)) {
            return false;
         } else {
            return this.requestVerifiedPhoneNumber == that.requestVerifiedPhoneNumber;
         }
      }
   }

   public final int hashCode() {
      return Arrays.hashCode(new Object[]{Boolean.valueOf(this.idTokenRequested), this.serverClientId, this.hostedDomain, Boolean.valueOf(this.filterByAuthorizedAccounts), this.nonce, this.authorizedAccounts, Boolean.valueOf(this.requestVerifiedPhoneNumber)});
   }

   /**
    * Booleans are written as a field header of size 4 followed by an int 1 or 0. Field numbers 1
    * to 7 must match the paired CREATOR.
    */
   public final void writeToParcel(Parcel parcel, int i) {
      int headerStart = VariantDao.beginObject(20293, parcel);
      VariantDao.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.idTokenRequested?1:0);
      VariantDao.writeString(parcel, 2, this.serverClientId, false);
      VariantDao.writeString(parcel, 3, this.hostedDomain, false);
      VariantDao.writeHeader(parcel, 4, 4);
      parcel.writeInt(this.filterByAuthorizedAccounts?1:0);
      VariantDao.writeString(parcel, 5, this.nonce, false);
      VariantDao.writeList(parcel, 6, this.authorizedAccounts);
      VariantDao.writeHeader(parcel, 7, 4);
      parcel.writeInt(this.requestVerifiedPhoneNumber?1:0);
      VariantDao.finishObject(headerStart, parcel);
   }
}
