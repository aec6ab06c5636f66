package app.model;

/**
 * The back end an upload task ({@link RemoteConfig}) is sent to, stored as its code (the task's
 * mode; a new task takes 1). RemoteConfig.buildClient picks the request by declaration order.
 */
public enum DeliverySource {
    ORDERING_SYSTEM(1),
    STAMPS(2),
    STAMPS_V2(3),
    FLEET(4);

    public final int code;

    DeliverySource(int code) {
        this.code = code;
    }
}
