package app.report2;

/** A member's gender, as the member back end writes it (value). */
public enum FragmentPrefs {
    MALE("male"),
    FEMALE("female");

    public final String value;

    FragmentPrefs(String value) {
        this.value = value;
    }
}
