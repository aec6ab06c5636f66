package app.signin;

import app.callbacks2.VariantDao;

import app.creators.ParcelCreator;

import app.parcel.BaseParcelable;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.J_2;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A parcelable request carrying a client, session, calling package, scope list, resolution intent
 * and account.
 */
public final class AccountScopeRequest extends BaseParcelable {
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
      J_2.j((Object)sco);
      this.scopes = sco;
      this.resolution = resolution;
      this.account = account;
   }

   public final boolean equals(Object other) {
      if (!(other instanceof AccountScopeRequest)) {
         return false;
      } else {
         AccountScopeRequest that = (AccountScopeRequest)other;
         // All six fields take part here and in hashCode, so equal requests hash alike.
         return J_2.m(this.clientId, that.clientId) && J_2.m(this.sessionToken, that.sessionToken) && J_2.m(this.callingPackage, that.callingPackage) && J_2.m(this.scopes, that.scopes) && J_2.m(this.resolution, that.resolution) && J_2.m(this.account, that.account);
      }
   }

   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.clientId, this.sessionToken, this.callingPackage, this.scopes, this.resolution, this.account});
   }

   /**
    * Each field is written under a fixed number, and the paired CREATOR reads by those numbers.
    * Note that account is field 5 and resolution is field 6, the reverse of constructor order.
    * Renumbering breaks reading of existing parcels.
    */
   public final void writeToParcel(Parcel parcel, int i) {
      int headerStart = VariantDao.beginObject(20293, parcel);
      VariantDao.writeString(parcel, 1, this.clientId, false);
      VariantDao.writeString(parcel, 2, this.sessionToken, false);
      VariantDao.writeString(parcel, 3, this.callingPackage, false);
      VariantDao.writeList(parcel, 4, this.scopes);
      VariantDao.writeParcelable(parcel, 5, this.account, i, false);
      VariantDao.writeParcelable(parcel, 6, this.resolution, i, false);
      VariantDao.finishObject(headerStart, parcel);
   }
}
