package io.realm;

/**
 * The generated proxy of Notification (CustomerProfile) under the name the module mediator calls it by: a static
 * holder that hands on to NotificationRealmProxyImpl.
 */
public final class NotificationRealmProxy extends ModelProxy {
    private NotificationRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = NotificationRealmProxyImpl.expectedObjectSchemaInfo;
}
