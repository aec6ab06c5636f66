package app.dialogs;

/**
 * How long a variant stays out of stock in DateTimeFragment: with no end, until tomorrow at this
 * time, or until a picked date and time.
 */
public enum DateOption {
    INDEFINITELY,
    TOMORROW,
    CUSTOM_DATE
}
