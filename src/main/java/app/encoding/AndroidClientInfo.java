/*
 * Holds twelve nullable device and build descriptors as an immutable value. Equality compares the
 * fields one by one. The hash folds the same twelve fields in declaration order, so two instances
 * that compare equal always hash alike. The text form names every field. The constructor stores
 * its arguments as given, with no null checks, so any field may be null and a null matches only
 * another null.
 */
package app.encoding;

import app.database.ViewHelpers;

public final class AndroidClientInfo extends ClientPayload {

    /**
     * A boxed Integer, so it can hold null. It is compared with equals rather than ==, so two
     * distinct Integer objects with the same numeric value still match.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Arguments are assigned in the same order as the fields are declared. Eleven of them are
     * Strings, so swapping two of them still compiles and silently stores the wrong values.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product,
            String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc,
            String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut: an instance always equals itself, even when its fields are null.
        if (obj == this) {
            return true;
        }
        // Any argument that is not a ClientPayload, null included, skips straight to false. Past
        // this point each field of the other object is read through a cast to AndroidClientInfo.
        if (obj instanceof ClientPayload) {
            ClientPayload clientPayload = (ClientPayload) obj;
            Integer sdkVersion = this.sdkVersion;
            // This null-aware test is repeated for every field. A null field matches only null;
            // otherwise the value's own equals decides, which for Integer means numeric equality.
            if (sdkVersion == null
                    ? ((AndroidClientInfo) clientPayload).sdkVersion == null
                    : sdkVersion.equals(((AndroidClientInfo) clientPayload).sdkVersion)) {
                String model = this.model;
                if (model == null
                        ? ((AndroidClientInfo) clientPayload).model == null
                        : model.equals(((AndroidClientInfo) clientPayload).model)) {
                    String hardware = this.hardware;
                    if (hardware == null
                            ? ((AndroidClientInfo) clientPayload).hardware == null
                            : hardware.equals(((AndroidClientInfo) clientPayload).hardware)) {
                        String device = this.device;
                        if (device == null
                                ? ((AndroidClientInfo) clientPayload).device == null
                                : device.equals(((AndroidClientInfo) clientPayload).device)) {
                            String product = this.product;
                            if (product == null
                                    ? ((AndroidClientInfo) clientPayload).product == null
                                    : product.equals(((AndroidClientInfo) clientPayload).product)) {
                                String osBuild = this.osBuild;
                                if (osBuild == null
                                        ? ((AndroidClientInfo) clientPayload).osBuild == null
                                        : osBuild.equals(((AndroidClientInfo) clientPayload).osBuild)) {
                                    String manufacturer = this.manufacturer;
                                    if (manufacturer == null
                                            ? ((AndroidClientInfo) clientPayload).manufacturer == null
                                            : manufacturer.equals(((AndroidClientInfo) clientPayload).manufacturer)) {
                                        String fingerprint = this.fingerprint;
                                        if (fingerprint == null
                                                ? ((AndroidClientInfo) clientPayload).fingerprint == null
                                                : fingerprint.equals(
                                                        ((AndroidClientInfo) clientPayload).fingerprint)) {
                                            String locale = this.locale;
                                            if (locale == null
                                                    ? ((AndroidClientInfo) clientPayload).locale == null
                                                    : locale.equals(
                                                            ((AndroidClientInfo) clientPayload).locale)) {
                                                String country = this.country;
                                                if (country == null
                                                        ? ((AndroidClientInfo) clientPayload).country == null
                                                        : country.equals(
                                                                ((AndroidClientInfo) clientPayload).country)) {
                                                    String mccMnc = this.mccMnc;
                                                    if (mccMnc == null
                                                            ? ((AndroidClientInfo) clientPayload).mccMnc == null
                                                            : mccMnc.equals(
                                                                    ((AndroidClientInfo) clientPayload).mccMnc)) {
                                                        String applicationBuild = this.applicationBuild;
                                                        if (applicationBuild == null
                                                                ? ((AndroidClientInfo) clientPayload)
                                                                                .applicationBuild
                                                                        == null
                                                                : applicationBuild.equals(
                                                                        ((AndroidClientInfo) clientPayload)
                                                                                .applicationBuild)) {
                                                            // Reached only after every one of the twelve
                                                            // comparisons above has passed.
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached for a non-ClientPayload argument or for the first field pair that differs.
        return false;
    }

    @Override
    public final int hashCode() {
        Integer sdkVersion = this.sdkVersion;
        // Seeds the hash with the first field. Example: with sdkVersion null this is (0 ^ 1000003)
        // * 1000003, which wraps past the int range. Each later line repeats the same
        // XOR-then-multiply step.
        int hash1 = ((sdkVersion == null ? 0 : sdkVersion.hashCode()) ^ 1000003) * 1000003;
        String model = this.model;
        int hash2 = (hash1 ^ (model == null ? 0 : model.hashCode())) * 1000003;
        String hardware = this.hardware;
        int hash3 = (hash2 ^ (hardware == null ? 0 : hardware.hashCode())) * 1000003;
        String device = this.device;
        int hash4 = (hash3 ^ (device == null ? 0 : device.hashCode())) * 1000003;
        String product = this.product;
        int hash5 = (hash4 ^ (product == null ? 0 : product.hashCode())) * 1000003;
        String osBuild = this.osBuild;
        int hash6 = (hash5 ^ (osBuild == null ? 0 : osBuild.hashCode())) * 1000003;
        String manufacturer = this.manufacturer;
        int hash7 = (hash6 ^ (manufacturer == null ? 0 : manufacturer.hashCode())) * 1000003;
        String fingerprint = this.fingerprint;
        int hash8 = (hash7 ^ (fingerprint == null ? 0 : fingerprint.hashCode())) * 1000003;
        String locale = this.locale;
        int hash9 = (hash8 ^ (locale == null ? 0 : locale.hashCode())) * 1000003;
        String country = this.country;
        int hash10 = (hash9 ^ (country == null ? 0 : country.hashCode())) * 1000003;
        String mccMnc = this.mccMnc;
        int hash11 = (hash10 ^ (mccMnc == null ? 0 : mccMnc.hashCode())) * 1000003;
        String applicationBuild = this.applicationBuild;
        // The last field is XORed in without a final multiply. Changing applicationBuild therefore
        // changes only the low bits its own hash affects.
        return hash11 ^ (applicationBuild != null ? applicationBuild.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AndroidClientInfo{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", hardware=");
        sb.append(this.hardware);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", osBuild=");
        sb.append(this.osBuild);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", mccMnc=");
        sb.append(this.mccMnc);
        sb.append(", applicationBuild=");
        // The last value and the closing brace are passed to ViewHelpers.appendStrings, and that
        // call's return value is the result.
        return ViewHelpers.appendStrings(sb, this.applicationBuild, "}");
    }
}
