/*
 * A Realm-stored record with text, a hint, a level, a nullable Boolean flag, a checked flag and
 * three integer sizes, each with a plain getter and setter. The constructor gives text and hint
 * empty strings, flag FALSE and level 3, and leaves the sizes at zero and checked false.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Style extends RealmObject {
    public int localId;

    public String text;


    public int level;

    public String hint;


    /**
     * Boxed Boolean: it starts as FALSE, but setFlag(null) makes getFlag return null, so callers
     * unboxing it must handle that.
     */
    public Boolean flag;


    public boolean checked;


    public int height;


    public int depth;


    public int width;

    public Style() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).u0();
        }
        setText("");
        setHint("");
        setFlag(Boolean.FALSE);
        // Level starts at 3 rather than zero, so an unset level reads as 3.
        setLevel(3);
    }

    public int getLevel() {
        return this.level;
    }

    public void setText(String str) {
        this.text = str;
    }

    public Boolean getFlag() {
        return this.flag;
    }


    public boolean isChecked() {
        return this.checked;
    }


    public int getHeight() {
        return this.height;
    }


    public int getWidth() {
        return this.width;
    }


    public String getHint() {
        return this.hint;
    }


    public int getDepth() {
        return this.depth;
    }

    public void setFlag(Boolean bool) {
        this.flag = bool;
    }

    public void setChecked(boolean z) {
        this.checked = z;
    }

    public void setHeight(int i) {
        this.height = i;
    }

    public void setWidth(int i) {
        this.width = i;
    }

    public void setHint(String str) {
        this.hint = str;
    }

    public void setDepth(int i) {
        this.depth = i;
    }


    public int getLocalId() {
        return this.localId;
    }


    public String getText() {
        return this.text;
    }

    public void setLocalId(int i) {
        this.localId = i;
    }

    public void setLevel(int i) {
        this.level = i;
    }
}
