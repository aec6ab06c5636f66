/*
 * Holds a product in Realm with names, codes, prices, stock flags, category, groups, modifiers,
 * addons and order types, plus accessors under the names its Realm proxy uses. getPriceFor looks
 * for a linked Fee whose order value maps to the requested CurrencyConfig and uses its override or
 * price. Otherwise it falls back to getEffectivePrice, which switches to nextPrice once the
 * adjustment day has begun. queryModifiers fetches active Schedule rows for the stored modifier
 * ids, and getModifierGroupsSorted groups them by Style ordered by depth. getDisplayLabel prefers
 * the display name, falls back to the name, and can prefix the category's label.
 */
package app.model;

import app.report2.AttributeType;
import io.realm.RealmList;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

import kotlin.NoWhenBranchMatchedException;

public class Product extends RealmObject {
    public boolean active;
    public RealmList addons;
    public ProductDetails category;
    public RealmList groups;
    public int id;
    public boolean labelPrintingEnabled;
    /**
     * Boxed: null means no scheduled price change. getEffectivePrice needs both this and
     * priceAdjustmentDate before it departs from price.
     */
    public Float nextPrice;
    public boolean outOfStock;
    /**
     * parseProduct fills this from epoch seconds. Together with nextPrice it sets when
     * getEffectivePrice switches prices.
     */
    public Date priceAdjustmentDate;
    public int quantity;
    public RealmList variants;
    public Integer upsizedVersion;
    public String name;
    public String code;
    public String sku;
    public String displayName;
    public Integer type;
    public double price;
    /**
     * A future value marks the product out of stock until then, even when outOfStock is false.
     */
    public Date outOfStockUntil;
    public int positionInFavorites;
    /**
     * getPricingSchemeType looks this value up among the PricingScheme constants and throws if
     * none carries it. The constructor starts it at 1.
     */
    public int pricingScheme;
    public boolean taxable;
    public boolean serviceChargeEnabled;
    public String remarks;
    public RealmList modifiers;
    public RealmList orderTypes;

    /**
     * Sets defaults for a new object: favorites position -1, upsized version 0, pricing scheme 1,
     * and both taxable and service charge enabled. It also creates empty variant, addon and
     * order-type lists, so callers can add to them at once; parseProduct appends order types to
     * that list without a null check.
     */
    public Product() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).u0();
        }
        setPositionInFavorites(-1);
        setUpsizedVersion(0);
        setVariants(new RealmList());
        setPricingScheme(1);
        setAddons(new RealmList());
        setTaxable(true);
        setServiceChargeEnabled(true);
        setOrderTypes(new RealmList());
    }

    /**
     * Returns false when there is no category; otherwise returns the category's isTaxable value
     * unchanged.
     */
    public final boolean isHiddenByCategory() {
        if (getCategory() == null) {
            return false;
        }
        ProductDetails category = getCategory();
        kotlin.jvm.internal.Intrinsics.checkNotNull(category);
        return category.isTaxable();
    }

    /**
     * Builds a value-to-constant map for PricingScheme on every call and looks up the stored
     * scheme. A value with no matching constant fails the non-null check and throws instead of
     * returning null.
     */
    public final PricingScheme getPricingSchemeType() {
        PricingScheme[] pricingSchemes = PricingScheme.values();
        int capacity = kotlin.collections.MapsKt.mapCapacity(pricingSchemes.length);
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
        for (PricingScheme pricingScheme : pricingSchemes) {
            map.put(pricingScheme.value, pricingScheme);
        }
        Object obj = map.get(getPricingScheme());
        kotlin.jvm.internal.Intrinsics.checkNotNull(obj);
        return (PricingScheme) obj;
    }

    public final double getEffectivePrice() {
        if (getPriceAdjustmentDate() == null || getNextPrice() == null) {
            return getPrice();
        }
        // The next price applies from the start of the adjustment day
        Calendar calendar = Calendar.getInstance();
        // Clears the time fields of the current local time to get today's midnight, and the return
        // compares that midnight with the adjustment date. A date stamped at midnight takes effect
        // that same day, while one stamped later in the day is first reached at the next midnight.
        // The next price is a Float widened to double.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date time = calendar.getTime();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return time.compareTo(getPriceAdjustmentDate()) >= 0 ? getNextPrice().floatValue() : getPrice();
    }

    /** The variant's aggregator settings (its price per platform), the backlinks the proxy reads as getVariantBacklinks. */
    public RealmResults getLinkedModifiers() {
        return getVariantBacklinks();
    }

    /**
     * Throws UninitializedPropertyAccessException naming code when code is null. The other
     * getNonNull methods below follow the same pattern for their own fields.
     */
    public final String getNonNullCode() {
        String code = getCode();
        if (code == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("code");
            throw null;
        }
        return code;
    }

    public final String getNonNullDisplayName() {
        String displayName = getDisplayName();
        if (displayName == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("displayName");
            throw null;
        }
        return displayName;
    }

    /**
     * buildGroupedList calls this for every product, so a single product with a null groups list
     * stops the whole build.
     */
    public final RealmList<Store> getNonNullGroups() {
        RealmList groups = getGroups();
        if (groups == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("groups");
            throw null;
        }
        return groups;
    }

    public final String getNonNullName() {
        String name = getName();
        if (name == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("name");
            throw null;
        }
        return name;
    }

    public final String getNonNullSku() {
        String sku = getSku();
        if (sku == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sku");
            throw null;
        }
        return sku;
    }

    public final boolean isOutOfStockNow() {
        return getOutOfStockNow();
    }

    /**
     * True when the manual flag is set, or when outOfStockUntil is still in the future. With the
     * flag off, a null or past date counts as in stock.
     */
    public final boolean getOutOfStockNow() {
        if (isOutOfStock()) {
            return true;
        }
        Date outOfStockUntil = getOutOfStockUntil();
        return outOfStockUntil != null && outOfStockUntil.after(new Date());
    }

    /**
     * Walks the linked Fee backlinks in order and takes the first whose order value maps to the
     * requested config, using a CurrencyConfig value map rebuilt for each element. That Fee's
     * priceOverride wins over its price: a Fee with override 12.5 and price 10 returns 12.5, and
     * with a null override it returns 10. With no backlinks, or no matching Fee, the effective
     * price is returned.
     */
    public final double getPriceFor(CurrencyConfig config) {
        RealmResults linkedModifiers = getLinkedModifiers();
        if (linkedModifiers != null) {
            io.realm.internal.OsResults.Iterator iterator = new io.realm.RealmCollectionIterator(linkedModifiers);
            Object match;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // match is reset on each pass, so running out of elements leaves it null and the
                // method falls through to the effective price.
                match = null;
                if (!hasNext) {
                    break;
                }
                // Each element is cast to Fee. The first match ends the loop, so later Fees for
                // the same config are ignored.
                Object next = iterator.next();
                Fee fee = (Fee) next;
                if (fee != null) {
                    CurrencyConfig[] currencyConfigs = CurrencyConfig.values();
                    int capacity = kotlin.collections.MapsKt.mapCapacity(currencyConfigs.length);
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap map = new LinkedHashMap<>(capacity);
                    for (CurrencyConfig currencyConfig : currencyConfigs) {
                        map.put(currencyConfig.value, currencyConfig);
                    }
                    match = (CurrencyConfig) map.get(fee.getOrder());
                }
                if (match == config) {
                    match = next;
                    break;
                }
            }
            Fee matchedFee = (Fee) match;
            if (matchedFee != null) {
                Double priceOverride = matchedFee.getPriceOverride();
                return priceOverride != null ? priceOverride.doubleValue() : matchedFee.getPrice();
            }
        }
        return getEffectivePrice();
    }

    /**
     * Groups the modifier Schedules by their settings Style, keeping the query order within each
     * group. It then copies the groups into a TreeMap ordered by Style depth, so iteration runs
     * from the lowest depth upward.
     */
    public final TreeMap getModifierGroupsSorted() {
        RealmResults modifierResults = queryModifiers();
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        io.realm.internal.OsResults.Iterator iterator = new io.realm.RealmCollectionIterator(modifierResults);
        while (iterator.hasNext()) {
            Object schedule = iterator.next();
            // A Schedule without settings fails this check and throws.
            Style settings = ((Schedule) schedule).getSettings();
            kotlin.jvm.internal.Intrinsics.checkNotNull(settings);
            Object list = linkedHashMap.get(settings);
            if (list == null) {
                list = new ArrayList<>();
                linkedHashMap.put(settings, list);
            }
            ((List) list).add(schedule);
        }
        java.util.Comparator<Object> comparator = (a, b) -> Integer.compare(((Style) a).getDepth(), ((Style) b).getDepth());
        TreeMap treeMap = new TreeMap<>(comparator);
        treeMap.putAll(linkedHashMap);
        return treeMap;
    }

    /**
     * Requires modifiers to be set and throws UninitializedPropertyAccessException otherwise. Its
     * ids feed an in condition on Schedule in the default Realm, and only rows with isActive true
     * are kept.
     */
    public final RealmResults queryModifiers() {
        AbstractCollection collection = getModifiers();
        if (collection == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("modifiers");
            throw null;
        }
        // The list is copied into an Integer array for the in condition, so its elements must be
        // Integers or the copy throws ArrayStoreException.
        Integer[] ids = (Integer[]) collection.toArray(new Integer[0]);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ids, "ids");
        RealmQuery query = Realm.getDefaultInstance().where(Schedule.class);
        query.in("id", ids);
        query.equalTo("isActive", Boolean.TRUE);
        query.sort("modifierGroup.position", Sort.ASCENDING);
        query.sort("position", Sort.ASCENDING);
        return query.findAll();
    }

    /**
     * Ordinal 0 gives the display name, or the name when the display name is empty. Ordinal 1 does
     * the same when there is no category. With a category it prefixes the category label and " |
     * ", where the label is the category's display name, or its name when that is empty. For
     * example, category "Drinks" and display name "Latte" give "Drinks | Latte". Any other ordinal
     * throws NoWhenBranchMatchedException.
     */
    public final String getDisplayLabel(AttributeType display) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(display, "display");
        int ordinal = display.ordinal();
        String result;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            if (getCategory() == null) {
                result = getNonNullDisplayName();
                if (result.length() == 0) {
                    result = getNonNullName();
                }
            } else {
                ProductDetails category = getCategory();
                String categoryLabel = null;
                if (category != null) {
                    String categoryDisplayName = category.getDisplayName();
                    if (categoryDisplayName != null) {
                        if (categoryDisplayName.length() == 0) {
                            ProductDetails category2 = getCategory();
                            if (category2 != null) {
                                categoryDisplayName = category2.getName();
                                if (categoryDisplayName == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("name");
                                    throw null;
                                }
                                categoryLabel = categoryDisplayName;
                            }
                        } else {
                            categoryLabel = categoryDisplayName;
                        }
                    }
                }
                // The product part uses the same empty-display-name fallback as ordinal 0.
                CharSequence displayName = getNonNullDisplayName();
                result = categoryLabel + " | " + String.valueOf(displayName.length() == 0 ? getNonNullName() : displayName);
            }
        } else {
            result = getNonNullDisplayName();
            if (result.length() == 0) {
                result = getNonNullName();
            }
        }
        return result;
    }

    public RealmList getAddons() {
        return this.addons;
    }

    public ProductDetails getCategory() {
        return this.category;
    }

    public String getCode() {
        return this.code;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public RealmList getGroups() {
        return this.groups;
    }

    public int getId() {
        return this.id;
    }

    public boolean isLabelPrintingEnabled() {
        return this.labelPrintingEnabled;
    }

    public boolean isServiceChargeEnabled() {
        return this.serviceChargeEnabled;
    }

    public RealmList getModifiers() {
        return this.modifiers;
    }

    public String getName() {
        return this.name;
    }

    public Float getNextPrice() {
        return this.nextPrice;
    }

    public RealmList getOrderTypes() {
        return this.orderTypes;
    }

    public boolean isOutOfStock() {
        return this.outOfStock;
    }

    public Date getOutOfStockUntil() {
        return this.outOfStockUntil;
    }

    public int getPositionInFavorites() {
        return this.positionInFavorites;
    }

    public double getPrice() {
        return this.price;
    }

    public Date getPriceAdjustmentDate() {
        return this.priceAdjustmentDate;
    }

    public int getPricingScheme() {
        return this.pricingScheme;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public String getSku() {
        return this.sku;
    }

    public Integer getUpsizedVersion() {
        return this.upsizedVersion;
    }

    public RealmList getVariants() {
        return this.variants;
    }

    public boolean isActive() {
        return this.active;
    }

    public boolean isTaxable() {
        return this.taxable;
    }

    public Integer getType() {
        return this.type;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public void setAddons(RealmList realmList) {
        this.addons = realmList;
    }

    public void setCategory(ProductDetails productDetails) {
        this.category = productDetails;
    }

    public void setCode(String str) {
        this.code = str;
    }

    public void setDisplayName(String str) {
        this.displayName = str;
    }

    public void setGroups(RealmList realmList) {
        this.groups = realmList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabelPrintingEnabled(boolean z) {
        this.labelPrintingEnabled = z;
    }

    public void setModifiers(RealmList realmList) {
        this.modifiers = realmList;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setNextPrice(Float f) {
        this.nextPrice = f;
    }

    public void setOrderTypes(RealmList realmList) {
        this.orderTypes = realmList;
    }

    public void setOutOfStock(boolean z) {
        this.outOfStock = z;
    }

    public void setOutOfStockUntil(Date date) {
        this.outOfStockUntil = date;
    }

    public void setPositionInFavorites(int position) {
        this.positionInFavorites = position;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceAdjustmentDate(Date date) {
        this.priceAdjustmentDate = date;
    }

    public void setPricingScheme(int pricingScheme) {
        this.pricingScheme = pricingScheme;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setServiceChargeEnabled(boolean z) {
        this.serviceChargeEnabled = z;
    }

    public void setSku(String str) {
        this.sku = str;
    }

    public void setTaxable(boolean z) {
        this.taxable = z;
    }

    public void setType(Integer num) {
        this.type = num;
    }

    public void setUpsizedVersion(Integer num) {
        this.upsizedVersion = num;
    }

    public void setVariants(RealmList realmList) {
        this.variants = realmList;
    }

    public void setActive(boolean z) {
        this.active = z;
    }

    public void setRemarks(String str) {
        this.remarks = str;
    }

    // The variant's aggregator settings: Realm's backlinks (InventoryAggregatorSettings.variant), filled
    // when the object is managed.
    public RealmResults<Fee> aggregatorSettings;

    /**
     * Nothing in this class assigns the field, so an object whose field is unset returns null
     * here, and getPriceFor then treats it as having no Fee to match.
     */
    public RealmResults<Fee> getVariantBacklinks() {
        return aggregatorSettings;
    }

    // The fields under the names their Realm proxy (io.realm.VariantRealmProxyImpl) overrides and reads.
    public RealmList getBillOfMaterials() {
        // Several proxy-facing names map onto differently named fields: billOfMaterials is
        // variants, children is addons, imageUrl is remarks, product is category, orderTypeValues
        // is orderTypes and typeValue is type. The realmSet$ methods below write the same pairs.
        return variants;
    }

    public RealmList getChildren() {
        return addons;
    }

    public String getImageUrl() {
        return remarks;
    }

    public RealmList getOrderTypeValues() {
        return orderTypes;
    }

    public int getPricingSchemeValue() {
        return pricingScheme;
    }

    public ProductDetails getProduct() {
        return category;
    }

    public Integer getTypeValue() {
        return type;
    }

    public void realmSet$billOfMaterials(RealmList value) {
        variants = value;
    }

    public void realmSet$children(RealmList value) {
        addons = value;
    }

    public void realmSet$code(String value) {
        code = value;
    }

    public void realmSet$displayName(String value) {
        displayName = value;
    }

    public void realmSet$groups(RealmList value) {
        groups = value;
    }

    public void realmSet$id(int value) {
        id = value;
    }

    /**
     * Writes remarks, the same field getImageUrl reads.
     */
    public void realmSet$imageUrl(String value) {
        remarks = value;
    }

    public void realmSet$isActive(boolean value) {
        active = value;
    }

    public void realmSet$labelPrintingEnabled(boolean value) {
        labelPrintingEnabled = value;
    }

    public void realmSet$modifiers(RealmList value) {
        modifiers = value;
    }

    public void realmSet$name(String value) {
        name = value;
    }

    public void realmSet$nextPrice(Float value) {
        nextPrice = value;
    }

    public void realmSet$orderTypeValues(RealmList value) {
        orderTypes = value;
    }

    public void realmSet$outOfStock(boolean value) {
        outOfStock = value;
    }

    public void realmSet$outOfStockUntil(Date value) {
        outOfStockUntil = value;
    }

    public void realmSet$positionInFavorites(int value) {
        positionInFavorites = value;
    }

    public void realmSet$price(double value) {
        price = value;
    }

    public void realmSet$priceAdjustmentDate(Date value) {
        priceAdjustmentDate = value;
    }

    public void realmSet$pricingSchemeValue(int value) {
        pricingScheme = value;
    }

    public void realmSet$product(ProductDetails value) {
        category = value;
    }

    public void realmSet$quantity(int value) {
        quantity = value;
    }

    public void realmSet$serviceChargeEnabled(boolean value) {
        serviceChargeEnabled = value;
    }

    public void realmSet$sku(String value) {
        sku = value;
    }

    public void realmSet$taxable(boolean value) {
        taxable = value;
    }

    public void realmSet$typeValue(Integer value) {
        type = value;
    }

    public void realmSet$upsizedVersion(Integer value) {
        upsizedVersion = value;
    }
}
