package io.realm;

/**
 * The generated proxy of Notification (CustomerProfile) under the name the module mediator calls it by: a static
 * holder that hands on to u1_2.
 */
public final class NotificationRealmProxy extends ModelProxy {
    private NotificationRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = u1_2.expectedObjectSchemaInfo;
}
