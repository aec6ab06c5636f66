// Stand-in: the Android SDK's compile-time annotation (android.jar, not served) that Play services' parcels carry.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
