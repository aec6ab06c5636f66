package app.model;

import io.realm.RealmObject;

/** A text printed at the end of every receipt (the first one stored). */
public class ReceiptAddon extends RealmObject {
    public String text;
}
