package app.report2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.io.Serializable;

import app.support.AppUtils;
import okhttp3.HttpUrl;

public abstract class ServerUrls {

    public final static String buildApiUrl(Context context, String appendUrl) {
        T9.k.f(appendUrl, "<this>");
        T9.k.f(context, "context");
        HttpUrl.Companion companion = HttpUrl.j;
        SharedPreferences preferences = context.getSharedPreferences("preferences", 0);
        SharedPreferences.Editor edit = preferences.edit();
        String orderingSystemURL = preferences.getString("orderingSystemURL", "");
        T9.k.c(orderingSystemURL);
        // An empty stored value falls back to the built-in host. Otherwise "/api/mobilepos/" is
        // appended to what is stored.
        String url = orderingSystemURL.length() == 0
                ? "https://orders.store.example/api/mobilepos/"
                : preferences.getString("orderingSystemURL", "").concat("/api/mobilepos/");
        companion.getClass();
        return resolveUrl(appendUrl, HttpUrl.Companion.c(url));
    }

    /** Production is the built-in host, used while no ordering system URL is stored (see buildApiUrl). */
    public static final boolean isProduction(Context context) {
        return context.getSharedPreferences("preferences", 0).getString("orderingSystemURL", "").length() == 0;
    }

    public static final String resolveUrl(String resolveUrl, HttpUrl mainUrl) {
        T9.k.f(resolveUrl, "<this>");
        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.d(mainUrl.d);
        builder.g(mainUrl.a);
        if (!ba.o_2.c0(resolveUrl, "http://", false) && !ba.o_2.c0(resolveUrl, "https://", false)) {
            builder.a(ba.h_2.w0(resolveUrl, "/"), true);
            resolveUrl = builder.c().h;
        }
        return resolveUrl;
    }

    /**
     * Returns true if the screen size is LARGE or XLARGE.
     */
    public static final boolean isTablet(Y1.y_2 host) {
        // Size classes rise from small to xlarge, so one comparison covers both large and xlarge.
        int screenSize = host.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static final String maskPhoneNumber(String phoneNumber) {
        T9.k.f(phoneNumber, "phoneNumber");
        // Numbers of five characters or fewer are returned as they are.
        if (phoneNumber.length() <= 5)
            return phoneNumber;
        // Keeps the first three and last two characters. ba.o_2.Z gets length - 5, which is 5 for
        // a ten-character number.
        return AppUtils.concatThree(
                phoneNumber.substring(0, 3),
                ba.o_2.Z(phoneNumber.length() - 5, "X"),
                phoneNumber.substring(phoneNumber.length() - 2));
    }

    /**
     * Starts collecting at once and returns a ga.I_2 around the same emitterF handed to
     * collectable. end is passed to both.
     */
    public static final ga.I_2 runWithTimeout(ga.i_2 timeLimiter, g2.a_2 context, Serializable end) {
        T9.k.f(timeLimiter, "<this>");
        long from = 5000;
        long to = Long.MAX_VALUE;
        ga.V_2 wrapper = new ga.V_2(from, to);
        h5.o_2 sharedFlowHot = ga.N_2.h(timeLimiter, 1);
        ga.Y_2 emitterF = ga.N_2.c(end);
        da.E_2 mode = wrapper.equals(ga.Q_2.a) ? da.E_2.DEFAULT : da.E_2.UNDISPATCHED;
        ga.C_2 collectable = new ga.C_2(wrapper, (ga.i_2) sharedFlowHot.b, emitterF, end, null);
        J9.i_2 contextF = da.F_2.z(context, (J9.i_2) sharedFlowHot.d);
        da.a_2 runner = mode == da.E_2.LAZY ? new da.u0_2(contextF, collectable) : new da.B0_2(contextF, true);
        runner.c0(mode, runner, collectable);
        return new ga.I_2(emitterF);
    }

}
