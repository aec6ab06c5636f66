/*
 * Realm record with an int, a code, a name, category, brand, optional weight and prices, a taxable
 * flag, an image url, a raw options list and a slug. getId returns the int field and
 * getNotificationTopic returns the slug, so those names read the same storage as getQuantity and
 * getSlug. getRequiredCode and getRequiredName turn a null into an
 * UninitializedPropertyAccessException that names the field. The constructor sets only the slug,
 * to "", leaving code, name and the other references null and options unset.
 */
package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import kotlin.jvm.internal.Intrinsics;

public class Product2 extends RealmObject {

    /**
     * Also returned by getId, so changing the quantity changes the id.
     */
    public int quantity;

    public String code;

    public String name;

    public String category;

    public String brand;

    /**
     * Boxed Double prices and weight, where null means unset; no ordering between minPrice, price
     * and maxPrice is checked.
     */
    public Double weight;

    public Double price;

    public boolean taxable;

    public String imageUrl;

    /**
     * Left null by the constructor until setOptions is called.
     */
    public RealmList options;

    /**
     * Also returned by getNotificationTopic.
     */
    public String slug;

    public Double minPrice;

    public Double maxPrice;

    public Product2() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setSlug("");
    }

    /**
     * Throws naming "code" when it is null, so callers get a non-null value or an exception.
     */
    public final String getRequiredCode() {
        String str = getCode();
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("code");
        throw null;
    }

    /**
     * Same contract for name.
     */
    public final String getRequiredName() {
        String str = getName();
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("name");
        throw null;
    }

    public String getCategory() {
        return this.category;
    }

    public String getBrand() {
        return this.brand;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public boolean isTaxable() {
        return this.taxable;
    }

    public Double getWeight() {
        return this.weight;
    }

    public Double getPrice() {
        return this.price;
    }

    public Double getMinPrice() {
        return this.minPrice;
    }

    public Double getMaxPrice() {
        return this.maxPrice;
    }

    /** The store's id (schema Store.id). */
    public int getId() {
        return quantity;
    }

    /** The store's pub/sub key, the topic its order notifications come on. */
    public String getNotificationTopic() {
        return slug;
    }

    public String getSlug() {
        return this.slug;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public RealmList getOptions() {
        return this.options;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public void setCategory(String str) {
        this.category = str;
    }

    public void setBrand(String str) {
        this.brand = str;
    }

    public void setImageUrl(String str) {
        this.imageUrl = str;
    }

    public void setTaxable(boolean z) {
        this.taxable = z;
    }

    public void setWeight(Double d) {
        this.weight = d;
    }

    public void setPrice(Double d) {
        this.price = d;
    }

    public void setMinPrice(Double d) {
        this.minPrice = d;
    }

    public void setMaxPrice(Double d) {
        this.maxPrice = d;
    }

    public void setSlug(String str) {
        this.slug = str;
    }

    public void setQuantity(int n) {
        this.quantity = n;
    }

    public void setOptions(RealmList realmList) {
        this.options = realmList;
    }

    public void setCode(String str) {
        this.code = str;
    }

    public void setName(String str) {
        this.name = str;
    }
}
