package app.model;

/**
 * The reason picked in the order cancel dialog's reason menu (CancelOrderDialogFragment's cancel
 * request): the menu item's id and title.
 */
public final class CashCountDialogFragment {
    public final int id;
    public final String title;

    public CashCountDialogFragment(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
