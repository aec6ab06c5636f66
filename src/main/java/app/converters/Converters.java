package app.converters;

/**
 * The type converters a print DAO holds (Room keeps one instance per DAO); its enum and date
 * columns are converted in the adapters themselves and by {@link DateConverter}.
 */
public final class Converters {
    public final int kind;

    public Converters(int kind) {
        this.kind = kind;
    }
}
