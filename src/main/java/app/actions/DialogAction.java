package app.actions;

import app.delivery.ui.MultiHandler;
import app.dialogs.ConfirmListener;

import io.realm.Realm;

/** A confirm dialog's answer; kind 19 is the stock take screen's "clear all": yes deletes every counted line (MultiHandler's default mode; the list follows by its Realm listener). */
public final class DialogAction implements ConfirmListener {
    public final int kind;

    public DialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        if (kind == 19) {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(new MultiHandler(kind));
            } finally {
                realm.close();
            }
        }
    }

    @Override
    public void onCancel() {
    }
}
