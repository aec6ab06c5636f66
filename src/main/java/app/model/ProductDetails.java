package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * A product (schema Product) that variants belong to: id, name, display name, code, price range, image,
 * thumbnail and description, whether it is active and whether its stock is tracked.
 */
public class ProductDetails extends RealmObject {
    /** id */
    public int index;
    /** name */
    public String sku;
    /** displayName */
    public String brand;
    /** code */
    public String name;
    /** minPrice */
    public double weight;
    /** maxPrice */
    public double price;
    /** image */
    public String description;
    /** thumbnail */
    public String link;
    /** description */
    public String imageUrl;
    /** isActive */
    public boolean available;
    /** inventoryEnabled */
    public boolean taxable;

    public ProductDetails() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).u0();
        }
    }

    public int getIndex() {
        return this.index;
    }

    public String getName() {
        return this.sku;
    }

    public String getDisplayName() {
        return this.brand;
    }

    public String getCode() {
        return this.name;
    }

    public boolean isActive() {
        return this.available;
    }

    /** Whether the product's stock is tracked (inventoryEnabled). */
    public boolean isTaxable() {
        return this.taxable;
    }

    // Under the names the module mediator's inline copy and insert read (io.realm.DefaultRealmModuleMediator): the columns of Product (its id); it has no quantity or task.
    public String getId() {
        return String.valueOf(index);
    }
    public long getQuantity() {
        return 0;
    }
    public Task2 getTask() {
        return null;
    }
}
