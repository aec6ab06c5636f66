/*
 * Parcelable wrapper around one boolean, compared by value and written as safe-parcel field 1.
 */
package app.signin;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.creators.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FeatureToggle extends AbstractSafeParcelable {
   public static final Parcelable.Creator<FeatureToggle> CREATOR = new ParcelCreator(22);
   public final boolean enabled;

   public FeatureToggle(boolean enabled) {
      this.enabled = enabled;
   }

   public final boolean equals(Object other) {
      if(!(other instanceof FeatureToggle)) {
         return false;
      } else {
         FeatureToggle that = (FeatureToggle)other;
         // Two toggles are equal exactly when their flags match.
         return this.enabled == that.enabled;
      }
   }

   public final int hashCode() {
      // Hashes to 31+1231 = 1262 when enabled and 31+1237 = 1268 when disabled.
      return Arrays.hashCode(new Object[]{Boolean.valueOf(this.enabled)});
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeBoolean(parcel, 1, this.enabled);
      SafeParcelWriter.finishObjectHeader(parcel, headerStart);
   }
}
