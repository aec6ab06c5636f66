/*
 * Parcelable bundle for one sign-in request: a FeatureToggle, a SignInRequest, a session ID, an
 * auto-select flag, a mode number, a ChallengeRequest and PasswordRequestOptions. The constructor
 * fills a missing challenge or password part with a disabled default. As a result, equals,
 * hashCode and writeToParcel always see objects in those two fields.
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

public final class CompositeSignInRequest extends AbstractSafeParcelable {
   public static final Parcelable.Creator<CompositeSignInRequest> CREATOR = new ParcelCreator(15);
   public final FeatureToggle toggle;
   public final SignInRequest signInRequest;
   public final String sessionId;
   public final boolean autoSelect;
   public final int mode;
   public final ChallengeRequest challenge;
   public final PasswordRequestOptions passwordRequest;

   public CompositeSignInRequest(FeatureToggle toggle, SignInRequest signInRequest, String sessionId, boolean autoSelect, int mode, ChallengeRequest challenge, PasswordRequestOptions o) {
      // toggle and signInRequest are required; either one being null throws NullPointerException.
      Preconditions.checkNotNull(toggle);
      this.toggle = toggle;
      Preconditions.checkNotNull(signInRequest);
      this.signInRequest = signInRequest;
      this.sessionId = sessionId;
      this.autoSelect = autoSelect;
      this.mode = mode;
      // A null challenge becomes ChallengeRequest(null, false, null), which that constructor
      // accepts because requested is false.
      challenge = challenge == null?new ChallengeRequest((byte[])null, false, (String)null):challenge;
      this.challenge = challenge;
      // Likewise, a null password part becomes PasswordRequestOptions(false, null), which passes
      // because no password is requested.
      o = o == null?new PasswordRequestOptions(false, (String)null):o;
      this.passwordRequest = (PasswordRequestOptions)o;
   }

   public final boolean equals(Object other) {
      if(!(other instanceof CompositeSignInRequest)) {
         return false;
      } else {
         CompositeSignInRequest that = (CompositeSignInRequest)other;
         // Nested parts compare through their own equals methods, and all seven fields must match.
         return Objects.equal(this.toggle, that.toggle) && Objects.equal(this.signInRequest, that.signInRequest) && Objects.equal(this.challenge, that.challenge) && Objects.equal(this.passwordRequest, that.passwordRequest) && Objects.equal(this.sessionId, that.sessionId) && this.autoSelect == that.autoSelect && this.mode == that.mode;
      }
   }

   public final int hashCode() {
      // mode is not hashed. Equal requests still hash alike, because equals also requires equal
      // modes.
      return Arrays.hashCode(new Object[]{this.toggle, this.signInRequest, this.challenge, this.passwordRequest, this.sessionId, Boolean.valueOf(this.autoSelect)});
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
      // Nested parcelables are written with the caller's flags, including the default parts filled
      // in by the constructor.
      SafeParcelWriter.writeParcelable(parcel, 1, this.toggle, flags, false);
      SafeParcelWriter.writeParcelable(parcel, 2, this.signInRequest, flags, false);
      SafeParcelWriter.writeString(parcel, 3, this.sessionId, false);
      SafeParcelWriter.writeBoolean(parcel, 4, this.autoSelect);
      SafeParcelWriter.writeInt(parcel, 5, this.mode);
      SafeParcelWriter.writeParcelable(parcel, 6, this.challenge, flags, false);
      SafeParcelWriter.writeParcelable(parcel, 7, this.passwordRequest, flags, false);
      SafeParcelWriter.finishObjectHeader(parcel, headerStart);
   }
}
