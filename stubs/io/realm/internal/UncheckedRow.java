package io.realm.internal;

/** Stand-in for Realm's UncheckedRow: the rows a Table hands out. */
public class UncheckedRow extends Row {
    UncheckedRow(Table table, long key) {
        super(table, key);
    }
}
