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

}
