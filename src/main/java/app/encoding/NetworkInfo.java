package app.encoding;

// networkType and mobileSubtype are the values of ConnectivityManager and TelephonyManager.
public final class NetworkInfo extends NetworkInfoBase {
    public final int networkType;

    public final int mobileSubtype;

    public NetworkInfo(int networkType, int mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
}
