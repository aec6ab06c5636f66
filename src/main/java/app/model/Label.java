package app.model;

import io.realm.RealmObject;

public class Label extends RealmObject {
    public String text;

    /**
     * Text starts null, not empty, until setText is called.
     */
    public Label(){
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    // Under the names the module mediator's inline copy and insert read (io.realm.DefaultRealmModuleMediator): the columns of Photo (its URL is its key); it has no name, quantity or task.
    public String getId() {
        return text;
    }
    public String getName() {
        return null;
    }
    public long getQuantity() {
        return 0;
    }
    public Task2 getTask() {
        return null;
    }
}
