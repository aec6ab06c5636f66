package app.persistence;

/** Work the event store runs on its database (or a cursor) inside a transaction. */
public interface DatabaseFunction {
    Object apply(Object input);
}
