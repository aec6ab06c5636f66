package app.model;

/** Where a kitchen ticket stands in the customer queue, as the queue screen shows and sets it. */
public enum QueueStatus {
    IN_QUEUE,
    CALLED,
    COMPLETED
}
