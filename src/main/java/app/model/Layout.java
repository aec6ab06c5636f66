package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Layout extends RealmObject {
    public int localId;

    public int width;

    public int height;


    public boolean visible;

    public Layout() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).u0();
        }
        // A new layout starts visible, with width and height at 0 until they are set.
        setVisible(true);
    }

    public int getWidth() {
        return this.width;
    }


    /** perOrderUsageFrequencyValue: how often an order may use the promotion (UsageType key). */
    public int getUsage() {
        return this.height;
    }

    public int getHeight() {
        return this.height;
    }


    public boolean isVisible() {
        return this.visible;
    }

    public void setWidth(int i) {
        this.width = i;
    }

    public void setHeight(int i) {
        this.height = i;
    }

    public void setVisible(boolean z) {
        this.visible = z;
    }


    public int getLocalId() {
        return this.localId;
    }

    public void setLocalId(int i) {
        this.localId = i;
    }

    // Under the names the module mediator's inline copy and insert read (io.realm.DefaultRealmModuleMediator): the columns of PromotionPOSSettings (its id); it has no name, description, item or tasks.
    public int getId() {
        return localId;
    }
    public String getName() {
        return null;
    }
    public String getDescription() {
        return null;
    }
    public Item getItem() {
        return null;
    }
    public io.realm.RealmList getTasks() {
        return null;
    }
}
