/*
 * Sorts StatusBarNotification objects by post time, oldest first. Any other type throws
 * ClassCastException.
 */
package app.report2;

import android.service.notification.StatusBarNotification;

import java.util.Comparator;

public final class TaskRecord implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Long.compare(((StatusBarNotification) obj).getPostTime(), ((StatusBarNotification) obj2).getPostTime());
    }
}
