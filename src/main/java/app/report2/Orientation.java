package app.report2;

import java.util.Arrays;
import java.util.List;

/** The kitchen display's list direction (the KDS settings' "orientation" code); unknown codes read as LEFT_TO_RIGHT. */
public enum Orientation {
    LEFT_TO_RIGHT(0),
    RIGHT_TO_LEFT(1);

    public static final List<Orientation> entries = Arrays.asList(values());

    public final int code;

    Orientation(int code) {
        this.code = code;
    }
}
