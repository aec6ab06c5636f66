package app.actions;

import app.dialogs.ConfirmListener;
import app.model.Receipt2;

import io.realm.Realm;

/** A confirm dialog's answer; kind 19 is the stock take screen's "clear all": yes deletes every counted line (the list follows by its Realm listener). */
public final class DialogAction implements ConfirmListener {
    public final int kind;

    public DialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        if (kind == 19) {
            Realm.getDefaultInstance().executeTransaction(realm -> realm.where(Receipt2.class).findAll().deleteAllFromRealm());
        }
    }

    @Override
    public void onCancel() {
    }
}
