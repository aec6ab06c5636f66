package app.priority;

/** How urgently an analytics event goes out; stored as its PriorityMapper value. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
