/*
 * Navigation arguments for the report screen, holding a single integer "type" read from a Bundle;
 * equality, hash code and text form all go through that one value.
 */
package app.report;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class ReportFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static ReportFragmentArgs fromBundle(Bundle bundle) {
        ReportFragmentArgs args = new ReportFragmentArgs();
        bundle.setClassLoader(ReportFragmentArgs.class.getClassLoader());
        // A missing key falls back to type 0, so after fromBundle getType always finds an Integer.
        if (bundle.containsKey("type")) {
            args.arguments.put("type", Integer.valueOf(bundle.getInt("type")));
        } else {
            args.arguments.put("type", 0);
        }
        return args;
    }

    public final int getType() {
        // Unboxing throws NullPointerException when "type" was never put, as on an instance made
        // with the constructor alone rather than fromBundle.
        return ((Integer) this.arguments.get("type")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ReportFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ReportFragmentArgs other = (ReportFragmentArgs) obj;
        return this.arguments.containsKey("type") == other.arguments.containsKey("type") && getType() == other.getType();
    }

    @Override
    public final int hashCode() {
        // For example type 2 hashes to 33, so equal args give equal hashes.
        return getType() + 31;
    }

    @Override
    public final String toString() {
        return "ReportFragmentArgs{type=" + getType() + "}";
    }
}
