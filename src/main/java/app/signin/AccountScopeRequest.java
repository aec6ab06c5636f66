/*
 * Parcelable value holding a client ID, session token, calling package, scope list, optional
 * resolution PendingIntent and sign-in account. Only the scope list is required. equals and
 * hashCode cover all six fields, and writeToParcel writes them as numbered safe-parcel fields.
 */
package app.signin;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.creators.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;

public final class AccountScopeRequest extends AbstractSafeParcelable {
   public static final Parcelable.Creator<AccountScopeRequest> CREATOR = new ParcelCreator(14);
   public final String clientId;
   public final String sessionToken;
   public final String callingPackage;
   public final ArrayList scopes;
   public final PendingIntent resolution;
   public final GoogleSignInAccount account;

   public AccountScopeRequest(String clientId, String sessionToken, String callingPackage, ArrayList sco, GoogleSignInAccount account, PendingIntent resolution) {
      this.clientId = clientId;
      this.sessionToken = sessionToken;
      this.callingPackage = callingPackage;
      // A null scope list throws NullPointerException. The list reference is stored as given, not
      // copied.
      Preconditions.checkNotNull((Object)sco);
      this.scopes = sco;
      this.resolution = resolution;
      this.account = account;
   }

   public final boolean equals(Object other) {
      if (!(other instanceof AccountScopeRequest)) {
         return false;
      } else {
         AccountScopeRequest that = (AccountScopeRequest)other;
         // Objects.equal lets null fields match null. The scope lists compare element by element
         // through ArrayList.equals.
         return Objects.equal(this.clientId, that.clientId) && Objects.equal(this.sessionToken, that.sessionToken) && Objects.equal(this.callingPackage, that.callingPackage) && Objects.equal(this.scopes, that.scopes) && Objects.equal(this.resolution, that.resolution) && Objects.equal(this.account, that.account);
      }
   }

   public final int hashCode() {
      // Hashes the same six fields that equals compares, so equal requests hash alike.
      return Arrays.hashCode(new Object[]{this.clientId, this.sessionToken, this.callingPackage, this.scopes, this.resolution, this.account});
   }

   public final void writeToParcel(Parcel parcel, int i) {
      // Field numbers 1 to 6 form the parcel layout. account is field 5 and resolution is field 6,
      // the reverse of the constructor's argument order.
      int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
      // A writeNull of false means a null string is left out of the parcel rather than written as
      // an explicit null.
      SafeParcelWriter.writeString(parcel, 1, this.clientId, false);
      SafeParcelWriter.writeString(parcel, 2, this.sessionToken, false);
      SafeParcelWriter.writeString(parcel, 3, this.callingPackage, false);
      SafeParcelWriter.writeStringList(parcel, 4, this.scopes, false);
      SafeParcelWriter.writeParcelable(parcel, 5, this.account, i, false);
      SafeParcelWriter.writeParcelable(parcel, 6, this.resolution, i, false);
      SafeParcelWriter.finishObjectHeader(parcel, headerStart);
   }
}
