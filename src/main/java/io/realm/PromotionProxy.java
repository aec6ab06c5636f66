/*
 * Maps Promotion model objects onto rows of the Promotion table in a Realm database and back. A
 * static block registers the table's properties once. The static methods insert, insertOrUpdate,
 * copyOrUpdate and createDetachedCopy move object graphs between plain Promotion instances and
 * stored rows. They recurse into two product lists and three single links through other proxy
 * classes, and a shared map keeps each source object from being written twice. An instance is a
 * live view of one row: its getters and setters go through proxyState and columnInfo, which
 * realm$injectObjectContext fills from BaseRealm.objectContext.
 */
package io.realm;

import app.model.Promotion;
import app.model.OrderLine2;
import app.model.Task2;
import app.model.Layout;
import app.model.Product;
import app.dispatch.ObjectSchemaBuilder;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Each Promotion accessor is overridden to reach a column whose schema name often differs from the
 * accessor name. For example, getQuantity reads type, isEnabled reads validOnMonday, getMaxItems
 * reads minOrderQuantity and isCancelled reads isActive. The toString labels and the excludeFields
 * checks use the column names, so look up both names when changing a field.
 */
public final class PromotionProxy extends Promotion implements RealmObjectProxy {

    /**
     * Built once in the static block below and never reassigned; it describes the column names,
     * their types and the target tables of the links.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys for the bound row, copied from the object context in realm$injectObjectContext;
     * every getter and setter finds its column through this object.
     */
    public PromotionColumnInfo columnInfo;
    /**
     * Holds the owning realm, the bound row, the underConstruction flag, acceptDefaultValue and
     * excludeFields; it stays null until realm$injectObjectContext runs.
     */
    public ProxyState proxyState;
    /**
     * Created lazily by getItems and returned unchanged by later calls, so every caller shares one
     * live list over the items column.
     */
    public RealmList itemsList;
    /**
     * Created lazily by getOrderItems over the promotedVariants column and reused in the same way
     * as itemsList.
     */
    public RealmList promotedVariantsList;

    static {
        RealmFieldType realmFieldType;
        RealmFieldType realmFieldType2;
        RealmFieldType realmFieldType3;
        RealmFieldType realmFieldType4;
        RealmFieldType realmFieldType5;
        RealmFieldType realmFieldType6;
        RealmFieldType realmFieldType7;
        RealmFieldType realmFieldType8;
        RealmFieldType realmFieldType9;
        RealmFieldType realmFieldType10;
        RealmFieldType realmFieldType11;
        RealmFieldType realmFieldType12;
        RealmFieldType realmFieldType13;
        RealmFieldType realmFieldType14;
        RealmFieldType realmFieldType15;
        RealmFieldType realmFieldType16;
        RealmFieldType realmFieldType17;
        RealmFieldType realmFieldType18;
        // Twenty-eight properties are registered below: 23 plain fields and 5 links. Among the
        // three flags, only id has the first one set. The string and date fields have all three
        // flags clear, while the integer, double and boolean fields have the last flag set. This
        // matches the write paths further down, which null-check only strings, dates and links.
        ObjectSchemaBuilder objectSchemaBuilder = new ObjectSchemaBuilder(28, 0, "Promotion", false);
        realmFieldType = RealmFieldType.INTEGER;
        objectSchemaBuilder.addField("id", realmFieldType, true, false, true);
        realmFieldType2 = RealmFieldType.STRING;
        objectSchemaBuilder.addField("code", realmFieldType2, false, false, false);
        realmFieldType3 = RealmFieldType.STRING;
        objectSchemaBuilder.addField("name", realmFieldType3, false, false, false);
        realmFieldType4 = RealmFieldType.STRING;
        objectSchemaBuilder.addField("description", realmFieldType4, false, false, false);
        realmFieldType5 = RealmFieldType.INTEGER;
        objectSchemaBuilder.addField("type", realmFieldType5, false, false, true);
        realmFieldType6 = RealmFieldType.INTEGER;
        objectSchemaBuilder.addField("usageFrequency", realmFieldType6, false, false, true);
        realmFieldType7 = RealmFieldType.INTEGER;
        objectSchemaBuilder.addField("usageType", realmFieldType7, false, false, true);
        realmFieldType8 = RealmFieldType.DATE;
        objectSchemaBuilder.addField("startDate", realmFieldType8, false, false, false);
        realmFieldType9 = RealmFieldType.DATE;
        objectSchemaBuilder.addField("endDate", realmFieldType9, false, false, false);
        realmFieldType10 = RealmFieldType.DOUBLE;
        objectSchemaBuilder.addField("discountValue", realmFieldType10, false, false, true);
        realmFieldType11 = RealmFieldType.DOUBLE;
        objectSchemaBuilder.addField("discountPercentage", realmFieldType11, false, false, true);
        realmFieldType12 = RealmFieldType.BOOLEAN;
        objectSchemaBuilder.addField("validOnMonday", realmFieldType12, false, false, true);
        realmFieldType13 = RealmFieldType.BOOLEAN;
        objectSchemaBuilder.addField("validOnTuesday", realmFieldType13, false, false, true);
        realmFieldType14 = RealmFieldType.BOOLEAN;
        objectSchemaBuilder.addField("validOnWednesday", realmFieldType14, false, false, true);
        realmFieldType15 = RealmFieldType.BOOLEAN;
        objectSchemaBuilder.addField("validOnThursday", realmFieldType15, false, false, true);
        realmFieldType16 = RealmFieldType.BOOLEAN;
        objectSchemaBuilder.addField("validOnFriday", realmFieldType16, false, false, true);
        realmFieldType17 = RealmFieldType.BOOLEAN;
        objectSchemaBuilder.addField("validOnSaturday", realmFieldType17, false, false, true);
        realmFieldType18 = RealmFieldType.BOOLEAN;
        objectSchemaBuilder.addField("validOnSunday", realmFieldType18, false, false, true);
        // The type variables declared above are reused here rather than new ones.
        // minOrderQuantity, minItemQuantity and freeItemQuantity take INTEGER from realmFieldType,
        // minOrderValue takes DOUBLE from realmFieldType11, and isActive takes BOOLEAN from
        // realmFieldType12.
        objectSchemaBuilder.addField("minOrderQuantity", realmFieldType, false, false, true);
        objectSchemaBuilder.addField("minOrderValue", realmFieldType11, false, false, true);
        objectSchemaBuilder.addField("isActive", realmFieldType12, false, false, true);
        // Both list properties link to the Variant table; every write path below fills them with
        // Product objects through ProductRealmProxy.
        objectSchemaBuilder.addLink("items", RealmFieldType.LIST, "Variant");
        objectSchemaBuilder.addLink("promotedVariants", RealmFieldType.LIST, "Variant");
        objectSchemaBuilder.addField("minItemQuantity", realmFieldType, false, false, true);
        objectSchemaBuilder.addField("freeItemQuantity", realmFieldType, false, false, true);
        // Three single links, each of which may be empty. The static methods route them to
        // PromotionConstraintProxy, PromotionApplicationRealmProxy and PromotionPOSSettingsProxy
        // respectively.
        objectSchemaBuilder.addLink("constraint", RealmFieldType.OBJECT, "PromotionConstraint");
        objectSchemaBuilder.addLink("application", RealmFieldType.OBJECT, "PromotionApplication");
        objectSchemaBuilder.addLink("settings", RealmFieldType.OBJECT, "PromotionPOSSettings");
        schemaInfo = objectSchemaBuilder.build();
    }

    /**
     * proxyState must already be non-null when this runs, or the call throws a
     * NullPointerException. realm$injectObjectContext is what sets it, from the context that
     * copyOrUpdate fills right before each new PromotionProxy().
     */
    public PromotionProxy() {
        this.proxyState.finishConstruction();
    }

    /**
     * Writes one promotion as a brand-new row and returns that row's object key. map records each
     * source object with its key, so a promotion or product reached twice is written once. A
     * non-frozen object already managed by a realm with the same file path is not copied, and its
     * existing key is returned. Unlike insertOrUpdate, an id that is already stored is an error,
     * never an update.
     */
    public static long insert(Realm realm, Promotion promotion, Map map) {
        // Frozen objects skip this shortcut even when they come from the same file. A frozen view
        // of a stored row therefore reaches the id lookup below and raises the duplicate-key
        // exception.
        if (promotion instanceof RealmObjectProxy && !RealmObject.isFrozen(promotion)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) promotion;
            if ((realmObjectProxy.realmGet$proxyState().realm != null) && realmObjectProxy.realmGet$proxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        // j is the native table pointer and j2 the id column key; both are fetched once and reused
        // by every write in this method.
        Table table = realm.schema.getTable(Promotion.class);
        long j = table.nativePtr;
        PromotionColumnInfo promotionColumnInfo = (PromotionColumnInfo) realm.schema.getColumnInfo(Promotion.class);
        long j2 = promotionColumnInfo.idColumnKey;
        Object valueOf = Integer.valueOf(promotion.getId());
        // The lookup yields -1 when no row holds this id; any other value is the key of the row
        // that does.
        long nativeFindFirstInt = Table.nativeFindFirstInt(j, j2, promotion.getId());
        // An id that is already stored ends the insert with the duplicate-key exception before any
        // column of a new row is written.
        if (nativeFindFirstInt != -1) {
            Table.throwDuplicatePrimaryKeyException(valueOf);
            throw null;
        }
        long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, j2, promotion.getId());
        // The key is recorded before any linked object is handled. Lookups in map for this
        // promotion, made while its lists and links are written, already see the new row.
        map.put(promotion, Long.valueOf(createRowWithPrimaryKey));
        String realmGet$code = promotion.getCode();
        // A null string is skipped rather than written, so the new row keeps the column's initial
        // value. Dates and links below follow the same skip-on-null rule.
        if (realmGet$code != null) {
            Table.nativeSetString(j, promotionColumnInfo.codeColumnKey, createRowWithPrimaryKey, realmGet$code, false);
        }
        String realmGet$name = promotion.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(j, promotionColumnInfo.nameColumnKey, createRowWithPrimaryKey, realmGet$name, false);
        }
        String realmGet$description = promotion.getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(j, promotionColumnInfo.descriptionColumnKey, createRowWithPrimaryKey, realmGet$description, false);
        }
        // Getter and column names differ here: getQuantity fills type, getUsageCount fills
        // usageFrequency and getUsageLimit fills usageType. Each int is widened to a long.
        Table.nativeSetLong(j, promotionColumnInfo.typeColumnKey, createRowWithPrimaryKey, promotion.getQuantity(), false);
        Table.nativeSetLong(j, promotionColumnInfo.usageFrequencyColumnKey, createRowWithPrimaryKey, promotion.getUsageCount(), false);
        Table.nativeSetLong(j, promotionColumnInfo.usageTypeColumnKey, createRowWithPrimaryKey, promotion.getUsageLimit(), false);
        Date realmGet$startDate = promotion.getStartDate();
        if (realmGet$startDate != null) {
            // A date is stored as its millisecond count from getTime.
            Table.nativeSetTimestamp(j, promotionColumnInfo.startDateColumnKey, createRowWithPrimaryKey, realmGet$startDate.getTime(), false);
        }
        Date realmGet$endDate = promotion.getEndDate();
        if (realmGet$endDate != null) {
            Table.nativeSetTimestamp(j, promotionColumnInfo.endDateColumnKey, createRowWithPrimaryKey, realmGet$endDate.getTime(), false);
        }
        // getAmount fills discountValue and getDiscountValue fills discountPercentage; the two
        // names are crossed relative to the accessors.
        Table.nativeSetDouble(j, promotionColumnInfo.discountValueColumnKey, createRowWithPrimaryKey, promotion.getAmount(), false);
        Table.nativeSetDouble(j, promotionColumnInfo.discountPercentageColumnKey, createRowWithPrimaryKey, promotion.getDiscountValue(), false);
        // The seven day flags are filled, Monday through Sunday, from isEnabled, isCombinable,
        // isAutoApply, isGlobal, isRequiresLogin, isExclusive and isStackable in that order.
        Table.nativeSetBoolean(j, promotionColumnInfo.validOnMondayColumnKey, createRowWithPrimaryKey, promotion.isEnabled(), false);
        Table.nativeSetBoolean(j, promotionColumnInfo.validOnTuesdayColumnKey, createRowWithPrimaryKey, promotion.isCombinable(), false);
        Table.nativeSetBoolean(j, promotionColumnInfo.validOnWednesdayColumnKey, createRowWithPrimaryKey, promotion.isAutoApply(), false);
        Table.nativeSetBoolean(j, promotionColumnInfo.validOnThursdayColumnKey, createRowWithPrimaryKey, promotion.isGlobal(), false);
        Table.nativeSetBoolean(j, promotionColumnInfo.validOnFridayColumnKey, createRowWithPrimaryKey, promotion.isRequiresLogin(), false);
        Table.nativeSetBoolean(j, promotionColumnInfo.validOnSaturdayColumnKey, createRowWithPrimaryKey, promotion.isExclusive(), false);
        Table.nativeSetBoolean(j, promotionColumnInfo.validOnSundayColumnKey, createRowWithPrimaryKey, promotion.isStackable(), false);
        // getMaxItems fills minOrderQuantity, getMaxDiscount fills minOrderValue and isCancelled
        // fills isActive.
        Table.nativeSetLong(j, promotionColumnInfo.minOrderQuantityColumnKey, createRowWithPrimaryKey, promotion.getMaxItems(), false);
        Table.nativeSetDouble(j, promotionColumnInfo.minOrderValueColumnKey, createRowWithPrimaryKey, promotion.getMaxDiscount(), false);
        Table.nativeSetBoolean(j, promotionColumnInfo.isActiveColumnKey, createRowWithPrimaryKey, promotion.isCancelled(), false);
        RealmList realmGet$items = promotion.getItems();
        // A null list leaves the items column empty. Otherwise each product becomes a row key,
        // taken from map or produced by inserting the product, and is appended in list order. A
        // product listed twice is appended twice with one key: [p, p] gives two entries pointing
        // at the same row.
        if (realmGet$items != null) {
            OsList osList = new OsList(table.getUncheckedRow(createRowWithPrimaryKey), promotionColumnInfo.itemsColumnKey);
            Iterator it = realmGet$items.iterator();
            while (it.hasNext()) {
                Product next = (Product) it.next();
                Long l = (Long) map.get(next);
                if (l == null) {
                    l = Long.valueOf(ProductRealmProxy.insert(realm, next, map));
                }
                osList.addRow(l.longValue());
            }
        }
        // getOrderItems supplies the promotedVariants list, which is resolved and appended exactly
        // like items.
        RealmList realmGet$orderItems = promotion.getOrderItems();
        if (realmGet$orderItems != null) {
            OsList osList2 = new OsList(table.getUncheckedRow(createRowWithPrimaryKey), promotionColumnInfo.promotedVariantsColumnKey);
            Iterator it2 = realmGet$orderItems.iterator();
            while (it2.hasNext()) {
                Product next2 = (Product) it2.next();
                Long l2 = (Long) map.get(next2);
                if (l2 == null) {
                    l2 = Long.valueOf(ProductRealmProxy.insert(realm, next2, map));
                }
                osList2.addRow(l2.longValue());
            }
        }
        // getMinItems fills minItemQuantity and getPriority fills freeItemQuantity.
        Table.nativeSetLong(j, promotionColumnInfo.minItemQuantityColumnKey, createRowWithPrimaryKey, promotion.getMinItems(), false);
        Table.nativeSetLong(j, promotionColumnInfo.freeItemQuantityColumnKey, createRowWithPrimaryKey, promotion.getPriority(), false);
        // Each single link follows one rule. A key already in map is reused, otherwise the target
        // is inserted through its own proxy class. A null target leaves the link unset.
        Task2 realmGet$constraint = promotion.getConstraint();
        if (realmGet$constraint != null) {
            Long l3 = (Long) map.get(realmGet$constraint);
            if (l3 == null) {
                l3 = Long.valueOf(PromotionConstraintProxy.insert(realm, realmGet$constraint, map));
            }
            Table.nativeSetLink(j, promotionColumnInfo.constraintColumnKey, createRowWithPrimaryKey, l3.longValue(), false);
        }
        // getTemplate supplies the target of the application link.
        OrderLine2 template = promotion.getTemplate();
        if (template != null) {
            Long l4 = (Long) map.get(template);
            if (l4 == null) {
                l4 = Long.valueOf(PromotionApplicationRealmProxy.insert(realm, template, map));
            }
            Table.nativeSetLink(j, promotionColumnInfo.applicationColumnKey, createRowWithPrimaryKey, l4.longValue(), false);
        }
        // getParentPromotion supplies the target of the settings link.
        Layout parentPromotion = promotion.getParentPromotion();
        if (parentPromotion != null) {
            Long l5 = (Long) map.get(parentPromotion);
            if (l5 == null) {
                l5 = Long.valueOf(PromotionPOSSettingsProxy.insert(realm, parentPromotion, map));
            }
            Table.nativeSetLink(j, promotionColumnInfo.settingsColumnKey, createRowWithPrimaryKey, l5.longValue(), false);
        }
        return createRowWithPrimaryKey;
    }

    /**
     * Inserts every promotion the iterator yields, sharing hashMap across all of them, so an
     * object reachable from several elements is written once. The table pointer and column keys
     * are fetched once before the loop. Each element otherwise follows the single-object insert,
     * including the duplicate-key exception, which stops the loop at the offending element.
     */
    public static void insert(Realm realm, Iterator it, HashMap hashMap) {
        Table table = realm.schema.getTable(Promotion.class);
        long j = table.nativePtr;
        PromotionColumnInfo promotionColumnInfo = (PromotionColumnInfo) realm.schema.getColumnInfo(Promotion.class);
        long j2 = promotionColumnInfo.idColumnKey;
        while (it.hasNext()) {
            Promotion promotionRealmProxyInterface = (Promotion) it.next();
            // An element already in hashMap is skipped, whether it appeared earlier in the
            // iterator or was reached as a link of an earlier element.
            if (!hashMap.containsKey(promotionRealmProxyInterface)) {
                // A non-frozen object managed by a realm at the same path is only recorded with
                // its existing key; no column is written for it.
                if ((promotionRealmProxyInterface instanceof RealmObjectProxy) && !RealmObject.isFrozen(promotionRealmProxyInterface) && ((RealmObjectProxy) promotionRealmProxyInterface).realmGet$proxyState().realm != null && ((RealmObjectProxy) promotionRealmProxyInterface).realmGet$proxyState().realm.configuration.path.equals(realm.configuration.path)) {
                    hashMap.put(promotionRealmProxyInterface, Long.valueOf(((RealmObjectProxy) promotionRealmProxyInterface).realmGet$proxyState().row.getObjectKey()));
                } else {
                    Object valueOf = Integer.valueOf(promotionRealmProxyInterface.getId());
                    long nativeFindFirstInt = Table.nativeFindFirstInt(j, j2, promotionRealmProxyInterface.getId());
                    // As in the single insert, a stored id raises the duplicate-key exception
                    // instead of being overwritten.
                    if (nativeFindFirstInt != -1) {
                        Table.throwDuplicatePrimaryKeyException(valueOf);
                        throw null;
                    }
                    long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, j2, promotionRealmProxyInterface.getId());
                    // The key is registered before fields and links are written, for the same
                    // reason as in the single insert.
                    hashMap.put(promotionRealmProxyInterface, Long.valueOf(createRowWithPrimaryKey));
                    String realmGet$code = promotionRealmProxyInterface.getCode();
                    if (realmGet$code != null) {
                        Table.nativeSetString(j, promotionColumnInfo.codeColumnKey, createRowWithPrimaryKey, realmGet$code, false);
                    }
                    String realmGet$name = promotionRealmProxyInterface.getName();
                    if (realmGet$name != null) {
                        Table.nativeSetString(j, promotionColumnInfo.nameColumnKey, createRowWithPrimaryKey, realmGet$name, false);
                    }
                    String realmGet$description = promotionRealmProxyInterface.getDescription();
                    if (realmGet$description != null) {
                        Table.nativeSetString(j, promotionColumnInfo.descriptionColumnKey, createRowWithPrimaryKey, realmGet$description, false);
                    }
                    Table.nativeSetLong(j, promotionColumnInfo.typeColumnKey, createRowWithPrimaryKey, promotionRealmProxyInterface.getQuantity(), false);
                    Table.nativeSetLong(j, promotionColumnInfo.usageFrequencyColumnKey, createRowWithPrimaryKey, promotionRealmProxyInterface.getUsageCount(), false);
                    Table.nativeSetLong(j, promotionColumnInfo.usageTypeColumnKey, createRowWithPrimaryKey, promotionRealmProxyInterface.getUsageLimit(), false);
                    Date realmGet$startDate = promotionRealmProxyInterface.getStartDate();
                    if (realmGet$startDate != null) {
                        Table.nativeSetTimestamp(j, promotionColumnInfo.startDateColumnKey, createRowWithPrimaryKey, realmGet$startDate.getTime(), false);
                    }
                    Date realmGet$endDate = promotionRealmProxyInterface.getEndDate();
                    if (realmGet$endDate != null) {
                        Table.nativeSetTimestamp(j, promotionColumnInfo.endDateColumnKey, createRowWithPrimaryKey, realmGet$endDate.getTime(), false);
                    }
                    Table.nativeSetDouble(j, promotionColumnInfo.discountValueColumnKey, createRowWithPrimaryKey, promotionRealmProxyInterface.getAmount(), false);
                    Table.nativeSetDouble(j, promotionColumnInfo.discountPercentageColumnKey, createRowWithPrimaryKey, promotionRealmProxyInterface.getDiscountValue(), false);
                    Table.nativeSetBoolean(j, promotionColumnInfo.validOnMondayColumnKey, createRowWithPrimaryKey, promotionRealmProxyInterface.isEnabled(), false);
                    Table.nativeSetBoolean(j, promotionColumnInfo.validOnTuesdayColumnKey, createRowWithPrimaryKey, promotionRealmProxyInterface.isCombinable(), false);
                    Table.nativeSetBoolean(j, promotionColumnInfo.validOnWednesdayColumnKey, createRowWithPrimaryKey, promotionRealmProxyInterface.isAutoApply(), false);
                    Table.nativeSetBoolean(j, promotionColumnInfo.validOnThursdayColumnKey, createRowWithPrimaryKey, promotionRealmProxyInterface.isGlobal(), false);
                    Table.nativeSetBoolean(j, promotionColumnInfo.validOnFridayColumnKey, createRowWithPrimaryKey, promotionRealmProxyInterface.isRequiresLogin(), false);
                    Table.nativeSetBoolean(j, promotionColumnInfo.validOnSaturdayColumnKey, createRowWithPrimaryKey, promotionRealmProxyInterface.isExclusive(), false);
                    Table.nativeSetBoolean(j, promotionColumnInfo.validOnSundayColumnKey, createRowWithPrimaryKey, promotionRealmProxyInterface.isStackable(), false);
                    Table.nativeSetLong(j, promotionColumnInfo.minOrderQuantityColumnKey, createRowWithPrimaryKey, promotionRealmProxyInterface.getMaxItems(), false);
                    Table.nativeSetDouble(j, promotionColumnInfo.minOrderValueColumnKey, createRowWithPrimaryKey, promotionRealmProxyInterface.getMaxDiscount(), false);
                    Table.nativeSetBoolean(j, promotionColumnInfo.isActiveColumnKey, createRowWithPrimaryKey, promotionRealmProxyInterface.isCancelled(), false);
                    // The list and link handling below matches the single insert, with hashMap
                    // serving as the shared map.
                    RealmList realmGet$items2 = promotionRealmProxyInterface.getItems();
                    if (realmGet$items2 != null) {
                        OsList osList = new OsList(table.getUncheckedRow(createRowWithPrimaryKey), promotionColumnInfo.itemsColumnKey);
                        Iterator it2 = realmGet$items2.iterator();
                        while (it2.hasNext()) {
                            Product next = (Product) it2.next();
                            Long l = (Long) hashMap.get(next);
                            if (l == null) {
                                l = Long.valueOf(ProductRealmProxy.insert(realm, next, hashMap));
                            }
                            osList.addRow(l.longValue());
                        }
                    }
                    RealmList realmGet$orderItems2 = promotionRealmProxyInterface.getOrderItems();
                    if (realmGet$orderItems2 != null) {
                        OsList osList2 = new OsList(table.getUncheckedRow(createRowWithPrimaryKey), promotionColumnInfo.promotedVariantsColumnKey);
                        Iterator it3 = realmGet$orderItems2.iterator();
                        while (it3.hasNext()) {
                            Product next2 = (Product) it3.next();
                            Long l2 = (Long) hashMap.get(next2);
                            if (l2 == null) {
                                l2 = Long.valueOf(ProductRealmProxy.insert(realm, next2, hashMap));
                            }
                            osList2.addRow(l2.longValue());
                        }
                    }
                    Table.nativeSetLong(j, promotionColumnInfo.minItemQuantityColumnKey, createRowWithPrimaryKey, promotionRealmProxyInterface.getMinItems(), false);
                    Table.nativeSetLong(j, promotionColumnInfo.freeItemQuantityColumnKey, createRowWithPrimaryKey, promotionRealmProxyInterface.getPriority(), false);
                    Task2 realmGet$constraint = promotionRealmProxyInterface.getConstraint();
                    if (realmGet$constraint != null) {
                        Long l3 = (Long) hashMap.get(realmGet$constraint);
                        if (l3 == null) {
                            l3 = Long.valueOf(PromotionConstraintProxy.insert(realm, realmGet$constraint, hashMap));
                        }
                        Table.nativeSetLink(j, promotionColumnInfo.constraintColumnKey, createRowWithPrimaryKey, l3.longValue(), false);
                    }
                    OrderLine2 template = promotionRealmProxyInterface.getTemplate();
                    if (template != null) {
                        Long l4 = (Long) hashMap.get(template);
                        if (l4 == null) {
                            l4 = Long.valueOf(PromotionApplicationRealmProxy.insert(realm, template, hashMap));
                        }
                        Table.nativeSetLink(j, promotionColumnInfo.applicationColumnKey, createRowWithPrimaryKey, l4.longValue(), false);
                    }
                    Layout parentPromotion = promotionRealmProxyInterface.getParentPromotion();
                    if (parentPromotion != null) {
                        Long l5 = (Long) hashMap.get(parentPromotion);
                        if (l5 == null) {
                            l5 = Long.valueOf(PromotionPOSSettingsProxy.insert(realm, parentPromotion, hashMap));
                        }
                        Table.nativeSetLink(j, promotionColumnInfo.settingsColumnKey, createRowWithPrimaryKey, l5.longValue(), false);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged Promotion holding the values of a managed one, following lists and links
     * down to depth i2, where i is this object's depth. map caches each source's copy together
     * with the smallest depth at which it was reached, so shared objects are copied once. Returns
     * null when promotion is null or i exceeds i2.
     */
    public static Promotion createDetachedCopy(Promotion promotion, int i, int i2, Map map) {
        Promotion promotion2;
        if (i > i2 || promotion == null) {
            return null;
        }
        // When an entry is cached, it is returned as it stands if i is not smaller than its
        // minDepth. When i is smaller, the same copy is refilled from here and its minDepth is
        // lowered, so it can gain levels it missed. Example: a promotion first met at depth 2 with
        // i2 = 2 gets null lists; met again at depth 0, it is refilled and its lists copied.
        RealmObjectProxy.CacheData<RealmObject> cacheData = (RealmObjectProxy.CacheData<RealmObject>) map.get(promotion);
        if (cacheData == null) {
            // On a first visit the fresh copy is cached at depth i before its fields are filled. A
            // later call for the same source with a depth not below i then returns this copy
            // instead of starting another.
            promotion2 = new Promotion();
            map.put(promotion, new RealmObjectProxy.CacheData<>(i, promotion2));
        } else {
            int i3 = cacheData.minDepth;
            RealmObject object = cacheData.object;
            if (i >= i3) {
                return (Promotion) object;
            }
            promotion2 = (Promotion) object;
            cacheData.minDepth = i;
        }
        // promotion must be a RealmObjectProxy at this point, or this cast throws a
        // ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) promotion).realmGet$proxyState().realm;
        // Scalars, including null strings and dates, are copied at every depth, i2 included; only
        // lists and links depend on the remaining depth.
        promotion2.setId(promotion.getId());
        promotion2.setCode(promotion.getCode());
        promotion2.setName(promotion.getName());
        promotion2.setDescription(promotion.getDescription());
        promotion2.setQuantity(promotion.getQuantity());
        promotion2.setUsageCount(promotion.getUsageCount());
        promotion2.setUsageLimit(promotion.getUsageLimit());
        promotion2.setStartDate(promotion.getStartDate());
        promotion2.setEndDate(promotion.getEndDate());
        promotion2.setAmount(promotion.getAmount());
        promotion2.setDiscountValue(promotion.getDiscountValue());
        promotion2.setEnabled(promotion.isEnabled());
        promotion2.setCombinable(promotion.isCombinable());
        promotion2.setAutoApply(promotion.isAutoApply());
        promotion2.setGlobal(promotion.isGlobal());
        promotion2.setRequiresLogin(promotion.isRequiresLogin());
        promotion2.setExclusive(promotion.isExclusive());
        promotion2.setStackable(promotion.isStackable());
        promotion2.setMaxItems(promotion.getMaxItems());
        promotion2.setMaxDiscount(promotion.getMaxDiscount());
        promotion2.setCancelled(promotion.isCancelled());
        // i4 is the depth handed to every list element, one level below this object.
        int i4 = i + 1;
        // At the maximum depth the lists are not followed, and the copy holds null rather than an
        // empty list. Otherwise a new list is attached first and then filled element by element in
        // source order.
        if (i == i2) {
            promotion2.setItems(null);
        } else {
            RealmList realmGet$items = promotion.getItems();
            RealmList realmList = new RealmList();
            promotion2.setItems(realmList);
            int size = realmGet$items.size();
            for (int i5 = 0; i5 < size; i5++) {
                realmList.add(ProductRealmProxy.createDetachedCopy((Product) realmGet$items.get(i5), i4, i2, map));
            }
        }
        // promotedVariants, read through getOrderItems and written through setOrderItems, follows
        // the same depth rule as items.
        if (i == i2) {
            promotion2.setOrderItems(null);
        } else {
            RealmList realmGet$orderItems = promotion.getOrderItems();
            RealmList realmList2 = new RealmList();
            promotion2.setOrderItems(realmList2);
            int size2 = realmGet$orderItems.size();
            for (int i6 = 0; i6 < size2; i6++) {
                realmList2.add(ProductRealmProxy.createDetachedCopy((Product) realmGet$orderItems.get(i6), i4, i2, map));
            }
        }
        promotion2.setMinItems(promotion.getMinItems());
        promotion2.setPriority(promotion.getPriority());
        // Links are passed depth i + 1 as well, and each linked proxy's createDetachedCopy
        // receives the same map and the same limit i2.
        int i7 = i + 1;
        promotion2.setConstraint(PromotionConstraintProxy.createDetachedCopy(promotion.getConstraint(), i7, i2, map));
        promotion2.setTemplate(PromotionApplicationRealmProxy.createDetachedCopy(promotion.getTemplate(), i7, i2, map));
        promotion2.setParentPromotion(PromotionPOSSettingsProxy.createDetachedCopy(promotion.getParentPromotion(), i7, i2, map));
        return promotion2;
    }

    /**
     * Returns a managed Promotion for the given object, copying it and everything it reaches into
     * the realm. With z true, a row that already holds the same id is updated in place. With z
     * false, or when no row holds that id, a new row is created. map ties each source object to
     * its managed result, and set is passed to every OsObjectBuilder and nested call.
     */
    public static Promotion copyOrUpdate(Realm realm, PromotionColumnInfo promotionColumnInfo, Promotion promotion, boolean z, Map map, Set set) {
        PromotionProxy promotionProxy;
        boolean z2;
        if (promotion instanceof RealmObjectProxy && !RealmObject.isFrozen(promotion)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) promotion;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                // An object managed on another thread is refused with IllegalArgumentException
                // before any write. A non-frozen object from the same file on this thread is
                // returned unchanged.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.configuration.path.equals(realm.configuration.path)) {
                    return promotion;
                }
            }
        }
        // The thread's object context is read once here and reused when the update path binds a
        // proxy to the found row.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // A source already handled earlier in this operation returns the result recorded for it.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(promotion);
        if (realmObjectProxy2 != null) {
            return (Promotion) realmObjectProxy2;
        }
        // Update mode looks up the id first. If a row is found, a proxy is bound to it and
        // registered in map, and z2 stays true. If not, z2 becomes false and the create path below
        // runs. Example: z true with id 7 stored takes the update path; z true with id 7 absent
        // creates a row.
        if (z) {
            Table table = realm.schema.getTable(Promotion.class);
            long nativeFindFirstInt = Table.nativeFindFirstInt(table.nativePtr, promotionColumnInfo.idColumnKey, promotion.getId());
            if (nativeFindFirstInt != -1) {
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(nativeFindFirstInt), promotionColumnInfo, false, Collections.emptyList());
                    promotionProxy = new PromotionProxy();
                    map.put(promotion, promotionProxy);
                } finally {
                    realmObjectContext.clear();
                }
                z2 = z;
            } else {
                z2 = false;
                promotionProxy = null;
            }
        } else {
            promotionProxy = null;
            z2 = z;
        }
        // Update path: every column, the id included, is staged in one builder and written in a
        // single step at the end. Strings and dates are staged even when null, so the stored
        // values are replaced by what the source holds.
        if (z2) {
            Table table2 = realm.schema.getTable(Promotion.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
            osObjectBuilder.addInteger(promotionColumnInfo.idColumnKey, Integer.valueOf(promotion.getId()));
            osObjectBuilder.addString(promotionColumnInfo.codeColumnKey, promotion.getCode());
            osObjectBuilder.addString(promotionColumnInfo.nameColumnKey, promotion.getName());
            osObjectBuilder.addString(promotionColumnInfo.descriptionColumnKey, promotion.getDescription());
            osObjectBuilder.addInteger(promotionColumnInfo.typeColumnKey, Integer.valueOf(promotion.getQuantity()));
            osObjectBuilder.addInteger(promotionColumnInfo.usageFrequencyColumnKey, Integer.valueOf(promotion.getUsageCount()));
            osObjectBuilder.addInteger(promotionColumnInfo.usageTypeColumnKey, Integer.valueOf(promotion.getUsageLimit()));
            osObjectBuilder.addDate(promotionColumnInfo.startDateColumnKey, promotion.getStartDate());
            osObjectBuilder.addDate(promotionColumnInfo.endDateColumnKey, promotion.getEndDate());
            osObjectBuilder.addDouble(promotionColumnInfo.discountValueColumnKey, Double.valueOf(promotion.getAmount()));
            osObjectBuilder.addDouble(promotionColumnInfo.discountPercentageColumnKey, Double.valueOf(promotion.getDiscountValue()));
            osObjectBuilder.addBoolean(promotionColumnInfo.validOnMondayColumnKey, Boolean.valueOf(promotion.isEnabled()));
            osObjectBuilder.addBoolean(promotionColumnInfo.validOnTuesdayColumnKey, Boolean.valueOf(promotion.isCombinable()));
            osObjectBuilder.addBoolean(promotionColumnInfo.validOnWednesdayColumnKey, Boolean.valueOf(promotion.isAutoApply()));
            osObjectBuilder.addBoolean(promotionColumnInfo.validOnThursdayColumnKey, Boolean.valueOf(promotion.isGlobal()));
            osObjectBuilder.addBoolean(promotionColumnInfo.validOnFridayColumnKey, Boolean.valueOf(promotion.isRequiresLogin()));
            osObjectBuilder.addBoolean(promotionColumnInfo.validOnSaturdayColumnKey, Boolean.valueOf(promotion.isExclusive()));
            osObjectBuilder.addBoolean(promotionColumnInfo.validOnSundayColumnKey, Boolean.valueOf(promotion.isStackable()));
            osObjectBuilder.addInteger(promotionColumnInfo.minOrderQuantityColumnKey, Integer.valueOf(promotion.getMaxItems()));
            osObjectBuilder.addDouble(promotionColumnInfo.minOrderValueColumnKey, Double.valueOf(promotion.getMaxDiscount()));
            osObjectBuilder.addBoolean(promotionColumnInfo.isActiveColumnKey, Boolean.valueOf(promotion.isCancelled()));
            RealmList realmGet$items = promotion.getItems();
            // A null source list stages an empty list, which empties the stored one. Elements
            // already in map are reused; the rest are copied or updated through ProductRealmProxy
            // with update mode forced to true.
            if (realmGet$items != null) {
                RealmList realmList = new RealmList();
                for (int i = 0; i < realmGet$items.size(); i++) {
                    Product variant = (Product) realmGet$items.get(i);
                    Product variant2 = (Product) map.get(variant);
                    if (variant2 != null) {
                        realmList.add(variant2);
                    } else {
                        realmList.add(ProductRealmProxy.copyOrUpdate(realm, (VariantColumnInfo) realm.schema.getColumnInfo(Product.class), variant, true, map, set));
                    }
                }
                osObjectBuilder.addObjectList(promotionColumnInfo.itemsColumnKey, realmList);
            } else {
                osObjectBuilder.addObjectList(promotionColumnInfo.itemsColumnKey, new RealmList());
            }
            RealmList realmGet$orderItems = promotion.getOrderItems();
            if (realmGet$orderItems != null) {
                RealmList realmList2 = new RealmList();
                for (int i2 = 0; i2 < realmGet$orderItems.size(); i2++) {
                    Product variant3 = (Product) realmGet$orderItems.get(i2);
                    Product variant4 = (Product) map.get(variant3);
                    if (variant4 != null) {
                        realmList2.add(variant4);
                    } else {
                        realmList2.add(ProductRealmProxy.copyOrUpdate(realm, (VariantColumnInfo) realm.schema.getColumnInfo(Product.class), variant3, true, map, set));
                    }
                }
                osObjectBuilder.addObjectList(promotionColumnInfo.promotedVariantsColumnKey, realmList2);
            } else {
                osObjectBuilder.addObjectList(promotionColumnInfo.promotedVariantsColumnKey, new RealmList());
            }
            osObjectBuilder.addInteger(promotionColumnInfo.minItemQuantityColumnKey, Integer.valueOf(promotion.getMinItems()));
            osObjectBuilder.addInteger(promotionColumnInfo.freeItemQuantityColumnKey, Integer.valueOf(promotion.getPriority()));
            Task2 realmGet$constraint = promotion.getConstraint();
            // A null link stages addNull. Otherwise the target already in map, or a recursively
            // copied or updated one, is staged; the same applies to application and settings
            // below.
            if (realmGet$constraint == null) {
                osObjectBuilder.addNull(promotionColumnInfo.constraintColumnKey);
            } else {
                Task2 promotionConstraint = (Task2) map.get(realmGet$constraint);
                if (promotionConstraint != null) {
                    osObjectBuilder.addObject(promotionColumnInfo.constraintColumnKey, promotionConstraint);
                } else {
                    osObjectBuilder.addObject(promotionColumnInfo.constraintColumnKey, PromotionConstraintProxy.copyOrUpdate(realm, (PromotionConstraintColumnInfo) realm.schema.getColumnInfo(Task2.class), realmGet$constraint, true, map, set));
                }
            }
            OrderLine2 template = promotion.getTemplate();
            if (template == null) {
                osObjectBuilder.addNull(promotionColumnInfo.applicationColumnKey);
            } else {
                OrderLine2 promotionApplication = (OrderLine2) map.get(template);
                if (promotionApplication != null) {
                    osObjectBuilder.addObject(promotionColumnInfo.applicationColumnKey, promotionApplication);
                } else {
                    osObjectBuilder.addObject(promotionColumnInfo.applicationColumnKey, PromotionApplicationRealmProxy.copyOrUpdate(realm, (PromotionApplicationColumnInfo) realm.schema.getColumnInfo(OrderLine2.class), template, true, map, set));
                }
            }
            Layout parentPromotion = promotion.getParentPromotion();
            if (parentPromotion == null) {
                osObjectBuilder.addNull(promotionColumnInfo.settingsColumnKey);
            } else {
                Layout promotionPOSSettings = (Layout) map.get(parentPromotion);
                if (promotionPOSSettings != null) {
                    osObjectBuilder.addObject(promotionColumnInfo.settingsColumnKey, promotionPOSSettings);
                } else {
                    osObjectBuilder.addObject(promotionColumnInfo.settingsColumnKey, PromotionPOSSettingsProxy.copyOrUpdate(realm, (FourColumnInfo) realm.schema.getColumnInfo(Layout.class), parentPromotion, true, map, set));
                }
            }
            // Writes the staged values to the row with this id. The proxy bound earlier to that
            // row is returned and reads the new values.
            osObjectBuilder.updateExistingTopLevelObject();
            return promotionProxy;
        }
        // Create path. A second map lookup returns any result already registered for this source
        // before a row is made.
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) map.get(promotion);
        if (realmObjectProxy3 != null) {
            return (Promotion) realmObjectProxy3;
        }
        Table table3 = realm.schema.getTable(Promotion.class);
        // Only scalar columns are staged here. Lists and links are attached after the row exists,
        // through the new proxy's own accessors.
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table3, set);
        osObjectBuilder2.addInteger(promotionColumnInfo.idColumnKey, Integer.valueOf(promotion.getId()));
        osObjectBuilder2.addString(promotionColumnInfo.codeColumnKey, promotion.getCode());
        osObjectBuilder2.addString(promotionColumnInfo.nameColumnKey, promotion.getName());
        osObjectBuilder2.addString(promotionColumnInfo.descriptionColumnKey, promotion.getDescription());
        osObjectBuilder2.addInteger(promotionColumnInfo.typeColumnKey, Integer.valueOf(promotion.getQuantity()));
        osObjectBuilder2.addInteger(promotionColumnInfo.usageFrequencyColumnKey, Integer.valueOf(promotion.getUsageCount()));
        osObjectBuilder2.addInteger(promotionColumnInfo.usageTypeColumnKey, Integer.valueOf(promotion.getUsageLimit()));
        osObjectBuilder2.addDate(promotionColumnInfo.startDateColumnKey, promotion.getStartDate());
        osObjectBuilder2.addDate(promotionColumnInfo.endDateColumnKey, promotion.getEndDate());
        osObjectBuilder2.addDouble(promotionColumnInfo.discountValueColumnKey, Double.valueOf(promotion.getAmount()));
        osObjectBuilder2.addDouble(promotionColumnInfo.discountPercentageColumnKey, Double.valueOf(promotion.getDiscountValue()));
        osObjectBuilder2.addBoolean(promotionColumnInfo.validOnMondayColumnKey, Boolean.valueOf(promotion.isEnabled()));
        osObjectBuilder2.addBoolean(promotionColumnInfo.validOnTuesdayColumnKey, Boolean.valueOf(promotion.isCombinable()));
        osObjectBuilder2.addBoolean(promotionColumnInfo.validOnWednesdayColumnKey, Boolean.valueOf(promotion.isAutoApply()));
        osObjectBuilder2.addBoolean(promotionColumnInfo.validOnThursdayColumnKey, Boolean.valueOf(promotion.isGlobal()));
        osObjectBuilder2.addBoolean(promotionColumnInfo.validOnFridayColumnKey, Boolean.valueOf(promotion.isRequiresLogin()));
        osObjectBuilder2.addBoolean(promotionColumnInfo.validOnSaturdayColumnKey, Boolean.valueOf(promotion.isExclusive()));
        osObjectBuilder2.addBoolean(promotionColumnInfo.validOnSundayColumnKey, Boolean.valueOf(promotion.isStackable()));
        osObjectBuilder2.addInteger(promotionColumnInfo.minOrderQuantityColumnKey, Integer.valueOf(promotion.getMaxItems()));
        osObjectBuilder2.addDouble(promotionColumnInfo.minOrderValueColumnKey, Double.valueOf(promotion.getMaxDiscount()));
        osObjectBuilder2.addBoolean(promotionColumnInfo.isActiveColumnKey, Boolean.valueOf(promotion.isCancelled()));
        osObjectBuilder2.addInteger(promotionColumnInfo.minItemQuantityColumnKey, Integer.valueOf(promotion.getMinItems()));
        osObjectBuilder2.addInteger(promotionColumnInfo.freeItemQuantityColumnKey, Integer.valueOf(promotion.getPriority()));
        // createNewObject makes the row from the staged values. The context is then set, the proxy
        // constructed against that row, and the context cleared again.
        UncheckedRow createUncheckedRow = osObjectBuilder2.createNewObject();
        BaseRealm.RealmObjectContext realmObjectContext2 = BaseRealm.objectContext.get();
        RealmSchema schema = realm.schema;
        realmObjectContext2.set(realm, createUncheckedRow, schema.getColumnInfo(Promotion.class), false, Collections.emptyList());
        PromotionProxy promotionProxy2 = new PromotionProxy();
        realmObjectContext2.clear();
        // The new proxy is registered before its lists and links are copied, so map lookups for
        // this source made during those nested calls find it.
        map.put(promotion, promotionProxy2);
        RealmList realmGet$items2 = promotion.getItems();
        // A non-null source list replaces the new row's list: it is cleared, then each element is
        // added either from map or as copied with the caller's z. A null source list leaves the
        // column as created.
        if (realmGet$items2 != null) {
            RealmList realmGet$items3 = promotionProxy2.getItems();
            realmGet$items3.clear();
            for (int i3 = 0; i3 < realmGet$items2.size(); i3++) {
                Product variant5 = (Product) realmGet$items2.get(i3);
                Product variant6 = (Product) map.get(variant5);
                if (variant6 != null) {
                    realmGet$items3.add(variant6);
                } else {
                    realmGet$items3.add(ProductRealmProxy.copyOrUpdate(realm, (VariantColumnInfo) schema.getColumnInfo(Product.class), variant5, z, map, set));
                }
            }
        }
        RealmList realmGet$orderItems2 = promotion.getOrderItems();
        if (realmGet$orderItems2 != null) {
            RealmList realmGet$orderItems3 = promotionProxy2.getOrderItems();
            realmGet$orderItems3.clear();
            for (int i4 = 0; i4 < realmGet$orderItems2.size(); i4++) {
                Product variant7 = (Product) realmGet$orderItems2.get(i4);
                Product variant8 = (Product) map.get(variant7);
                if (variant8 != null) {
                    realmGet$orderItems3.add(variant8);
                } else {
                    realmGet$orderItems3.add(ProductRealmProxy.copyOrUpdate(realm, (VariantColumnInfo) schema.getColumnInfo(Product.class), variant7, z, map, set));
                }
            }
        }
        // Links are set through the proxy's setters, which outside construction accept only
        // objects that pass checkValidObject; nested copyOrUpdate calls provide the managed
        // targets.
        Task2 realmGet$constraint2 = promotion.getConstraint();
        if (realmGet$constraint2 == null) {
            promotionProxy2.setConstraint(null);
        } else {
            Task2 promotionConstraint2 = (Task2) map.get(realmGet$constraint2);
            if (promotionConstraint2 != null) {
                promotionProxy2.setConstraint(promotionConstraint2);
            } else {
                promotionProxy2.setConstraint(PromotionConstraintProxy.copyOrUpdate(realm, (PromotionConstraintColumnInfo) schema.getColumnInfo(Task2.class), realmGet$constraint2, z, map, set));
            }
        }
        OrderLine2 template2 = promotion.getTemplate();
        if (template2 == null) {
            promotionProxy2.setTemplate(null);
        } else {
            OrderLine2 promotionApplication2 = (OrderLine2) map.get(template2);
            if (promotionApplication2 != null) {
                promotionProxy2.setTemplate(promotionApplication2);
            } else {
                promotionProxy2.setTemplate(PromotionApplicationRealmProxy.copyOrUpdate(realm, (PromotionApplicationColumnInfo) schema.getColumnInfo(OrderLine2.class), template2, z, map, set));
            }
        }
        Layout parentPromotion2 = promotion.getParentPromotion();
        if (parentPromotion2 == null) {
            promotionProxy2.setParentPromotion(null);
        } else {
            Layout promotionPOSSettings2 = (Layout) map.get(parentPromotion2);
            if (promotionPOSSettings2 != null) {
                promotionProxy2.setParentPromotion(promotionPOSSettings2);
            } else {
                promotionProxy2.setParentPromotion(PromotionPOSSettingsProxy.copyOrUpdate(realm, (FourColumnInfo) schema.getColumnInfo(Layout.class), parentPromotion2, z, map, set));
            }
        }
        return promotionProxy2;
    }

    /**
     * Upsert form of insert. It writes the promotion into the row holding its id, creates that row
     * only when none exists, and returns the row's key. Because the row may already hold data,
     * null strings, dates and links are written as null rather than skipped. Both lists are
     * rewritten to match the source.
     */
    public static long insertOrUpdate(Realm realm, Promotion promotion, Map map) {
        if (promotion instanceof RealmObjectProxy && !RealmObject.isFrozen(promotion)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) promotion;
            if ((realmObjectProxy.realmGet$proxyState().realm != null) && realmObjectProxy.realmGet$proxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(Promotion.class);
        long j = table.nativePtr;
        PromotionColumnInfo promotionColumnInfo = (PromotionColumnInfo) realm.schema.getColumnInfo(Promotion.class);
        long j2 = promotionColumnInfo.idColumnKey;
        promotion.getId();
        long nativeFindFirstInt = Table.nativeFindFirstInt(j, j2, promotion.getId());
        // No row with this id yields a new one; otherwise the existing row is overwritten field by
        // field and no exception is raised.
        if (nativeFindFirstInt == -1) {
            nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, j2, Integer.valueOf(promotion.getId()));
        }
        long j3 = nativeFindFirstInt;
        map.put(promotion, Long.valueOf(j3));
        String realmGet$code = promotion.getCode();
        // A null string clears any previously stored value, where insert would have left the
        // column alone; dates are handled the same way below.
        if (realmGet$code != null) {
            Table.nativeSetString(j, promotionColumnInfo.codeColumnKey, j3, realmGet$code, false);
        } else {
            Table.nativeSetNull(j, promotionColumnInfo.codeColumnKey, j3, false);
        }
        String realmGet$name = promotion.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(j, promotionColumnInfo.nameColumnKey, j3, realmGet$name, false);
        } else {
            Table.nativeSetNull(j, promotionColumnInfo.nameColumnKey, j3, false);
        }
        String realmGet$description = promotion.getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(j, promotionColumnInfo.descriptionColumnKey, j3, realmGet$description, false);
        } else {
            Table.nativeSetNull(j, promotionColumnInfo.descriptionColumnKey, j3, false);
        }
        Table.nativeSetLong(j, promotionColumnInfo.typeColumnKey, j3, promotion.getQuantity(), false);
        Table.nativeSetLong(j, promotionColumnInfo.usageFrequencyColumnKey, j3, promotion.getUsageCount(), false);
        Table.nativeSetLong(j, promotionColumnInfo.usageTypeColumnKey, j3, promotion.getUsageLimit(), false);
        Date realmGet$startDate = promotion.getStartDate();
        if (realmGet$startDate != null) {
            Table.nativeSetTimestamp(j, promotionColumnInfo.startDateColumnKey, j3, realmGet$startDate.getTime(), false);
        } else {
            Table.nativeSetNull(j, promotionColumnInfo.startDateColumnKey, j3, false);
        }
        Date realmGet$endDate = promotion.getEndDate();
        if (realmGet$endDate != null) {
            Table.nativeSetTimestamp(j, promotionColumnInfo.endDateColumnKey, j3, realmGet$endDate.getTime(), false);
        } else {
            Table.nativeSetNull(j, promotionColumnInfo.endDateColumnKey, j3, false);
        }
        Table.nativeSetDouble(j, promotionColumnInfo.discountValueColumnKey, j3, promotion.getAmount(), false);
        Table.nativeSetDouble(j, promotionColumnInfo.discountPercentageColumnKey, j3, promotion.getDiscountValue(), false);
        Table.nativeSetBoolean(j, promotionColumnInfo.validOnMondayColumnKey, j3, promotion.isEnabled(), false);
        Table.nativeSetBoolean(j, promotionColumnInfo.validOnTuesdayColumnKey, j3, promotion.isCombinable(), false);
        Table.nativeSetBoolean(j, promotionColumnInfo.validOnWednesdayColumnKey, j3, promotion.isAutoApply(), false);
        Table.nativeSetBoolean(j, promotionColumnInfo.validOnThursdayColumnKey, j3, promotion.isGlobal(), false);
        Table.nativeSetBoolean(j, promotionColumnInfo.validOnFridayColumnKey, j3, promotion.isRequiresLogin(), false);
        Table.nativeSetBoolean(j, promotionColumnInfo.validOnSaturdayColumnKey, j3, promotion.isExclusive(), false);
        Table.nativeSetBoolean(j, promotionColumnInfo.validOnSundayColumnKey, j3, promotion.isStackable(), false);
        Table.nativeSetLong(j, promotionColumnInfo.minOrderQuantityColumnKey, j3, promotion.getMaxItems(), false);
        Table.nativeSetDouble(j, promotionColumnInfo.minOrderValueColumnKey, j3, promotion.getMaxDiscount(), false);
        Table.nativeSetBoolean(j, promotionColumnInfo.isActiveColumnKey, j3, promotion.isCancelled(), false);
        // Lists are reconciled by size. Equal sizes overwrite each position with setRow. A
        // different size, or a null source list, removes every entry and appends the source
        // elements. Example: 3 stored and 3 in the source gives three setRow calls; 2 in the
        // source gives removeAll plus two addRow calls; null leaves the list empty.
        OsList osList = new OsList(table.getUncheckedRow(j3), promotionColumnInfo.itemsColumnKey);
        RealmList realmGet$items2 = promotion.getItems();
        if (realmGet$items2 == null || realmGet$items2.size() != osList.size()) {
            osList.removeAll();
            if (realmGet$items2 != null) {
                Iterator it = realmGet$items2.iterator();
                while (it.hasNext()) {
                    Product next = (Product) it.next();
                    Long l = (Long) map.get(next);
                    // Products are resolved with insertOrUpdate, so a product whose id is already
                    // stored is updated rather than rejected.
                    if (l == null) {
                        l = Long.valueOf(ProductRealmProxy.insertOrUpdate(realm, next, map));
                    }
                    osList.addRow(l.longValue());
                }
            }
        } else {
            int size = realmGet$items2.size();
            for (int i = 0; i < size; i++) {
                Product variant = (Product) realmGet$items2.get(i);
                Long l2 = (Long) map.get(variant);
                if (l2 == null) {
                    l2 = Long.valueOf(ProductRealmProxy.insertOrUpdate(realm, variant, map));
                }
                osList.setRow(i, l2.longValue());
            }
        }
        // The promotedVariants list, fed by getOrderItems, is reconciled in the same way as items.
        OsList osList2 = new OsList(table.getUncheckedRow(j3), promotionColumnInfo.promotedVariantsColumnKey);
        RealmList realmGet$orderItems2 = promotion.getOrderItems();
        if (realmGet$orderItems2 == null || realmGet$orderItems2.size() != osList2.size()) {
            osList2.removeAll();
            if (realmGet$orderItems2 != null) {
                Iterator it2 = realmGet$orderItems2.iterator();
                while (it2.hasNext()) {
                    Product next2 = (Product) it2.next();
                    Long l3 = (Long) map.get(next2);
                    if (l3 == null) {
                        l3 = Long.valueOf(ProductRealmProxy.insertOrUpdate(realm, next2, map));
                    }
                    osList2.addRow(l3.longValue());
                }
            }
        } else {
            int size2 = realmGet$orderItems2.size();
            for (int i2 = 0; i2 < size2; i2++) {
                Product variant2 = (Product) realmGet$orderItems2.get(i2);
                Long l4 = (Long) map.get(variant2);
                if (l4 == null) {
                    l4 = Long.valueOf(ProductRealmProxy.insertOrUpdate(realm, variant2, map));
                }
                osList2.setRow(i2, l4.longValue());
            }
        }
        Table.nativeSetLong(j, promotionColumnInfo.minItemQuantityColumnKey, j3, promotion.getMinItems(), false);
        Table.nativeSetLong(j, promotionColumnInfo.freeItemQuantityColumnKey, j3, promotion.getPriority(), false);
        Task2 realmGet$constraint = promotion.getConstraint();
        // A null link is cleared with nativeNullifyLink, so a link stored by an earlier write does
        // not survive the update.
        if (realmGet$constraint != null) {
            Long l5 = (Long) map.get(realmGet$constraint);
            if (l5 == null) {
                l5 = Long.valueOf(PromotionConstraintProxy.insertOrUpdate(realm, realmGet$constraint, map));
            }
            Table.nativeSetLink(j, promotionColumnInfo.constraintColumnKey, j3, l5.longValue(), false);
        } else {
            Table.nativeNullifyLink(j, promotionColumnInfo.constraintColumnKey, j3);
        }
        OrderLine2 template = promotion.getTemplate();
        if (template != null) {
            Long l6 = (Long) map.get(template);
            if (l6 == null) {
                l6 = Long.valueOf(PromotionApplicationRealmProxy.insertOrUpdate(realm, template, map));
            }
            Table.nativeSetLink(j, promotionColumnInfo.applicationColumnKey, j3, l6.longValue(), false);
        } else {
            Table.nativeNullifyLink(j, promotionColumnInfo.applicationColumnKey, j3);
        }
        Layout parentPromotion = promotion.getParentPromotion();
        if (parentPromotion != null) {
            Long l7 = (Long) map.get(parentPromotion);
            if (l7 == null) {
                l7 = Long.valueOf(PromotionPOSSettingsProxy.insertOrUpdate(realm, parentPromotion, map));
            }
            Table.nativeSetLink(j, promotionColumnInfo.settingsColumnKey, j3, l7.longValue(), false);
        } else {
            Table.nativeNullifyLink(j, promotionColumnInfo.settingsColumnKey, j3);
        }
        return j3;
    }

    /**
     * Upserts every promotion from the iterator with one shared map. Elements already in map are
     * skipped. For non-frozen objects managed by a realm at the same path, the key is only
     * recorded. The table pointer and column keys are fetched once before the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator it, HashMap map) {
        Table table = realm.schema.getTable(Promotion.class);
        long j = table.nativePtr;
        PromotionColumnInfo promotionColumnInfo = (PromotionColumnInfo) realm.schema.getColumnInfo(Promotion.class);
        long j2 = promotionColumnInfo.idColumnKey;
        while (it.hasNext()) {
            Promotion promotionRealmProxyInterface = (Promotion) it.next();
            if (!map.containsKey(promotionRealmProxyInterface)) {
                if ((promotionRealmProxyInterface instanceof RealmObjectProxy) && !RealmObject.isFrozen(promotionRealmProxyInterface) && ((RealmObjectProxy) promotionRealmProxyInterface).realmGet$proxyState().realm != null && ((RealmObjectProxy) promotionRealmProxyInterface).realmGet$proxyState().realm.configuration.path.equals(realm.configuration.path)) {
                    map.put(promotionRealmProxyInterface, Long.valueOf(((RealmObjectProxy) promotionRealmProxyInterface).realmGet$proxyState().row.getObjectKey()));
                } else {
                    promotionRealmProxyInterface.getId();
                    long nativeFindFirstInt = Table.nativeFindFirstInt(j, j2, promotionRealmProxyInterface.getId());
                    // A stored id is reused and its row overwritten; unlike the batch insert,
                    // existing ids are never rejected.
                    if (nativeFindFirstInt == -1) {
                        nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, j2, promotionRealmProxyInterface.getId());
                    }
                    long j3 = nativeFindFirstInt;
                    map.put(promotionRealmProxyInterface, Long.valueOf(j3));
                    String realmGet$code = promotionRealmProxyInterface.getCode();
                    if (realmGet$code != null) {
                        Table.nativeSetString(j, promotionColumnInfo.codeColumnKey, j3, realmGet$code, false);
                    } else {
                        Table.nativeSetNull(j, promotionColumnInfo.codeColumnKey, j3, false);
                    }
                    String realmGet$name = promotionRealmProxyInterface.getName();
                    if (realmGet$name != null) {
                        Table.nativeSetString(j, promotionColumnInfo.nameColumnKey, j3, realmGet$name, false);
                    } else {
                        Table.nativeSetNull(j, promotionColumnInfo.nameColumnKey, j3, false);
                    }
                    String realmGet$description = promotionRealmProxyInterface.getDescription();
                    if (realmGet$description != null) {
                        Table.nativeSetString(j, promotionColumnInfo.descriptionColumnKey, j3, realmGet$description, false);
                    } else {
                        Table.nativeSetNull(j, promotionColumnInfo.descriptionColumnKey, j3, false);
                    }
                    Table.nativeSetLong(j, promotionColumnInfo.typeColumnKey, j3, promotionRealmProxyInterface.getQuantity(), false);
                    Table.nativeSetLong(j, promotionColumnInfo.usageFrequencyColumnKey, j3, promotionRealmProxyInterface.getUsageCount(), false);
                    Table.nativeSetLong(j, promotionColumnInfo.usageTypeColumnKey, j3, promotionRealmProxyInterface.getUsageLimit(), false);
                    Date realmGet$startDate = promotionRealmProxyInterface.getStartDate();
                    if (realmGet$startDate != null) {
                        Table.nativeSetTimestamp(j, promotionColumnInfo.startDateColumnKey, j3, realmGet$startDate.getTime(), false);
                    } else {
                        Table.nativeSetNull(j, promotionColumnInfo.startDateColumnKey, j3, false);
                    }
                    Date realmGet$endDate = promotionRealmProxyInterface.getEndDate();
                    if (realmGet$endDate != null) {
                        Table.nativeSetTimestamp(j, promotionColumnInfo.endDateColumnKey, j3, realmGet$endDate.getTime(), false);
                    } else {
                        Table.nativeSetNull(j, promotionColumnInfo.endDateColumnKey, j3, false);
                    }
                    Table.nativeSetDouble(j, promotionColumnInfo.discountValueColumnKey, j3, promotionRealmProxyInterface.getAmount(), false);
                    Table.nativeSetDouble(j, promotionColumnInfo.discountPercentageColumnKey, j3, promotionRealmProxyInterface.getDiscountValue(), false);
                    Table.nativeSetBoolean(j, promotionColumnInfo.validOnMondayColumnKey, j3, promotionRealmProxyInterface.isEnabled(), false);
                    Table.nativeSetBoolean(j, promotionColumnInfo.validOnTuesdayColumnKey, j3, promotionRealmProxyInterface.isCombinable(), false);
                    Table.nativeSetBoolean(j, promotionColumnInfo.validOnWednesdayColumnKey, j3, promotionRealmProxyInterface.isAutoApply(), false);
                    Table.nativeSetBoolean(j, promotionColumnInfo.validOnThursdayColumnKey, j3, promotionRealmProxyInterface.isGlobal(), false);
                    Table.nativeSetBoolean(j, promotionColumnInfo.validOnFridayColumnKey, j3, promotionRealmProxyInterface.isRequiresLogin(), false);
                    Table.nativeSetBoolean(j, promotionColumnInfo.validOnSaturdayColumnKey, j3, promotionRealmProxyInterface.isExclusive(), false);
                    Table.nativeSetBoolean(j, promotionColumnInfo.validOnSundayColumnKey, j3, promotionRealmProxyInterface.isStackable(), false);
                    Table.nativeSetLong(j, promotionColumnInfo.minOrderQuantityColumnKey, j3, promotionRealmProxyInterface.getMaxItems(), false);
                    Table.nativeSetDouble(j, promotionColumnInfo.minOrderValueColumnKey, j3, promotionRealmProxyInterface.getMaxDiscount(), false);
                    Table.nativeSetBoolean(j, promotionColumnInfo.isActiveColumnKey, j3, promotionRealmProxyInterface.isCancelled(), false);
                    // Lists and links follow the single-object insertOrUpdate, including the
                    // size-based list reconciliation and the clearing of null links.
                    OsList osList = new OsList(table.getUncheckedRow(j3), promotionColumnInfo.itemsColumnKey);
                    RealmList realmGet$items2 = promotionRealmProxyInterface.getItems();
                    if (realmGet$items2 == null || realmGet$items2.size() != osList.size()) {
                        osList.removeAll();
                        if (realmGet$items2 != null) {
                            Iterator it2 = realmGet$items2.iterator();
                            while (it2.hasNext()) {
                                Product next = (Product) it2.next();
                                Long l = (Long) map.get(next);
                                if (l == null) {
                                    l = Long.valueOf(ProductRealmProxy.insertOrUpdate(realm, next, map));
                                }
                                osList.addRow(l.longValue());
                            }
                        }
                    } else {
                        int size = realmGet$items2.size();
                        for (int i = 0; i < size; i++) {
                            Product variant = (Product) realmGet$items2.get(i);
                            Long l1 = (Long) map.get(variant);
                            if (l1 == null) {
                                l1 = Long.valueOf(ProductRealmProxy.insertOrUpdate(realm, variant, map));
                            }
                            osList.setRow(i, l1.longValue());
                        }
                    }
                    OsList osList2 = new OsList(table.getUncheckedRow(j3), promotionColumnInfo.promotedVariantsColumnKey);
                    RealmList realmGet$orderItems2 = promotionRealmProxyInterface.getOrderItems();
                    if (realmGet$orderItems2 == null || realmGet$orderItems2.size() != osList2.size()) {
                        osList2.removeAll();
                        if (realmGet$orderItems2 != null) {
                            Iterator it3 = realmGet$orderItems2.iterator();
                            while (it3.hasNext()) {
                                Product next2 = (Product) it3.next();
                                Long l2 = (Long) map.get(next2);
                                if (l2 == null) {
                                    l2 = Long.valueOf(ProductRealmProxy.insertOrUpdate(realm, next2, map));
                                }
                                osList2.addRow(l2.longValue());
                            }
                        }
                    } else {
                        int size2 = realmGet$orderItems2.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            Product variant2 = (Product) realmGet$orderItems2.get(i2);
                            Long l2 = (Long) map.get(variant2);
                            if (l2 == null) {
                                l2 = Long.valueOf(ProductRealmProxy.insertOrUpdate(realm, variant2, map));
                            }
                            osList2.setRow(i2, l2.longValue());
                        }
                    }
                    Table.nativeSetLong(j, promotionColumnInfo.minItemQuantityColumnKey, j3, promotionRealmProxyInterface.getMinItems(), false);
                    Table.nativeSetLong(j, promotionColumnInfo.freeItemQuantityColumnKey, j3, promotionRealmProxyInterface.getPriority(), false);
                    Task2 realmGet$constraint = promotionRealmProxyInterface.getConstraint();
                    if (realmGet$constraint != null) {
                        Long l3 = (Long) map.get(realmGet$constraint);
                        if (l3 == null) {
                            l3 = Long.valueOf(PromotionConstraintProxy.insertOrUpdate(realm, realmGet$constraint, map));
                        }
                        Table.nativeSetLink(j, promotionColumnInfo.constraintColumnKey, j3, l3.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(j, promotionColumnInfo.constraintColumnKey, j3);
                    }
                    OrderLine2 template = promotionRealmProxyInterface.getTemplate();
                    if (template != null) {
                        Long l4 = (Long) map.get(template);
                        if (l4 == null) {
                            l4 = Long.valueOf(PromotionApplicationRealmProxy.insertOrUpdate(realm, template, map));
                        }
                        Table.nativeSetLink(j, promotionColumnInfo.applicationColumnKey, j3, l4.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(j, promotionColumnInfo.applicationColumnKey, j3);
                    }
                    Layout parentPromotion = promotionRealmProxyInterface.getParentPromotion();
                    if (parentPromotion != null) {
                        Long l5 = (Long) map.get(parentPromotion);
                        if (l5 == null) {
                            l5 = Long.valueOf(PromotionPOSSettingsProxy.insertOrUpdate(realm, parentPromotion, map));
                        }
                        Table.nativeSetLink(j, promotionColumnInfo.settingsColumnKey, j3, l5.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(j, promotionColumnInfo.settingsColumnKey, j3);
                    }
                }
            }
        }
    }

    /**
     * Binds this proxy to the realm, row, column info, acceptDefaultValue and excludeFields held
     * in BaseRealm.objectContext. A second call returns at once, so the first binding stands. The
     * context must be filled beforehand, as copyOrUpdate does right before each new
     * PromotionProxy().
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (PromotionColumnInfo) realmObjectContext.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * The column is null-checked first, and an empty date comes back as null instead of being
     * read; getStartDate works the same way.
     */
    @Override
    public final Date getEndDate() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.endDateColumnKey)) {
            return null;
        }
        return this.proxyState.row.getDate(this.columnInfo.endDateColumnKey);
    }

    /**
     * Reads freeItemQuantity. The stored long is narrowed to int, so a value outside the int range
     * wraps: 4294967297 reads as 1. The other int getters narrow in the same way.
     */
    @Override
    public final int getPriority() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.freeItemQuantityColumnKey);
    }

    /**
     * id is the primary key. After construction, any call throws RealmException once the validity
     * check passes. During construction the call does nothing, because the id was fixed when the
     * row was created.
     */
    @Override
    public final void setId(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Builds the list over the items column on first use and keeps it in itemsList, so later calls
     * return the same live instance. The realm's validity is checked on every call, even when the
     * cached list is returned.
     */
    @Override
    public final RealmList getItems() {
        this.proxyState.realm.checkIfValid();
        RealmList realmList = this.itemsList;
        if (realmList != null) {
            return realmList;
        }
        OsList modelList = this.proxyState.row.getModelList(this.columnInfo.itemsColumnKey);
        RealmList realmList2 = new RealmList(this.proxyState.realm, modelList, Product.class);
        this.itemsList = realmList2;
        return realmList2;
    }

    /**
     * Reads the isActive column.
     */
    @Override
    public final boolean isCancelled() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isActiveColumnKey);
    }

    /**
     * Equal only when both proxies share realm file path, frozen state and version ID, and point
     * at rows with the same table name and object key. Two proxies for one row seen at different
     * versions are therefore unequal. Anything that is not a PromotionProxy, an unmanaged
     * Promotion included, is unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionProxy)) {
            return false;
        }
        PromotionProxy promotionProxy = (PromotionProxy) obj;
        BaseRealm realm$realm = this.proxyState.realm;
        BaseRealm realm$realm2 = promotionProxy.proxyState.realm;
        String path = realm$realm.configuration.path;
        String path2 = realm$realm2.configuration.path;
        // A null path matches only another null path; the table names below are compared with the
        // same rule.
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        if (realm$realm.isFrozen() != realm$realm2.isFrozen() || !realm$realm.sharedRealm.getVersionID().equals(realm$realm2.sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.proxyState.row.getTable().getName();
        String name2 = promotionProxy.proxyState.row.getTable().getName();
        if (name == null ? name2 == null : name.equals(name2)) {
            return this.proxyState.row.getObjectKey() == promotionProxy.proxyState.row.getObjectKey();
        }
        return false;
    }

    /**
     * Reads minItemQuantity, narrowed to int.
     */
    @Override
    public final int getMinItems() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.minItemQuantityColumnKey);
    }

    /**
     * Reads the discountPercentage column.
     */
    @Override
    public final double getDiscountValue() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getDouble(this.columnInfo.discountPercentageColumnKey);
    }

    @Override
    public final int getId() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.idColumnKey);
    }

    /**
     * Writes minOrderQuantity. All scalar setters here share one pattern. After construction, the
     * realm is checked and the row written. During construction, the value goes straight through
     * the table only when acceptDefaultValue is set, and is dropped otherwise.
     */
    @Override
    public final void setMaxItems(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.minOrderQuantityColumnKey, (long) i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setLong(this.columnInfo.minOrderQuantityColumnKey, row.getObjectKey(), (long) i);
        }
    }

    /**
     * Combines realm path, table name and object key, ignoring frozen state and version, so
     * proxies equal under equals always hash alike. The key term folds its high 32 bits into the
     * low ones. Example: null path and name with key 5 give ((0 + 527) * 31 + 0) * 31 + 5 =
     * 506452.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = this.proxyState;
        String path = proxyState.realm.configuration.path;
        String name = proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey)));
    }

    @Override
    public final String getName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameColumnKey);
    }

    @Override
    public final String getDescription() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.descriptionColumnKey);
    }

    /**
     * Reads minOrderQuantity, narrowed to int.
     */
    @Override
    public final int getMaxItems() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.minOrderQuantityColumnKey);
    }

    /**
     * Same lazy caching as getItems, over promotedVariants, held in promotedVariantsList.
     */
    @Override
    public final RealmList getOrderItems() {
        this.proxyState.realm.checkIfValid();
        RealmList realmList = this.promotedVariantsList;
        if (realmList != null) {
            return realmList;
        }
        OsList modelList = this.proxyState.row.getModelList(this.columnInfo.promotedVariantsColumnKey);
        RealmList realmList2 = new RealmList(this.proxyState.realm, modelList, Product.class);
        this.promotedVariantsList = realmList2;
        return realmList2;
    }

    /**
     * Reads the minOrderValue column.
     */
    @Override
    public final double getMaxDiscount() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getDouble(this.columnInfo.minOrderValueColumnKey);
    }

    /**
     * Follows the settings link. An empty link gives null; otherwise realm.get materializes the
     * target row as a Layout.
     */
    @Override
    public final Layout getParentPromotion() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.settingsColumnKey)) {
            return null;
        }
        return (Layout) this.proxyState.realm.get(Layout.class, this.proxyState.row.getLink(this.columnInfo.settingsColumnKey), Collections.emptyList());
    }

    @Override
    public final Date getStartDate() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.startDateColumnKey)) {
            return null;
        }
        return this.proxyState.row.getDate(this.columnInfo.startDateColumnKey);
    }

    /**
     * Reads the type column, narrowed to int.
     */
    @Override
    public final int getQuantity() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.typeColumnKey);
    }

    /**
     * Reads the usageFrequency column, narrowed to int.
     */
    @Override
    public final int getUsageCount() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.usageFrequencyColumnKey);
    }

    @Override
    public final String getCode() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.codeColumnKey);
    }

    /**
     * Reads the usageType column, narrowed to int.
     */
    @Override
    public final int getUsageLimit() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.usageTypeColumnKey);
    }

    /**
     * Reads the validOnFriday column.
     */
    @Override
    public final boolean isRequiresLogin() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.validOnFridayColumnKey);
    }

    /**
     * Reads the validOnMonday column.
     */
    @Override
    public final boolean isEnabled() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.validOnMondayColumnKey);
    }

    /**
     * Reads the discountValue column.
     */
    @Override
    public final double getAmount() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getDouble(this.columnInfo.discountValueColumnKey);
    }

    /**
     * Reads the validOnSaturday column.
     */
    @Override
    public final boolean isExclusive() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.validOnSaturdayColumnKey);
    }

    /**
     * Reads the validOnSunday column.
     */
    @Override
    public final boolean isStackable() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.validOnSundayColumnKey);
    }

    /**
     * Reads the validOnThursday column.
     */
    @Override
    public final boolean isGlobal() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.validOnThursdayColumnKey);
    }

    /**
     * Reads the validOnTuesday column.
     */
    @Override
    public final boolean isCombinable() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.validOnTuesdayColumnKey);
    }

    /**
     * Reads the validOnWednesday column.
     */
    @Override
    public final boolean isAutoApply() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.validOnWednesdayColumnKey);
    }

    /**
     * String setters store null as an explicit null, both after construction and, when
     * acceptDefaultValue is set, during it; otherwise the text is written as given.
     */
    @Override
    public final void setName(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.nameColumnKey);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.nameColumnKey, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.nameColumnKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.nameColumnKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Writes the type column, with the same construction rules as setMaxItems.
     */
    @Override
    public final void setQuantity(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.typeColumnKey, (long) i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setLong(this.columnInfo.typeColumnKey, row.getObjectKey(), (long) i);
        }
    }

    /**
     * Writes the usageFrequency column.
     */
    @Override
    public final void setUsageCount(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.usageFrequencyColumnKey, (long) i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setLong(this.columnInfo.usageFrequencyColumnKey, row.getObjectKey(), (long) i);
        }
    }

    /**
     * Writes the usageType column.
     */
    @Override
    public final void setUsageLimit(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.usageTypeColumnKey, (long) i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setLong(this.columnInfo.usageTypeColumnKey, row.getObjectKey(), (long) i);
        }
    }

    /**
     * Writes the validOnThursday column.
     */
    @Override
    public final void setGlobal(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.validOnThursdayColumnKey, z);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setBoolean(this.columnInfo.validOnThursdayColumnKey, row.getObjectKey(), z);
        }
    }

    /**
     * Writes the code column, treating null as in setName.
     */
    @Override
    public final void setCode(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.codeColumnKey);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.codeColumnKey, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.codeColumnKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.codeColumnKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Writes the validOnTuesday column.
     */
    @Override
    public final void setCombinable(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.validOnTuesdayColumnKey, z);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setBoolean(this.columnInfo.validOnTuesdayColumnKey, row.getObjectKey(), z);
        }
    }

    /**
     * Writes the validOnWednesday column.
     */
    @Override
    public final void setAutoApply(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.validOnWednesdayColumnKey, z);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setBoolean(this.columnInfo.validOnWednesdayColumnKey, row.getObjectKey(), z);
        }
    }

    /**
     * Follows the application link, returning null when it is empty or the target materialized as
     * an OrderLine2.
     */
    @Override
    public final OrderLine2 getTemplate() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.applicationColumnKey)) {
            return null;
        }
        return (OrderLine2) this.proxyState.realm.get(OrderLine2.class, this.proxyState.row.getLink(this.columnInfo.applicationColumnKey), Collections.emptyList());
    }

    /**
     * Follows the constraint link, returning null when it is empty or the target materialized as a
     * Task2.
     */
    @Override
    public final Task2 getConstraint() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.constraintColumnKey)) {
            return null;
        }
        return (Task2) this.proxyState.realm.get(Task2.class, this.proxyState.row.getLink(this.columnInfo.constraintColumnKey), Collections.emptyList());
    }

    /**
     * Writes the description column, treating null as in setName.
     */
    @Override
    public final void setDescription(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.descriptionColumnKey);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.descriptionColumnKey, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.descriptionColumnKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.descriptionColumnKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Date setters mirror the string setters: null clears the column, anything else is stored with
     * setDate.
     */
    @Override
    public final void setEndDate(Date date) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (date == null) {
                this.proxyState.row.setNull(this.columnInfo.endDateColumnKey);
                return;
            } else {
                this.proxyState.row.setDate(this.columnInfo.endDateColumnKey, date);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (date == null) {
                row.getTable().setNull(this.columnInfo.endDateColumnKey, row.getObjectKey());
            } else {
                row.getTable().setDate(this.columnInfo.endDateColumnKey, row.getObjectKey(), date);
            }
        }
    }

    /**
     * Writes the freeItemQuantity column.
     */
    @Override
    public final void setPriority(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.freeItemQuantityColumnKey, (long) i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setLong(this.columnInfo.freeItemQuantityColumnKey, row.getObjectKey(), (long) i);
        }
    }

    /**
     * Writes the minItemQuantity column.
     */
    @Override
    public final void setMinItems(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.minItemQuantityColumnKey, (long) i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setLong(this.columnInfo.minItemQuantityColumnKey, row.getObjectKey(), (long) i);
        }
    }

    /**
     * Writes the isActive column.
     */
    @Override
    public final void setCancelled(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.isActiveColumnKey, z);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setBoolean(this.columnInfo.isActiveColumnKey, row.getObjectKey(), z);
        }
    }

    /**
     * Writes the discountPercentage column.
     */
    @Override
    public final void setDiscountValue(double d) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setDouble(this.columnInfo.discountPercentageColumnKey, d);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setDouble(this.columnInfo.discountPercentageColumnKey, row.getObjectKey(), d);
        }
    }

    /**
     * Replaces the contents of the items column with the given list. During construction the call
     * is ignored unless acceptDefaultValue is set and items is not excluded.
     */
    @Override
    public final void setItems(RealmList realmList) {
        ProxyState proxyState = this.proxyState;
        int i = 0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // excludeFields holds column names, so the check uses items, not the accessor name.
            if (proxyState.excludeFields.contains("items")) {
                return;
            }
            // Unmanaged elements are copied into the Realm before they are linked.
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList realmList2 = new RealmList();
                for (Product next : (Iterable<Product>) realmList) {
                    if (next != null && !(next instanceof RealmObjectProxy)) {
                        realmList2.add((Product) realm.copyToRealm(next));
                        continue;
                    }
                    realmList2.add(next);
                }
                realmList = realmList2;
            }
        }
        // Reconciled as in insertOrUpdate: equal sizes overwrite positions in place, otherwise
        // every entry is removed and the list re-added, and null leaves the column empty. Each
        // element passes checkValidObject and must be a RealmObjectProxy so its row key can be
        // read.
        this.proxyState.realm.checkIfValid();
        OsList modelList = this.proxyState.row.getModelList(this.columnInfo.itemsColumnKey);
        if (realmList != null && realmList.size() == modelList.size()) {
            int size = realmList.size();
            for (int i1 = 0; i1 < size; i1++) {
                Product variant = (Product) realmList.get(i1);
                this.proxyState.checkValidObject(variant);
                modelList.setRow(i1, ((RealmObjectProxy) variant).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (realmList == null) {
                return;
            }
            int size2 = realmList.size();
            while (i < size2) {
                Product variant2 = (Product) realmList.get(i);
                this.proxyState.checkValidObject(variant2);
                modelList.addRow(((RealmObjectProxy) variant2).realmGet$proxyState().row.getObjectKey());
                i++;
            }
        }
    }

    /**
     * Sets or clears the settings link. After construction the target must pass checkValidObject.
     * During construction, with acceptDefaultValue set and settings not excluded, an unmanaged
     * target is first copied in with copyToRealm.
     */
    @Override
    public final void setParentPromotion(Layout settings) {
        ProxyState proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (!proxyState.underConstruction) {
            baseRealm.checkIfValid();
            if (settings == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.settingsColumnKey);
                return;
            }
            this.proxyState.checkValidObject(settings);
            this.proxyState.row.setLink(this.columnInfo.settingsColumnKey, ((RealmObjectProxy) settings).realmGet$proxyState().row.getObjectKey());
        } else if (proxyState.acceptDefaultValue && !this.proxyState.excludeFields.contains("settings")) {
            if (settings != null && !(settings instanceof RealmObjectProxy)) {
                settings = (Layout) realm.copyToRealm(settings);
            }
            Row row = this.proxyState.row;
            if (settings == null) {
                row.nullifyLink(this.columnInfo.settingsColumnKey);
                return;
            }
            this.proxyState.checkValidObject(settings);
            row.getTable().setLink(this.columnInfo.settingsColumnKey, row.getObjectKey(), ((RealmObjectProxy) settings).realmGet$proxyState().row.getObjectKey());
        }
    }

    /**
     * Writes the startDate column under the same rules as setEndDate.
     */
    @Override
    public final void setStartDate(Date date) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (date == null) {
                this.proxyState.row.setNull(this.columnInfo.startDateColumnKey);
                return;
            } else {
                this.proxyState.row.setDate(this.columnInfo.startDateColumnKey, date);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (date == null) {
                row.getTable().setNull(this.columnInfo.startDateColumnKey, row.getObjectKey());
            } else {
                row.getTable().setDate(this.columnInfo.startDateColumnKey, row.getObjectKey(), date);
            }
        }
    }

    /**
     * Writes the discountValue column.
     */
    @Override
    public final void setAmount(double d) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setDouble(this.columnInfo.discountValueColumnKey, d);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setDouble(this.columnInfo.discountValueColumnKey, row.getObjectKey(), d);
        }
    }

    /**
     * Writes the validOnMonday column.
     */
    @Override
    public final void setEnabled(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.validOnMondayColumnKey, z);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setBoolean(this.columnInfo.validOnMondayColumnKey, row.getObjectKey(), z);
        }
    }

    /**
     * Works like setItems on the promotedVariants column, with promotedVariants as the name
     * checked in excludeFields.
     */
    @Override
    public final void setOrderItems(RealmList realmList) {
        ProxyState proxyState = this.proxyState;
        int i = 0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("promotedVariants")) {
                return;
            }
            // Unmanaged elements are copied into the Realm before they are linked.
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList realmList2 = new RealmList();
                for (Product next : (Iterable<Product>) realmList) {
                    if (next != null && !(next instanceof RealmObjectProxy)) {
                        realmList2.add((Product) realm.copyToRealm(next));
                        continue;
                    }
                    realmList2.add(next);
                }
                realmList = realmList2;
            }
        }
        this.proxyState.realm.checkIfValid();
        OsList modelList = this.proxyState.row.getModelList(this.columnInfo.promotedVariantsColumnKey);
        if (realmList != null && realmList.size() == modelList.size()) {
            int size = realmList.size();
            for (int i1 = 0; i1 < size; i1++) {
                Product variant = (Product) realmList.get(i1);
                this.proxyState.checkValidObject(variant);
                modelList.setRow(i1, ((RealmObjectProxy) variant).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (realmList == null) {
                return;
            }
            int size2 = realmList.size();
            while (i < size2) {
                Product variant2 = (Product) realmList.get(i);
                this.proxyState.checkValidObject(variant2);
                modelList.addRow(((RealmObjectProxy) variant2).realmGet$proxyState().row.getObjectKey());
                i++;
            }
        }
    }

    /**
     * Same pattern as setParentPromotion for the constraint link, with constraint as the
     * excluded-field name.
     */
    @Override
    public final void setConstraint(Task2 constraint) {
        ProxyState proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (!proxyState.underConstruction) {
            baseRealm.checkIfValid();
            if (constraint == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.constraintColumnKey);
                return;
            }
            this.proxyState.checkValidObject(constraint);
            this.proxyState.row.setLink(this.columnInfo.constraintColumnKey, ((RealmObjectProxy) constraint).realmGet$proxyState().row.getObjectKey());
        } else if (proxyState.acceptDefaultValue && !this.proxyState.excludeFields.contains("constraint")) {
            if (constraint != null && !(constraint instanceof RealmObjectProxy)) {
                constraint = (Task2) realm.copyToRealm(constraint);
            }
            Row row = this.proxyState.row;
            if (constraint == null) {
                row.nullifyLink(this.columnInfo.constraintColumnKey);
                return;
            }
            this.proxyState.checkValidObject(constraint);
            row.getTable().setLink(this.columnInfo.constraintColumnKey, row.getObjectKey(), ((RealmObjectProxy) constraint).realmGet$proxyState().row.getObjectKey());
        }
    }

    /**
     * Writes the validOnSunday column.
     */
    @Override
    public final void setStackable(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.validOnSundayColumnKey, z);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setBoolean(this.columnInfo.validOnSundayColumnKey, row.getObjectKey(), z);
        }
    }

    /**
     * Writes the minOrderValue column.
     */
    @Override
    public final void setMaxDiscount(double d) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setDouble(this.columnInfo.minOrderValueColumnKey, d);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setDouble(this.columnInfo.minOrderValueColumnKey, row.getObjectKey(), d);
        }
    }

    /**
     * Writes the validOnSaturday column.
     */
    @Override
    public final void setExclusive(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.validOnSaturdayColumnKey, z);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setBoolean(this.columnInfo.validOnSaturdayColumnKey, row.getObjectKey(), z);
        }
    }

    /**
     * Same pattern as setParentPromotion for the application link, with application as the
     * excluded-field name.
     */
    @Override
    public final void setTemplate(OrderLine2 application) {
        ProxyState proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (!proxyState.underConstruction) {
            baseRealm.checkIfValid();
            if (application == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.applicationColumnKey);
                return;
            }
            this.proxyState.checkValidObject(application);
            this.proxyState.row.setLink(this.columnInfo.applicationColumnKey, ((RealmObjectProxy) application).realmGet$proxyState().row.getObjectKey());
        } else if (proxyState.acceptDefaultValue && !this.proxyState.excludeFields.contains("application")) {
            if (application != null && !(application instanceof RealmObjectProxy)) {
                application = (OrderLine2) realm.copyToRealm(application);
            }
            Row row = this.proxyState.row;
            if (application == null) {
                row.nullifyLink(this.columnInfo.applicationColumnKey);
                return;
            }
            this.proxyState.checkValidObject(application);
            row.getTable().setLink(this.columnInfo.applicationColumnKey, row.getObjectKey(), ((RealmObjectProxy) application).realmGet$proxyState().row.getObjectKey());
        }
    }

    /**
     * Writes the validOnFriday column.
     */
    @Override
    public final void setRequiresLogin(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.validOnFridayColumnKey, z);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setBoolean(this.columnInfo.validOnFridayColumnKey, row.getObjectKey(), z);
        }
    }

    /**
     * Returns Invalid object when the proxy no longer passes RealmObject.isValid. Otherwise each
     * value is labelled with its column name, not its accessor. Lists print only their size and
     * links only a type name or null, and every accessor called re-checks the realm.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("Promotion = proxy[");
        sb.append("{id:");
        sb.append(getId());
        sb.append("},");
        sb.append("{code:");
        sb.append(getCode() != null ? getCode() : "null");
        sb.append("},");
        sb.append("{name:");
        sb.append(getName() != null ? getName() : "null");
        sb.append("},");
        sb.append("{description:");
        sb.append(getDescription() != null ? getDescription() : "null");
        sb.append("},");
        sb.append("{type:");
        sb.append(getQuantity());
        sb.append("},");
        sb.append("{usageFrequency:");
        sb.append(getUsageCount());
        sb.append("},");
        sb.append("{usageType:");
        sb.append(getUsageLimit());
        sb.append("},");
        sb.append("{startDate:");
        sb.append(getStartDate() != null ? getStartDate() : "null");
        sb.append("},");
        sb.append("{endDate:");
        sb.append(getEndDate() != null ? getEndDate() : "null");
        sb.append("},");
        sb.append("{discountValue:");
        sb.append(getAmount());
        sb.append("},");
        sb.append("{discountPercentage:");
        sb.append(getDiscountValue());
        sb.append("},");
        sb.append("{validOnMonday:");
        sb.append(isEnabled());
        sb.append("},");
        sb.append("{validOnTuesday:");
        sb.append(isCombinable());
        sb.append("},");
        sb.append("{validOnWednesday:");
        sb.append(isAutoApply());
        sb.append("},");
        sb.append("{validOnThursday:");
        sb.append(isGlobal());
        sb.append("},");
        sb.append("{validOnFriday:");
        sb.append(isRequiresLogin());
        sb.append("},");
        sb.append("{validOnSaturday:");
        sb.append(isExclusive());
        sb.append("},");
        sb.append("{validOnSunday:");
        sb.append(isStackable());
        sb.append("},");
        sb.append("{minOrderQuantity:");
        sb.append(getMaxItems());
        sb.append("},");
        sb.append("{minOrderValue:");
        sb.append(getMaxDiscount());
        sb.append("},");
        sb.append("{isActive:");
        sb.append(isCancelled());
        sb.append("},");
        sb.append("{items:");
        sb.append("RealmList<Variant>[");
        sb.append(getItems().size());
        sb.append("]},");
        sb.append("{promotedVariants:");
        sb.append("RealmList<Variant>[");
        sb.append(getOrderItems().size());
        sb.append("]},");
        sb.append("{minItemQuantity:");
        sb.append(getMinItems());
        sb.append("},");
        sb.append("{freeItemQuantity:");
        sb.append(getPriority());
        sb.append("},");
        sb.append("{constraint:");
        sb.append(getConstraint() != null ? "PromotionConstraint" : "null");
        sb.append("},");
        sb.append("{application:");
        sb.append(getTemplate() != null ? "PromotionApplication" : "null");
        sb.append("},");
        sb.append("{settings:");
        sb.append(getParentPromotion() != null ? "PromotionPOSSettings" : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
