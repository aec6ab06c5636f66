package listener;

/**
 * A data-bound list whose pull-to-refresh asks its view model for fresh data.
 */
public interface RefreshHandler {
    void refresh();
}
