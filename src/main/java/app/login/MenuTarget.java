package app.login;

/**
 * The sign-in presenter of LoginActivity: the activity (also the screen its answers go back to),
 * the lazy "preferences" store and the session's logger. The request handlers of the login flow
 * (password login, OTP verify and resend, enterprise settings) carry it.
 */
public final class MenuTarget {
    public Object activity;
    public Object callback;
    public Object lazyValue;
    public Object logger;
}
