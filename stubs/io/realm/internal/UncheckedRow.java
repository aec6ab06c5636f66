package io.realm.internal;

/** Stand-in for Realm's UncheckedRow: the rows a Table hands out. */
public class UncheckedRow extends C_2 {
    UncheckedRow(Table table, long key) {
        super(table, key);
    }
}
