package actions;

/** What a settings menu entry does when touched: opens a page, or is a radio button or a switch. */
public enum MenuEntryType {
    NEW_PAGE,
    RADIO,
    SWITCH
}
