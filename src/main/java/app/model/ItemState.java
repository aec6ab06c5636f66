package app.model;

/** Preparation state of a kitchen ticket line (CheckerItem.preparationStatusValue, by ordinal). */
public enum ItemState {
    PREPARING,
    DONE
}
