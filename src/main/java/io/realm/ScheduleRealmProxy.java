package io.realm;

/**
 * The generated proxy of Schedule under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is ModifierRealmProxy's.
 */
public final class ScheduleRealmProxy extends ModelProxy {
    private ScheduleRealmProxy() {
    }
}
