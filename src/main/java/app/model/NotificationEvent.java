package app.model;

/** What a notification tells of; its name is the notification channel's (AppUtils.showNotification). */
public enum NotificationEvent {
    UNDEFINED,
    UPDATE_ORDER
}
