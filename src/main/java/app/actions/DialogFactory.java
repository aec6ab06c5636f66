package app.actions;

import app.delivery.ui.MultiHandler;
import app.dialogs.ConfirmListener;

import io.realm.Realm;

/** The new inventory request screen's "clear all" answer: yes deletes every drafted request line (MultiHandler mode 7; the list follows by its Realm listener). */
public final class DialogFactory implements ConfirmListener {
    @Override
    public void onConfirm() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new MultiHandler(7));
        } finally {
            realm.close();
        }
    }

    @Override
    public void onCancel() {
    }
}
