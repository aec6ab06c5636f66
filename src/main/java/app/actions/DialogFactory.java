package app.actions;

import app.dialogs.ConfirmListener;
import app.model.Reminder;

import io.realm.Realm;

/** The new inventory request screen's "clear all" answer: yes deletes every drafted request line (the list follows by its Realm listener). */
public final class DialogFactory implements ConfirmListener {
    @Override
    public void onConfirm() {
        Realm.getDefaultInstance().executeTransaction(realm -> realm.where(Reminder.class).findAll().deleteAllFromRealm());
    }

    @Override
    public void onCancel() {
    }
}
