package app.converters;

import java.util.Date;

/** Date columns are kept as milliseconds since the epoch; NULL stays null. */
public final class DateConverter {
    private DateConverter() {
    }

    public static Date toDate(Long millis) {
        return millis == null ? null : new Date(millis);
    }
}
