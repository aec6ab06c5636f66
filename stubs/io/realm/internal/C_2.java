package io.realm.internal;

/** Stand-in for Realm's Row under its shrunk name; every row the stand-in makes is one (UncheckedRow). */
public class C_2 extends Row {
    C_2(Table table, long key) {
        super(table, key);
    }
}
