package app.callbacks2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import tormevel.id.android.models.room.POSDatabase_Impl;

/**
 * Shared by several callers: POSDatabase's room-table store, and the view binding of the cash position screen: the back button
 * and the amount field that opens the edit dialog.
 */
public final class DeliveryPresenter {
    public View root;
    public ImageView backButton;
    public EditText amountField;

    /** POSDatabase's room-table store (getProductDao): the database and its insert adapter. */
    public POSDatabase_Impl database;
    public RealmQueryTask dao;

    public DeliveryPresenter(POSDatabase_Impl database) {
        this.database = database;
        this.dao = new RealmQueryTask(database, 2);
    }

    public DeliveryPresenter(View root, ImageView backButton, EditText amountField) {
        this.root = root;
        this.backButton = backButton;
        this.amountField = amountField;
    }
}
