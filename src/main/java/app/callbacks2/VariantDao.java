package app.callbacks2;

/**
 * One of the DAOs that POSDatabase lists (tables store/store_table, shifts, items,
 * products/variants); the app calls none of their queries.
 */
public abstract class VariantDao {
}
