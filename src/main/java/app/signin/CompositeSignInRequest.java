package app.signin;

import app.callbacks2.VariantDao;

import app.creators.ParcelCreator;

import app.parcel.BaseParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.J_2;

import java.util.Arrays;

/**
 * Bundles the other sign-in option objects with a session ID, an auto-select flag and a mode.
 */
public final class CompositeSignInRequest extends BaseParcelable {
   public static final Parcelable.Creator<CompositeSignInRequest> CREATOR = new ParcelCreator(15);
   public final FeatureToggle toggle;
   public final SignInRequest signInRequest;
   public final String sessionId;
   public final boolean autoSelect;
   public final int mode;
   public final ChallengeRequest challenge;
   public final PasswordRequestOptions passwordRequest;

   public CompositeSignInRequest(FeatureToggle toggle, SignInRequest signInRequest, String sessionId, boolean autoSelect, int mode, ChallengeRequest challenge, PasswordRequestOptions o) {
      J_2.j(toggle);
      this.toggle = toggle;
      J_2.j(signInRequest);
      this.signInRequest = signInRequest;
      this.sessionId = sessionId;
      this.autoSelect = autoSelect;
      this.mode = mode;
      // A null challenge or password option is replaced by a default instance. So these fields are
      // never null, fields 6 and 7 are always written, and passing null equals passing the default
      // explicitly.
      challenge = challenge == null?new ChallengeRequest((byte[])null, false, (String)null):challenge;
      this.challenge = challenge;
      o = o == null?new PasswordRequestOptions(false, (String)null):o;
      this.passwordRequest = (PasswordRequestOptions)o;
   }

   public final boolean equals(Object other) {
      if(!(other instanceof CompositeSignInRequest)) {
         return false;
      } else {
         CompositeSignInRequest that = (CompositeSignInRequest)other;
         return J_2.m(this.toggle, that.toggle) && J_2.m(this.signInRequest, that.signInRequest) && J_2.m(this.challenge, that.challenge) && J_2.m(this.passwordRequest, that.passwordRequest) && J_2.m(this.sessionId, that.sessionId) && this.autoSelect == that.autoSelect && this.mode == that.mode;
      }
   }

   /**
    * mode is left out of the hash but is still checked in equals. Equal requests therefore still
    * hash alike.
    */
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.toggle, this.signInRequest, this.challenge, this.passwordRequest, this.sessionId, Boolean.valueOf(this.autoSelect)});
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int headerStart = VariantDao.beginObject(20293, parcel);
      VariantDao.writeParcelable(parcel, 1, this.toggle, flags, false);
      VariantDao.writeParcelable(parcel, 2, this.signInRequest, flags, false);
      VariantDao.writeString(parcel, 3, this.sessionId, false);
      VariantDao.writeHeader(parcel, 4, 4);
      parcel.writeInt(this.autoSelect?1:0);
      VariantDao.writeHeader(parcel, 5, 4);
      parcel.writeInt(this.mode);
      VariantDao.writeParcelable(parcel, 6, this.challenge, flags, false);
      VariantDao.writeParcelable(parcel, 7, this.passwordRequest, flags, false);
      VariantDao.finishObject(headerStart, parcel);
   }
}
