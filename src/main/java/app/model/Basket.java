/*
 * Realm row holding a label, a code, a quantity, one BasketLine reference and an untyped
 * RealmList. Several other accessor names reach the same five fields: getGroup, getLine and
 * getShipping all read shipping; getId reads quantity; getName reads label; getVariants and
 * getProducts read items. A write through any one name is therefore seen through all the others.
 */
package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Basket extends RealmObject{
    public String label;
    public String code;
    public int quantity;
    public BasketLine shipping;
    public RealmList items;

    /**
     * A new basket starts with empty strings and an empty list rather than nulls, while quantity
     * stays 0 and shipping stays null.
     */
    public Basket(){
        setLabel("");
        setCode("");
        setItems(new RealmList<>());
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public BasketLine getShipping() {
        return shipping;
    }

    public String getCode() {
        return code;
    }

    public RealmList getItems() {
        return items;
    }

    public void setShipping(BasketLine shipping) {
        this.shipping = shipping;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setItems(RealmList items) {
        this.items = items;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getLabel() {
        return label;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    // The fields under the names their Realm proxy (io.realm.VariantAttributeRealmProxyImpl) overrides and reads.
    public BasketLine getGroup() {
        // This is the same field as getShipping and getLine, so setGroup, setLine and setShipping
        // overwrite one another.
        return shipping;
    }

    public int getId() {
        return quantity;
    }

    public String getName() {
        return label;
    }

    public RealmList getVariants() {
        return items;
    }

    public void setGroup(BasketLine value) {
        shipping = value;
    }

    public void setId(int value) {
        quantity = value;
    }

    public void setName(String value) {
        label = value;
    }

    public void setVariants(RealmList value) {
        items = value;
    }

    // Under the names the module mediator's inline copy and insert read (io.realm.DefaultRealmModuleMediator): the columns of VariantAttribute; it has no description.
    public BasketLine getLine() {
        return shipping;
    }
    public void setLine(BasketLine value) {
        this.shipping = value;
    }
    public RealmList getProducts() {
        return items;
    }
    /**
     * Always null, because no field backs a description.
     */
    public String getDescription() {
        return null;
    }
}
