/*
 * Builds a single Play services Api in a static initializer from a new client key and an
 * ApiClientBuilder created with code 2, then exposes it as a shared constant.
 */
package app.norleria;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.auth.zzal;

import app.gms.ApiClientBuilder;

public abstract class NorleRiaApis {
    public static final Api WORK_ACCOUNT_API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        ApiClientBuilder builder = new ApiClientBuilder(2);
        Api api = new Api("NorleRia.API", builder, clientKey);
        WORK_ACCOUNT_API = api;
        new zzal();
    }
}
