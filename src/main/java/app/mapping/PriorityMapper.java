package app.mapping;

import app.priority.Priority;

/** The value a priority is stored under in the event store's transport_contexts table. */
public final class PriorityMapper {
    private PriorityMapper() {
    }

    public static int toInt(Priority priority) {
        return priority.ordinal();
    }
}
