package app.model;

/**
 * One row of the grouped variant list: a group header (type 1, store set) or a variant (type 2,
 * product set; store is its group, null for ungrouped ones). hasBottomMargin marks the last variant
 * of a group.
 */
public final class ListRow {
    public final Store store;
    public final Product product;
    public final int type;
    public final Boolean hasBottomMargin;

    public ListRow(Store store, Product product, int type, Boolean hasBottomMargin) {
        this.store = store;
        this.product = product;
        this.type = type;
        this.hasBottomMargin = hasBottomMargin;
    }
}
