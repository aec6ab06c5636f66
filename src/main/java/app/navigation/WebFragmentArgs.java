/*
 * Holds the web screen's url and title navigation arguments in a map that fromBundle fills and
 * that the getters cast back to String. fromBundle needs a non-null url and a title key that is
 * present; otherwise it throws IllegalArgumentException. equals, hashCode and toString all read
 * through the getters, so two instances parsed from equal bundles compare equal.
 */
package app.navigation;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class WebFragmentArgs implements NavArgs {
    /**
     * Keyed by "url" and "title"; an absent key and a key mapped to null read the same through the
     * getters but differ in equals.
     */
    public final HashMap values;

    /**
     * The no-argument constructor leaves the map empty, so both getters return null until
     * fromBundle fills it.
     */
    public WebFragmentArgs() {
        this.values = new HashMap();
    }

    public static WebFragmentArgs fromBundle(Bundle bundle) {
        String string;
        WebFragmentArgs args = new WebFragmentArgs();
        // The loader is set before any read so that unparcelling the bundle resolves classes
        // through the app's loader.
        bundle.setClassLoader(WebFragmentArgs.class.getClassLoader());
        String str = "url";
        if (bundle.containsKey(str)) {
            string = bundle.getString(str);
            String str2 = "Argument \"url\" is marked as non-null but was passed a null value.";
            // A url key that is present but null is rejected, so a successful parse always has a
            // non-null url.
            if (string != null) {
                args.values.put(str, string);
                String str3 = "title";
                if (!bundle.containsKey(str3)) {
                    throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
                } else {
                    // Unlike url, title may map to null; only the key has to exist.
                    args.values.put(str3, bundle.getString(str3));
                    return args;
                }
            }
            throw new IllegalArgumentException(str2);
        }
        throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }

    public final String getTitle() {
        return (String) this.values.get("title");
    }

    public final String getUrl() {
        return (String) this.values.get("url");
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object != null) {
                Class<?> cls = object.getClass();
                Class<WebFragmentArgs> cls2 = WebFragmentArgs.class;
                if (cls2 == cls) {
                    WebFragmentArgs other = (WebFragmentArgs) object;
                    String str = "url";
                    // Key presence is compared before values, so an instance with "url" mapped to
                    // null and one with no "url" key are not equal, although both getters return
                    // null.
                    if (this.values.containsKey(str) != other.values.containsKey(str)) {
                        return false;
                    }
                    String url = getUrl();
                    boolean z = true;
                    if (url != null ? !getUrl().equals(other.getUrl()) : other.getUrl() != null) {
                        z = false;
                    }
                    if (z) {
                        String str2 = "title";
                        boolean containsKey = this.values.containsKey(str2);
                        boolean containsKey2 = other.values.containsKey(str2);
                        boolean z2 = true;
                        if (containsKey != containsKey2) {
                            return false;
                        }
                        String title = getTitle();
                        String title2 = other.getTitle();
                        if (title != null) {
                            z2 = title.equals(title2);
                        } else if (title2 != null) {
                            z2 = false;
                        }
                        return z2;
                    }
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2 = 0;
        if (getUrl() != null) {
            i = getUrl().hashCode();
        } else {
            i = 0;
        }
        // Folds url and then title: with both null this gives (0 + 31) * 31 + 0 = 961, and equal
        // instances get equal values because only the two getter results feed in.
        int result = (i + 31) * 31;
        if (getTitle() != null) {
            i2 = getTitle().hashCode();
        }
        return result + i2;
    }

    @Override
    public final String toString() {
        // An absent or null value prints as null, e.g. WebFragmentArgs{url=null, title=null} for
        // an empty instance.
        StringBuilder sb = new StringBuilder("WebFragmentArgs{url=");
        sb.append(getUrl());
        sb.append(", title=");
        sb.append(getTitle());
        sb.append("}");
        return sb.toString();
    }
}
