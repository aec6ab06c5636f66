package io.realm;

/**
 * The generated proxy of Reminder under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is RequestStockItemRealmProxy's.
 */
public final class ReminderRealmProxy extends ModelProxy {
    private ReminderRealmProxy() {
    }
}
