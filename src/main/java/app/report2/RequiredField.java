package app.report2;

import java.util.Arrays;
import java.util.List;

/** A field the store's settings make required on the member registration form (member_required_fields). */
public enum RequiredField {
    NAME("name"),
    EMAIL("email"),
    ADDRESS("address"),
    GENDER("gender"),
    BIRTHDAY("birthday"),
    REGENCY("regency");

    public static final List<RequiredField> ENTRIES = Arrays.asList(values());

    public final String key;

    RequiredField(String key) {
        this.key = key;
    }
}
