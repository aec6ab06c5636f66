/*
 * Builds a NetworkState snapshot from a ConnectivityManager's active network, with flags for
 * connected, a capability check, metered and not-roaming. The log tag is used only when the
 * guarded capability check fails.
 */
package app.constraints;

import androidx.work.Logger;
import androidx.work.impl.utils.NetworkApi21;
import androidx.work.impl.utils.NetworkApi23;
import androidx.work.impl.constraints.NetworkState;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import kotlin.jvm.internal.Intrinsics;

public abstract class NetworkStateTag {
    public static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("NetworkStateTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"NetworkStateTracker\")");
        TAG = tagWithPrefix;
    }

    public static final NetworkState getNetworkState(ConnectivityManager connectivityManager) {
        boolean z;
        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Connected is true only when an active NetworkInfo exists and reports connected, so no
        // active network gives false.
        boolean z2 = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        try {
            // The capability lookup can throw SecurityException, so it sits in a try block, and a
            // null capabilities object yields false.
            NetworkCapabilities networkCapabilities = NetworkApi21.getNetworkCapabilitiesCompat(connectivityManager, NetworkApi23.getActiveNetworkCompat(connectivityManager));
            if (networkCapabilities != null) {
                z = NetworkApi21.hasCapabilityCompat(networkCapabilities, 16);
            } else {
                z = false;
            }
        } catch (SecurityException e) {
            Logger.get().error(TAG, "Unable to validate active network", e);
            z = false;
        }
        // The last flag is true only for a non-null, non-roaming NetworkInfo; null info and
        // roaming both give false.
        return new NetworkState(z2, z, connectivityManager.isActiveNetworkMetered(), (activeNetworkInfo == null || activeNetworkInfo.isRoaming()) ? false : true);
    }
}
