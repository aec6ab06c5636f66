package app.layout;

// A PDF name (a /Name object): a value known by its text.
public class SharedDefault {
    public static final SharedDefault DEFAULT = new SharedDefault("Default");

    // The table-row structure type.
    public static final SharedDefault C2 = new SharedDefault("TR");

    public final String name;

    public SharedDefault(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SharedDefault && name.equals(((SharedDefault) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "/" + name;
    }
}
