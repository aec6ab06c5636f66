/*
 * Wraps a Context to run package queries through its PackageManager and to tell whether the
 * current binder caller is an instant app.
 */
package app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.InstantApps;

import providers.ContextProvider;

public final class PackageQueryHelper implements ContextProvider {
   public final Context context;

   public PackageQueryHelper(Context context) {
      this.context = context;
   }

   @Override
   public Object getContext() {
      return this.context;
   }

   /**
    * Takes flags before packageName, the reverse of PackageManager's order. NameNotFoundException
    * propagates for an unknown package.
    */
   public ApplicationInfo getApplicationInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
      return this.context.getPackageManager().getApplicationInfo(packageName, flags);
   }

   public PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
      return this.context.getPackageManager().getPackageInfo(packageName, flags);
   }

   /**
    * A calling uid equal to this process's own, as outside any binder call, checks whether this
    * app is instant. Otherwise the caller is checked only on O and later, and an unnamed uid gives
    * false.
    */
   public boolean isInstantAppCaller() {
      boolean result = false;
      if (Binder.getCallingUid() == android.os.Process.myUid()) {
         return InstantApps.isInstantApp(this.context);
      } else {
         if (PlatformVersion.isAtLeastO()) {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
               result = this.context.getPackageManager().isInstantApp(nameForUid);
            }
         }

         return result;
      }
   }
}
