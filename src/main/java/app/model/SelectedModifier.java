package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import java.util.UUID;

/**
 * A modifier chosen for an order item (schema ItemModifier): how many of it (value), with the modifier's
 * code and name kept as they were when chosen.
 */
public class SelectedModifier extends RealmObject {
    public String id;
    public String code;
    public String name;
    public int value;
    public CartItem item;
    public Schedule modifier;

    public SelectedModifier() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).u0();
        }
        this.id = "";
    }

    /** A new random id, the item, the quantity and the modifier with its code and name. */
    public SelectedModifier(CartItem item, int quantity, Schedule modifier) {
        this();
        this.id = UUID.randomUUID().toString();
        this.item = item;
        this.value = quantity;
        this.modifier = modifier;
        this.code = modifier.getName();
        this.name = modifier.getLabel();
    }

    public String realmGet$id() {
        return this.id;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public String realmGet$code() {
        return this.code;
    }

    public void realmSet$code(String value) {
        this.code = value;
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public int realmGet$value() {
        return this.value;
    }

    public void realmSet$value(int value) {
        this.value = value;
    }

    public CartItem realmGet$item() {
        return this.item;
    }

    public void realmSet$item(CartItem value) {
        this.item = value;
    }

    public Schedule realmGet$modifier() {
        return this.modifier;
    }

    public void realmSet$modifier(Schedule value) {
        this.modifier = value;
    }

    public String getUuid() {
        return this.id;
    }

    public int getQuantity() {
        return this.value;
    }

    public Schedule getModifier() {
        return this.modifier;
    }

    /** The modifier's code. */
    public String getLabel() {
        return this.code;
    }

    /** The modifier's name. */
    public String getCategory() {
        return this.name;
    }

    // Under the names the module mediator's inline copy and insert read (io.realm.DefaultRealmModuleMediator): the columns of ItemModifier (id, code, name, value, item, modifier).
    public void setUuid(String value) {
        this.id = value;
    }
    public void setLabel(String value) {
        this.code = value;
    }
    public void setCategory(String value) {
        this.name = value;
    }
    public void setQuantity(int value) {
        this.value = value;
    }
    public CartItem getItem() {
        return item;
    }
    public void setItem(CartItem value) {
        this.item = value;
    }
    public void setModifier(Schedule value) {
        this.modifier = value;
    }
}
