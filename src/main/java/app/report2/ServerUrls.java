package app.report2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.io.Serializable;

import app.support.AppUtils;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import okhttp3.HttpUrl;

public abstract class ServerUrls {

    public final static String buildApiUrl(Context context, String appendUrl) {
        Intrinsics.checkNotNullParameter(appendUrl, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        HttpUrl.Companion companion = HttpUrl.Companion;
        SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        String orderingSystemURL = preferences.getString("orderingSystemURL", "");
        Intrinsics.checkNotNull(orderingSystemURL);
        // An empty stored value falls back to the built-in host. Otherwise "/api/mobilepos/" is
        // appended to what is stored.
        String url = orderingSystemURL.length() == 0
                ? "https://orders.store.example/api/mobilepos/"
                : preferences.getString("orderingSystemURL", "").concat("/api/mobilepos/");
        companion.getClass();
        return resolveUrl(appendUrl, HttpUrl.get(url));
    }

    /** The sign-in server's API root: the stored "authURL" if any, else the built-in host. */
    public static final String authApiUrl(Context context) {
        String authURL = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("authURL", "");
        return authURL.length() == 0 ? "https://auth.loyalty.example/api/" : authURL.concat("/api/");
    }

    /** Production is the built-in host, used while no ordering system URL is stored (see buildApiUrl). */
    public static final boolean isProduction(Context context) {
        return context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("orderingSystemURL", "").length() == 0;
    }

    public static final String resolveUrl(String resolveUrl, HttpUrl mainUrl) {
        Intrinsics.checkNotNullParameter(resolveUrl, "<this>");
        // A relative path is put after the base URL's own path; an absolute URL stays as it is.
        HttpUrl.Builder builder = mainUrl.newBuilder();
        if (!StringsKt.startsWith(resolveUrl, "http://", false) && !StringsKt.startsWith(resolveUrl, "https://", false)) {
            builder.addEncodedPathSegments(StringsKt.removePrefix(resolveUrl, "/"));
            resolveUrl = builder.build().toString();
        }
        return resolveUrl;
    }

    /**
     * Returns true if the screen size is LARGE or XLARGE.
     */
    public static final boolean isTablet(FragmentActivity host) {
        // Size classes rise from small to xlarge, so one comparison covers both large and xlarge.
        int screenSize = host.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static final String maskPhoneNumber(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // Numbers of five characters or fewer are returned as they are.
        if (phoneNumber.length() <= 5)
            return phoneNumber;
        // Keeps the first three and last two characters. repeat gets length - 5, which is 5 for
        // a ten-character number.
        return AppUtils.concatThree(
                phoneNumber.substring(0, 3),
                StringsKt.repeat("X", phoneNumber.length() - 5),
                phoneNumber.substring(phoneNumber.length() - 2));
    }

    /**
     * Shares the flow as a StateFlow in the given scope: it starts with the first subscriber, stops
     * 5 seconds after the last one leaves, and starts out holding end.
     */
    public static final StateFlow runWithTimeout(Flow timeLimiter, CoroutineScope context, Serializable end) {
        Intrinsics.checkNotNullParameter(timeLimiter, "<this>");
        long from = 5000;
        long to = Long.MAX_VALUE;
        return FlowKt.stateIn(timeLimiter, context, SharingStarted.Companion.WhileSubscribed(from, to), end);
    }

}
