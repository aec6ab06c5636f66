/*
 * Keeps the Order model in one row of a Realm table: the static block builds that table's schema,
 * the static methods copy, detach or insert whole object graphs, and the instance methods read and
 * write the columns of one bound row. W2 puts realm, row and column info on the thread's object
 * context before it constructs a proxy, and realm$injectObjectContext reads that context to fill
 * the k0 and l0 fields the accessors depend on. Each static method hands one cache through its
 * recursive calls into the proxies of linked classes, so each source object is copied or written
 * once and cycles end. Y2 and Z2 create rows and refuse a duplicate primary key, while a3 and b3
 * reuse a matching row and overwrite every column, nulls included.
 */
package io.realm;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.model.Discount;
import app.model.CartItem;
import app.model.ItemDetails;
import app.model.Order;
import app.model.Method2;
import app.model.Promotion;
import app.model.RecordEntry;
import app.model.Item;
import app.model.Setting;
import app.model.StatusInfo;
import app.dispatch.ObjectSchemaBuilder;
import util.ProxyHelpers;

/**
 * Managed proxy for Order. Every getter and setter reads or writes the backing row instead of
 * fields inherited from Order, and the static methods copy, detach or insert orders for a realm.
 * The labels in toString pair each getter with its column, for example C() with vehicleNumber.
 */
public final class OrderRealmProxyImpl extends Order implements RealmObjectProxy {
    /**
     * Schema of the Order table, built once in the static block.
     */
    public static final OsObjectSchemaInfo q0;
    /**
     * Column keys that every accessor reads its column from, for example k0.e for the primary key
     * read by U0(); it is set once from the thread's object context in realm$injectObjectContext
     * and never replaced.
     */
    public OrderProxyColumnInfo k0;
    /**
     * Shared by every accessor: getters check its realm before reading its row, and setters
     * consult underConstruction, acceptDefaultValue and excludeFields on it before choosing how to
     * write.
     */
    public ProxyState l0;
    /**
     * Filled on the first call to k0() and returned on every later call; n0 is filled the same way
     * by j().
     */
    public RealmList m0;
    /**
     * The items wrapper kept by j(); e() rewrites the same column through getModelList(k0.f0)
     * rather than through this wrapper.
     */
    public RealmList n0;
    /**
     * Backlink results, created on the first call to J2() and I2() and reused afterwards.
     */
    public RealmResults o0;
    /**
     * p0 backs I2() and o0 backs J2(); neither is reset once set, so the first RealmResults built
     * is returned for the rest of this proxy's life.
     */
    public RealmResults p0;

    static {
        // 59 persisted and 2 computed properties are added below, and the counts passed here equal
        // those totals, so adding or removing a property means changing them too. For
        // addPersistedProperty the three flags are primary key, indexed and required; the setters
        // bear this out, since required string columns reject null and the others accept it.
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder(59, 2, "Order", false);
        // One STRING constant serves every string column; whether a column accepts null comes only
        // from the last flag, so it serves the nullable key and the required customer fields
        // alike.
        RealmFieldType stringType = RealmFieldType.STRING;
        // number is the primary key and is not required, so null is an allowed key value; every
        // lookup below searches with nativeFindFirstNull for it.
        builder.addPersistedProperty("number", stringType, true, false, false);
        // Every whole-number property uses INTEGER; the getters narrow the stored long with an int
        // cast, and nullable ones return Integer after an isNull check.
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // id is required, so its getter g() returns a plain int and every copy and insert path
        // writes it without a null check.
        builder.addPersistedProperty("id", integerType, false, false, true);
        // serverId is nullable: Y2 and Z2 skip a null value, while a3 and b3 clear the column with
        // nativeSetNull.
        builder.addPersistedProperty("serverId", stringType, false, false, false);
        RealmFieldType doubleType;
        // Both names refer to the same DOUBLE type. The nullable one is used only for
        // expectedTenderAmount, whose required flag is false.
        RealmFieldType nullableDoubleType = doubleType = RealmFieldType.DOUBLE;
        // The nine DOUBLE amounts from total to grandTotal are all required, so their getters
        // return double and every path writes them unconditionally.
        builder.addPersistedProperty("total", doubleType, false, false, true);
        builder.addPersistedProperty("tax", doubleType, false, false, true);
        builder.addPersistedProperty("rounding", doubleType, false, false, true);
        builder.addPersistedProperty("deliveryFee", doubleType, false, false, true);
        builder.addPersistedProperty("deliverySurcharge", doubleType, false, false, true);
        builder.addPersistedProperty("serviceCharge", doubleType, false, false, true);
        builder.addPersistedProperty("discountValue", doubleType, false, false, true);
        builder.addPersistedProperty("takeawayFee", doubleType, false, false, true);
        builder.addPersistedProperty("grandTotal", doubleType, false, false, true);
        // notes is nullable; its getter b0() can return null, and toString prints the text null in
        // that case.
        builder.addPersistedProperty("notes", stringType, false, false, false);
        // statusText is required: its setter p0 throws on null, and toString appends it with no
        // null guard.
        builder.addPersistedProperty("statusText", stringType, false, false, true);
        // stampsEarned is required and read as int by M1(); stampsRemaining below is its nullable
        // counterpart, read as Integer by e0().
        builder.addPersistedProperty("stampsEarned", integerType, false, false, true);
        builder.addPersistedProperty("stampsRemaining", integerType, false, false, false);
        builder.addPersistedProperty("memberPhone", stringType, false, false, false);
        builder.addPersistedProperty("memberName", stringType, false, false, false);
        builder.addPersistedProperty("memberEmail", stringType, false, false, false);
        // pax is nullable, which is why the insert paths receive it as a Number and widen it with
        // longValue().
        builder.addPersistedProperty("pax", integerType, false, false, false);
        builder.addPersistedProperty("sequenceNumber", stringType, false, false, false);
        builder.addPersistedProperty("lifetimeSequenceNumber", stringType, false, false, false);
        // From paymentMethodValue to priceModeOrdinal every integer column is required except
        // preparationStatusValue, matching their int getters and setters.
        builder.addPersistedProperty("paymentMethodValue", integerType, false, false, true);
        builder.addPersistedProperty("paymentStatusValue", integerType, false, false, true);
        builder.addPersistedProperty("serverSyncStatusValue", integerType, false, false, true);
        builder.addPersistedProperty("memberSyncStatusValue", integerType, false, false, true);
        builder.addPersistedProperty("topUpStatusOrdinal", integerType, false, false, true);
        builder.addPersistedProperty("typeValue", integerType, false, false, true);
        builder.addPersistedProperty("channelValue", integerType, false, false, true);
        builder.addPersistedProperty("deliveryStatusValue", integerType, false, false, true);
        builder.addPersistedProperty("statusValue", integerType, false, false, true);
        // preparationStatusValue is the one nullable integer in this run, so y1() returns Integer
        // and e1 clears the column on null.
        builder.addPersistedProperty("preparationStatusValue", integerType, false, false, false);
        builder.addPersistedProperty("priceModeOrdinal", integerType, false, false, true);
        // OBJECT serves every to-one link here, the embedded aggregatorMetadata included.
        RealmFieldType objectType = RealmFieldType.OBJECT;
        // Links name the target by its schema name, which is not always the Java class:
        // deliveryInfo reads back as RecordEntry, deliveryTask as ItemDetails, memberCard as
        // Setting and items as CartItem.
        builder.addPersistedLinkProperty("promotion", objectType, "Promotion");
        // LIST serves payments and items; the update-style paths turn a null source list into an
        // empty stored list.
        RealmFieldType listType = RealmFieldType.LIST;
        // payments names Payment in the schema, while the Java side reads its elements as Method2
        // and copies them through PaymentRealmProxyImpl.
        builder.addPersistedLinkProperty("payments", listType, "Payment");
        // cashPaymentAmount and change are the only FLOAT columns; their setters G and n0 write
        // with nativeSetFloat directly while the object is under construction.
        RealmFieldType floatType = RealmFieldType.FLOAT;
        builder.addPersistedProperty("cashPaymentAmount", floatType, false, false, true);
        builder.addPersistedProperty("change", floatType, false, false, true);
        // expectedTenderAmount is the only nullable double, so G1() returns Double and c1 clears
        // the column on null.
        builder.addPersistedProperty("expectedTenderAmount", nullableDoubleType, false, false, false);
        builder.addPersistedLinkProperty("deliveryInfo", objectType, "DeliveryInfo");
        builder.addPersistedLinkProperty("deliveryTask", objectType, "DeliveryTask");
        // DATE serves paymentCompletionTime, created and lastUpdated; the insert paths store each
        // one as the millisecond value from Date.getTime().
        RealmFieldType dateType = RealmFieldType.DATE;
        // paymentCompletionTime is nullable, so O() checks isNull before calling getDate.
        builder.addPersistedProperty("paymentCompletionTime", dateType, false, false, false);
        // stampsOverride is nullable and read through y() as Integer.
        builder.addPersistedProperty("stampsOverride", integerType, false, false, false);
        builder.addPersistedProperty("vehicleNumber", stringType, false, false, false);
        // The five customer fields and rejectionReason are required strings: their setters throw
        // on null, whereas Y2 and Z2 skip a null value instead of throwing.
        builder.addPersistedProperty("customerName", stringType, false, false, true);
        builder.addPersistedProperty("customerMobileNumber", stringType, false, false, true);
        builder.addPersistedProperty("customerEmail", stringType, false, false, true);
        builder.addPersistedProperty("customerAddress", stringType, false, false, true);
        builder.addPersistedProperty("rejectionReason", stringType, false, false, true);
        // paymentReceiptPhotoPath is nullable; F1 clears it on null and v0() may return null.
        builder.addPersistedProperty("paymentReceiptPhotoPath", stringType, false, false, false);
        // created is the only indexed property and is nullable.
        builder.addPersistedProperty("created", dateType, false, true, false);
        // tableNumber is required, so r0 throws on null.
        builder.addPersistedProperty("tableNumber", stringType, false, false, true);
        // storeCode and employeeCode are nullable strings, set by h1 and q1.
        builder.addPersistedProperty("storeCode", stringType, false, false, false);
        builder.addPersistedProperty("employeeCode", stringType, false, false, false);
        // items are handled through ItemLinkProxy in every copy and insert path and read back as
        // CartItem elements by j().
        builder.addPersistedLinkProperty("items", listType, "Item");
        // aggregatorMetadata is embedded: every copy and insert path creates it under this row and
        // rejects a second parent for it.
        builder.addPersistedLinkProperty("aggregatorMetadata", objectType, "AggregatorMetadata");
        // memberCard is an ordinary link, read back as Setting and copied through
        // MemberCardLinkProxy.
        builder.addPersistedLinkProperty("memberCard", objectType, "MemberCard");
        // readStatus is a nullable integer, read by I0() and cleared by l1 on null.
        builder.addPersistedProperty("readStatus", integerType, false, false, false);
        // lastUpdated is required, so o1 throws on null.
        builder.addPersistedProperty("lastUpdated", dateType, false, false, true);
        // revisionNumber is the last persisted property and is required; R0 throws on null.
        builder.addPersistedProperty("revisionNumber", stringType, false, false, true);
        // Computed backlinks: every Redemption and BalanceUpdate whose order field points at this
        // row. They have no column here, no copy or insert method writes them, and they are read
        // through J2() and I2().
        builder.addComputedLinkProperty("redemptions", "Redemption", "order");
        // Same shape as the line above; both computed properties follow the field named order.
        builder.addComputedLinkProperty("balanceUpdates", "BalanceUpdate", "order");
        // q0 keeps the finished schema; OrderRealmProxy.expectedObjectSchemaInfo reads this same
        // field.
        q0 = builder.build();
    }

    /**
     * In this file proxies are constructed only inside W2, between the context call b(...) and
     * a().
     */
    public OrderRealmProxyImpl() {
        // Marks construction finished on the proxy state, which every setter consults through
        // underConstruction. It needs l0 to be set already, which realm$injectObjectContext does.
        l0.setConstructionFinished();
    }

    // Copies an order into the realm; with update set, an existing row with the same primary key is overwritten.
    public static Order W2(Realm realm, OrderProxyColumnInfo columnInfo, Order object, boolean update, Map cache, Set flags) {
        // A proxy from another thread is rejected. One already held by a realm with the same
        // configuration.c is returned unchanged, before the cache is consulted.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy with no realm skips both checks below and is copied like a plain object.
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.c.equals(realm.configuration.c)) {
                    return object;
                }
            }
        }
        // The cache maps each source object to its copy, so an object reached twice in one call is
        // copied only once.
        ThreadLocal objectContextHolder = BaseRealm.objectContext;
        // The context is fetched once, before any branch, and is used by both the update and the
        // create path.
        ShrunkRealmObjectContext objectContext = (ShrunkRealmObjectContext) objectContextHolder.get();
        // The lookup is by source object, so an object reached earlier in this same call returns
        // its first copy.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (Order) cachedProxy;
        }
        // canUpdate picks which of the two paths below runs; result and existingProxy stay null
        // unless a row is found.
        boolean canUpdate;
        Order result;
        OrderRealmProxyImpl existingProxy;
        // With update, the row is looked up by primary key. When none exists, canUpdate turns
        // false and the object is created as if update were off.
        if (update) {
            // The table is fetched only for the primary key search; the update path fetches it
            // again below.
            Table table = realm.schema.g(Order.class);
            long pkColumnKey = columnInfo.e;
            // The key is read from the source object through its getter, whether the source is a
            // plain Order or a proxy of another realm.
            String primaryKey = object.U0();
            long rowKey;
            // A null key goes to nativeFindFirstNull, and only a non-null key is handed to
            // findFirstString.
            if (primaryKey == null) {
                rowKey = Table.nativeFindFirstNull(table.a, pkColumnKey);
            } else {
                rowKey = table.findFirstString(pkColumnKey, primaryKey);
            }
            // -1 means no row holds this key.
            if (rowKey != -1L) {
                try {
                    // Order matters: b(...) is called on the thread's object context before the
                    // proxy is constructed, and realm$injectObjectContext reads that same
                    // thread-local context while the proxy is built. The finally block calls a()
                    // even when construction throws.
                    objectContext.b(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                    // The proxy is bound to the found row; its values are about to be overwritten,
                    // not read.
                    existingProxy = new OrderRealmProxyImpl();
                    // Cached before any column is written, so a link chain that leads back to this
                    // order in this call reuses existingProxy.
                    cache.put(object, existingProxy);
                } finally {
                    objectContext.a();
                }
                result = existingProxy;
                // update is true here, so canUpdate is true only when a row was found.
                canUpdate = update;
            } else {
                canUpdate = false;
                existingProxy = null;
                result = null;
            }
        } else {
            // update is false here, so canUpdate is false as well.
            canUpdate = update;
            existingProxy = null;
            result = null;
        }
        // Update path: every value, links included, is gathered in one builder and written to the
        // existing row by a single updateExistingTopLevelObject call at the end.
        if (canUpdate) {
            Table table = realm.schema.g(Order.class);
            // The builder gets the caller's flags set; the create path below builds its own
            // builder with the same flags.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The primary key is added again with the very value the row was found by, so the key
            // column does not change.
            builder.addString(columnInfo.e, object.U0());
            builder.addInteger(columnInfo.f, object.g());
            builder.addString(columnInfo.g, object.J());
            builder.addDouble(columnInfo.h, object.K1());
            builder.addDouble(columnInfo.i, object.F());
            builder.addDouble(columnInfo.j, object.y0());
            builder.addDouble(columnInfo.k, object.s0());
            builder.addDouble(columnInfo.l, object.s1());
            builder.addDouble(columnInfo.m, object.V());
            builder.addDouble(columnInfo.n, object.F0());
            builder.addDouble(columnInfo.o, object.m0());
            builder.addDouble(columnInfo.p, object.z0());
            builder.addString(columnInfo.q, object.b0());
            builder.addString(columnInfo.r, object.N0());
            builder.addInteger(columnInfo.s, object.M1());
            builder.addInteger(columnInfo.t, object.e0());
            builder.addString(columnInfo.u, object.H1());
            builder.addString(columnInfo.v, object.J1());
            builder.addString(columnInfo.w, object.D());
            builder.addInteger(columnInfo.x, object.R());
            builder.addString(columnInfo.y, object.J0());
            builder.addString(columnInfo.z, object.q0());
            builder.addInteger(columnInfo.A, object.h0());
            builder.addInteger(columnInfo.B, object.S());
            builder.addInteger(columnInfo.C, object.d1());
            builder.addInteger(columnInfo.D, object.x0());
            builder.addInteger(columnInfo.E, object.T0());
            builder.addInteger(columnInfo.F, object.C0());
            builder.addInteger(columnInfo.G, object.p());
            builder.addInteger(columnInfo.H, object.E1());
            builder.addInteger(columnInfo.I, object.i());
            builder.addInteger(columnInfo.J, object.y1());
            builder.addInteger(columnInfo.K, object.b1());
            Promotion promotion = object.Q0();
            // Each related class's column info comes from schema.c and is cast to that proxy's own
            // column info type.
            RealmSchema schema = realm.schema;
            // A null promotion is written as an explicit null, so an existing link is cleared.
            if (promotion == null) {
                builder.addNull(columnInfo.L);
            } else {
                // A related object already copied in this call reuses its copy, which keeps one
                // row per source object.
                Promotion cachedPromotion = (Promotion) cache.get(promotion);
                if (cachedPromotion != null) {
                    builder.addObject(columnInfo.L, cachedPromotion);
                } else {
                    // The related object is copied with update true, so it too overwrites a row
                    // with its primary key.
                    builder.addObject(columnInfo.L, PromotionLinkProxy.X2(realm, (PromotionColumnInfo) schema.c(Promotion.class), promotion, true, cache, flags));
                }
            }
            // An empty list is not null, so it takes this branch and the stored list ends up empty
            // too.
            RealmList payments = object.k0();
            if (payments != null) {
                // The list holds managed elements before the builder takes it; the stored list
                // then matches the source in order.
                RealmList managedPayments = new RealmList();
                // The index loop keeps source order; an element listed twice is found in the cache
                // the second time, so it appears twice but is copied into one row.
                for (int i = 0; i < payments.size(); i++) {
                    Method2 payment = (Method2) payments.get(i);
                    Method2 cachedPayment = (Method2) cache.get(payment);
                    if (cachedPayment != null) {
                        managedPayments.add(cachedPayment);
                    } else {
                        // The same cache and flags go to the payment copy, so links inside it
                        // follow the same one-copy-per-object rule.
                        managedPayments.add(PaymentRealmProxyImpl.g2(realm, (PaymentProxyColumnInfo) schema.c(Method2.class), payment, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.M, managedPayments);
            } else {
                // A null source list still gets an entry for this column in the builder, through
                // ProxyHelpers.addEmptyList, instead of being skipped.
                ProxyHelpers.addEmptyList(builder, columnInfo.M);
            }
            // Scalar columns that sit between links in the schema are added at this point, in the
            // same order as in the create path.
            builder.addFloat(columnInfo.N, object.p1());
            builder.addFloat(columnInfo.O, object.N());
            builder.addDouble(columnInfo.P, object.G1());
            // deliveryInfo, deliveryTask and memberCard follow the promotion steps: null becomes
            // an explicit null, a cached copy is reused, otherwise the related proxy copies it
            // with update true.
            RecordEntry deliveryInfo = object.H0();
            if (deliveryInfo == null) {
                builder.addNull(columnInfo.Q);
            } else {
                RecordEntry cachedDeliveryInfo = (RecordEntry) cache.get(deliveryInfo);
                if (cachedDeliveryInfo != null) {
                    builder.addObject(columnInfo.Q, cachedDeliveryInfo);
                } else {
                    builder.addObject(columnInfo.Q, DeliveryInfoLinkProxy.f2(realm, (DeliveryInfoColumnInfo) schema.c(RecordEntry.class), deliveryInfo, true, cache, flags));
                }
            }
            ItemDetails deliveryTask = object.U();
            if (deliveryTask == null) {
                builder.addNull(columnInfo.R);
            } else {
                ItemDetails cachedDeliveryTask = (ItemDetails) cache.get(deliveryTask);
                if (cachedDeliveryTask != null) {
                    builder.addObject(columnInfo.R, cachedDeliveryTask);
                } else {
                    builder.addObject(columnInfo.R, DeliveryTaskLinkProxy.v2(realm, (DeliveryTaskColumnInfo) schema.c(ItemDetails.class), deliveryTask, true, cache, flags));
                }
            }
            builder.addDate(columnInfo.S, object.O());
            builder.addInteger(columnInfo.T, object.y());
            builder.addString(columnInfo.U, object.C());
            builder.addString(columnInfo.V, object.d());
            builder.addString(columnInfo.W, object.L1());
            builder.addString(columnInfo.X, object.w());
            builder.addString(columnInfo.Y, object.W());
            builder.addString(columnInfo.Z, object.L());
            builder.addString(columnInfo.a0, object.v0());
            builder.addDate(columnInfo.b0, object.b());
            builder.addString(columnInfo.c0, object.u());
            builder.addString(columnInfo.d0, object.D1());
            builder.addString(columnInfo.e0, object.I1());
            // items repeat the payments steps, copying each missed element with ItemLinkProxy.J2
            // and update true.
            RealmList items = object.j();
            if (items != null) {
                RealmList managedItems = new RealmList();
                for (int i = 0; i < items.size(); i++) {
                    CartItem item = (CartItem) items.get(i);
                    CartItem cachedItem = (CartItem) cache.get(item);
                    if (cachedItem != null) {
                        managedItems.add(cachedItem);
                    } else {
                        managedItems.add(ItemLinkProxy.J2(realm, (ItemLinkColumnInfo) schema.c(CartItem.class), item, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.f0, managedItems);
            } else {
                ProxyHelpers.addEmptyList(builder, columnInfo.f0);
            }
            // aggregatorMetadata is handled unlike the other links; it is never added to the
            // builder.
            StatusInfo aggregatorMetadata = object.r1();
            if (aggregatorMetadata == null) {
                builder.addNull(columnInfo.g0);
            } else {
                if ((StatusInfo) cache.get(aggregatorMetadata) != null) {
                    // An embedded object may have only one parent. Finding it in the cache means
                    // another parent copied it earlier in this call, so this throws. The values
                    // already added to the builder have not been written yet, so the existing row
                    // keeps its old fields.
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaggregatorMetadata.toString()");
                }
                // Unlike the other links, the embedded object is not handed to the builder. It is
                // created straight under the existing row, and existingProxy is non-null here
                // because canUpdate is only true when that row was found.
                long embeddedKey = ((Row) existingProxy.l0.row).createEmbeddedObject(columnInfo.g0, RealmFieldType.OBJECT);
                // The key from createEmbeddedObject selects the StatusInfo row that
                // AggregatorMetadataRealmProxyImpl.l2 receives with the realm.
                AggregatorMetadataRealmProxyImpl embeddedProxy = AggregatorMetadataRealmProxyImpl.l2(realm, schema.g(StatusInfo.class).getUncheckedRow(embeddedKey));
                // The embedded proxy is cached before m2 runs, so a second parent met later in
                // this call finds it and throws.
                cache.put(aggregatorMetadata, embeddedProxy);
                AggregatorMetadataRealmProxyImpl.m2(realm, aggregatorMetadata, embeddedProxy, flags);
            }
            Setting memberCard = object.k();
            if (memberCard == null) {
                builder.addNull(columnInfo.h0);
            } else {
                Setting cachedMemberCard = (Setting) cache.get(memberCard);
                if (cachedMemberCard != null) {
                    builder.addObject(columnInfo.h0, cachedMemberCard);
                } else {
                    builder.addObject(columnInfo.h0, MemberCardLinkProxy.Z1(realm, (MemberCardLinkColumnInfo) schema.c(Setting.class), memberCard, true, cache, flags));
                }
            }
            // The last three scalars go in after the links, so every column is in the builder
            // before the single update call.
            builder.addInteger(columnInfo.i0, object.I0());
            builder.addDate(columnInfo.j0, object.O0());
            builder.addString(columnInfo.k0, object.D0());
            // Until this call nothing but the embedded object has been written to the existing
            // row.
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                result = (Order) cachedCopy;
            } else {
                // Create path: only scalar columns go into the builder. Links are set afterwards
                // through the new proxy, once its row exists and it sits in the cache.
                Table table = realm.schema.g(Order.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // The primary key is added with the scalars so createNewObject can make the row
                // under that key in one step.
                builder.addString(columnInfo.e, object.U0());
                builder.addInteger(columnInfo.f, object.g());
                builder.addString(columnInfo.g, object.J());
                builder.addDouble(columnInfo.h, object.K1());
                builder.addDouble(columnInfo.i, object.F());
                builder.addDouble(columnInfo.j, object.y0());
                builder.addDouble(columnInfo.k, object.s0());
                builder.addDouble(columnInfo.l, object.s1());
                builder.addDouble(columnInfo.m, object.V());
                builder.addDouble(columnInfo.n, object.F0());
                builder.addDouble(columnInfo.o, object.m0());
                builder.addDouble(columnInfo.p, object.z0());
                builder.addString(columnInfo.q, object.b0());
                builder.addString(columnInfo.r, object.N0());
                builder.addInteger(columnInfo.s, object.M1());
                builder.addInteger(columnInfo.t, object.e0());
                builder.addString(columnInfo.u, object.H1());
                builder.addString(columnInfo.v, object.J1());
                builder.addString(columnInfo.w, object.D());
                builder.addInteger(columnInfo.x, object.R());
                builder.addString(columnInfo.y, object.J0());
                builder.addString(columnInfo.z, object.q0());
                builder.addInteger(columnInfo.A, object.h0());
                builder.addInteger(columnInfo.B, object.S());
                builder.addInteger(columnInfo.C, object.d1());
                builder.addInteger(columnInfo.D, object.x0());
                builder.addInteger(columnInfo.E, object.T0());
                builder.addInteger(columnInfo.F, object.C0());
                builder.addInteger(columnInfo.G, object.p());
                builder.addInteger(columnInfo.H, object.E1());
                builder.addInteger(columnInfo.I, object.i());
                builder.addInteger(columnInfo.J, object.y1());
                builder.addInteger(columnInfo.K, object.b1());
                // Links and lists are left out at this point; the scalars that follow them in the
                // schema are added straight after K.
                builder.addFloat(columnInfo.N, object.p1());
                builder.addFloat(columnInfo.O, object.N());
                builder.addDouble(columnInfo.P, object.G1());
                builder.addDate(columnInfo.S, object.O());
                builder.addInteger(columnInfo.T, object.y());
                builder.addString(columnInfo.U, object.C());
                builder.addString(columnInfo.V, object.d());
                builder.addString(columnInfo.W, object.L1());
                builder.addString(columnInfo.X, object.w());
                builder.addString(columnInfo.Y, object.W());
                builder.addString(columnInfo.Z, object.L());
                builder.addString(columnInfo.a0, object.v0());
                builder.addDate(columnInfo.b0, object.b());
                builder.addString(columnInfo.c0, object.u());
                builder.addString(columnInfo.d0, object.D1());
                builder.addString(columnInfo.e0, object.I1());
                builder.addInteger(columnInfo.i0, object.I0());
                builder.addDate(columnInfo.j0, object.O0());
                builder.addString(columnInfo.k0, object.D0());
                // Creates the row with all scalar columns, the primary key included.
                UncheckedRow row = builder.createNewObject();
                // Same context pattern as the update path, without try/finally here.
                ShrunkRealmObjectContext context = (ShrunkRealmObjectContext) objectContextHolder.get();
                // Column info for the new proxy comes from schema.c(Order.class), not from the
                // columnInfo parameter the update path passes.
                RealmSchema schema = realm.schema;
                context.b(realm, row, schema.c(Order.class), false, Collections.emptyList());
                // The constructor reads realm, row and column info from the context set on the
                // line above.
                OrderRealmProxyImpl proxyObject = new OrderRealmProxyImpl();
                context.a();
                // The cache entry is made before any link or list is copied, so a chain of links
                // that leads back to this order finds this proxy instead of copying the order
                // again without end.
                cache.put(object, proxyObject);
                Promotion promotion = object.Q0();
                if (promotion == null) {
                    // Links are set through the proxy's own setters, which take the
                    // non-construction branch because the constructor has finished.
                    proxyObject.P(null);
                } else {
                    Promotion cachedPromotion = (Promotion) cache.get(promotion);
                    if (cachedPromotion != null) {
                        proxyObject.P(cachedPromotion);
                    } else {
                        proxyObject.P(PromotionLinkProxy.X2(realm, (PromotionColumnInfo) schema.c(Promotion.class), promotion, update, cache, flags));
                    }
                }
                // A null source list leaves the new row's list untouched; unlike the update path,
                // no empty list is added.
                RealmList payments = object.k0();
                if (payments != null) {
                    // Writes into the new row's own list; clearing first leaves exactly the source
                    // elements, in order.
                    RealmList managedPayments = proxyObject.k0();
                    managedPayments.clear();
                    for (int i = 0; i < payments.size(); i++) {
                        Method2 payment = (Method2) payments.get(i);
                        Method2 cachedPayment = (Method2) cache.get(payment);
                        if (cachedPayment != null) {
                            managedPayments.add(cachedPayment);
                        } else {
                            // Related objects follow the caller's update flag: with update off
                            // they are created as new rows too.
                            managedPayments.add(PaymentRealmProxyImpl.g2(realm, (PaymentProxyColumnInfo) schema.c(Method2.class), payment, update, cache, flags));
                        }
                    }
                }
                RecordEntry deliveryInfo = object.H0();
                if (deliveryInfo == null) {
                    proxyObject.m1(null);
                } else {
                    RecordEntry cachedDeliveryInfo = (RecordEntry) cache.get(deliveryInfo);
                    if (cachedDeliveryInfo != null) {
                        proxyObject.m1(cachedDeliveryInfo);
                    } else {
                        proxyObject.m1(DeliveryInfoLinkProxy.f2(realm, (DeliveryInfoColumnInfo) schema.c(RecordEntry.class), deliveryInfo, update, cache, flags));
                    }
                }
                ItemDetails deliveryTask = object.U();
                if (deliveryTask == null) {
                    proxyObject.w0(null);
                } else {
                    ItemDetails cachedDeliveryTask = (ItemDetails) cache.get(deliveryTask);
                    if (cachedDeliveryTask != null) {
                        proxyObject.w0(cachedDeliveryTask);
                    } else {
                        proxyObject.w0(DeliveryTaskLinkProxy.v2(realm, (DeliveryTaskColumnInfo) schema.c(ItemDetails.class), deliveryTask, update, cache, flags));
                    }
                }
                // items repeat the payments steps against proxyObject.j(), copying misses with
                // ItemLinkProxy.J2.
                RealmList items = object.j();
                if (items != null) {
                    RealmList managedItems = proxyObject.j();
                    managedItems.clear();
                    for (int i = 0; i < items.size(); i++) {
                        CartItem item = (CartItem) items.get(i);
                        CartItem cachedItem = (CartItem) cache.get(item);
                        if (cachedItem != null) {
                            managedItems.add(cachedItem);
                        } else {
                            managedItems.add(ItemLinkProxy.J2(realm, (ItemLinkColumnInfo) schema.c(CartItem.class), item, update, cache, flags));
                        }
                    }
                }
                StatusInfo aggregatorMetadata = object.r1();
                if (aggregatorMetadata == null) {
                    proxyObject.v1(null);
                } else {
                    // Same one-parent rule for the embedded object as in the update path.
                    if ((StatusInfo) cache.get(aggregatorMetadata) != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaggregatorMetadata.toString()");
                    }
                    // The embedded object can only be created once the parent row exists, which is
                    // why this comes after createNewObject.
                    long embeddedKey = ((Row) proxyObject.l0.row).createEmbeddedObject(columnInfo.g0, RealmFieldType.OBJECT);
                    AggregatorMetadataRealmProxyImpl embeddedProxy = AggregatorMetadataRealmProxyImpl.l2(realm, schema.g(StatusInfo.class).getUncheckedRow(embeddedKey));
                    cache.put(aggregatorMetadata, embeddedProxy);
                    AggregatorMetadataRealmProxyImpl.m2(realm, aggregatorMetadata, embeddedProxy, flags);
                }
                Setting memberCard = object.k();
                if (memberCard == null) {
                    proxyObject.f(null);
                } else {
                    Setting cachedMemberCard = (Setting) cache.get(memberCard);
                    if (cachedMemberCard != null) {
                        proxyObject.f(cachedMemberCard);
                    } else {
                        proxyObject.f(MemberCardLinkProxy.Z1(realm, (MemberCardLinkColumnInfo) schema.c(Setting.class), memberCard, update, cache, flags));
                    }
                }
                // By now every link and list has been written to the new row through the proxy's
                // own setters.
                result = proxyObject;
            }
        }
        // result is one of four things: the same-config proxy returned earlier, a cached copy, the
        // updated existing proxy, or the new proxy.
        return result;
    }

    // Builds an unmanaged copy of a managed order, following links down to maxDepth.
    public static Order X2(Order object, int depth, int maxDepth, Map cache) {
        // A null source, or a depth past maxDepth, gives null.
        if (depth <= maxDepth && object != null) {
            // This cache holds CacheData values, so it cannot be shared with W2 or the insert
            // methods, whose caches hold proxies or Long keys; the cast would throw.
            io.realm.internal.CacheData cachedData = (io.realm.internal.CacheData) cache.get(object);
            Order copy;
            if (cachedData == null) {
                // The copy is a plain Order built with new, filled below through its setters.
                copy = new Order();
                // The copy is cached before its fields are filled, so a cycle back to this order
                // returns this copy.
                cache.put(object, new io.realm.internal.CacheData(depth, copy));
            } else {
                int cachedDepth = cachedData.a;
                RealmObject cachedObject = cachedData.b;
                // Each source object is copied once per call. A copy made at the same or a smaller
                // depth is reused as is. A copy made deeper is refilled below at the smaller depth
                // so its links are followed further. Example: with maxDepth 2, an order first met
                // at depth 2 gets null lists; met again at depth 1, the same copy is refilled and
                // its lists are copied with children at depth 2.
                if (depth >= cachedDepth) {
                    return (Order) cachedObject;
                }
                copy = (Order) cachedObject;
                // The smaller depth is recorded so a later visit at this depth or deeper reuses
                // the copy.
                cachedData.a = depth;
            }
            // The cast requires the source to be a proxy; a plain Order passed here throws
            // ClassCastException before any field is copied.
            Realm objectRealm = (Realm) (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // Each value is read through the source's getter, so it comes from the row at its
            // current contents.
            copy.o(object.U0());
            copy.q(object.g());
            copy.w1(object.J());
            copy.Q(object.K1());
            copy.T(object.F());
            copy.E(object.y0());
            copy.M0(object.s0());
            copy.H(object.s1());
            copy.t1(object.V());
            copy.P0(object.F0());
            copy.r(object.m0());
            copy.B0(object.z0());
            copy.t0(object.b0());
            copy.p0(object.N0());
            copy.B1(object.M1());
            copy.Z(object.e0());
            copy.g1(object.H1());
            copy.i1(object.J1());
            copy.V0(object.D());
            copy.a1(object.R());
            copy.C1(object.J0());
            copy.K0(object.q0());
            copy.A1(object.h0());
            copy.j1(object.S());
            copy.a0(object.d1());
            copy.X(object.x0());
            copy.M(object.T0());
            copy.v(object.C0());
            copy.A0(object.p());
            copy.Y0(object.E1());
            copy.h(object.i());
            copy.e1(object.y1());
            copy.x1(object.b1());
            Promotion promotion = object.Q0();
            // Every link and list element is copied one level deeper.
            int nextDepth = depth + 1;
            // The call is made even when promotion is null; that case is left to
            // PromotionLinkProxy.Y2.
            copy.P(PromotionLinkProxy.Y2(promotion, nextDepth, maxDepth, cache));
            // itemIndex is used only by the items loop further down.
            int itemIndex = 0;
            // At maxDepth the lists are set to null, not to empty lists. The to-one links are
            // still handed nextDepth, which is past maxDepth here.
            if (depth == maxDepth) {
                copy.t(null);
            } else {
                RealmList payments = object.k0();
                // The new list is set on the copy before it is filled, so the copy refers to it
                // from the start.
                RealmList paymentsCopy = new RealmList();
                copy.t(paymentsCopy);
                // The source list comes from k0(), so it is the managed list of this order.
                int size = payments.size();
                for (int i = 0; i < size; i++) {
                    // Each detached payment comes from PaymentRealmProxyImpl.h2 at nextDepth,
                    // sharing this call's cache.
                    paymentsCopy.add(PaymentRealmProxyImpl.h2((Method2) payments.get(i), nextDepth, maxDepth, cache));
                }
            }
            copy.G(object.p1());
            copy.n0(object.N());
            copy.c1(object.G1());
            // Example with maxDepth 0: depth 0 equals maxDepth, so payments and items become null,
            // while promotion, deliveryInfo, deliveryTask, aggregatorMetadata and memberCard are
            // handed depth 1.
            copy.m1(DeliveryInfoLinkProxy.h2(object.H0(), nextDepth, maxDepth, cache));
            copy.w0(DeliveryTaskLinkProxy.x2(object.U(), nextDepth, maxDepth, cache));
            copy.k1(object.O());
            copy.f0(object.y());
            copy.l0(object.C());
            copy.c(object.d());
            copy.X0(object.L1());
            copy.K(object.w());
            copy.G0(object.W());
            copy.B(object.L());
            copy.F1(object.v0());
            copy.a(object.b());
            copy.r0(object.u());
            copy.h1(object.D1());
            copy.q1(object.I1());
            // Same maxDepth rule as for payments above.
            if (depth == maxDepth) {
                copy.e(null);
            } else {
                RealmList items = object.j();
                RealmList itemsCopy = new RealmList();
                copy.e(itemsCopy);
                int size = items.size();
                for (; itemIndex < size; itemIndex++) {
                    // Items are detached through ItemLinkProxy.K2 at nextDepth, in source order.
                    itemsCopy.add(ItemLinkProxy.K2((CartItem) items.get(itemIndex), nextDepth, maxDepth, cache));
                }
            }
            // The embedded object is detached like any other link, through its own proxy class.
            copy.v1(AggregatorMetadataRealmProxyImpl.i2(object.r1(), nextDepth, maxDepth, cache));
            copy.f(MemberCardLinkProxy.a2(object.k(), nextDepth, maxDepth, cache));
            copy.l1(object.I0());
            copy.o1(object.O0());
            copy.R0(object.D0());
            // On a repeat visit at a smaller depth this is the same instance as the earlier copy,
            // now refilled.
            return copy;
        }
        return null;
    }

    // Inserts a new row for the order; a duplicate primary key throws.
    public static long Y2(Realm realm, Order object, Map cache) {
        // An object already held by a realm with the same configuration.c is not written again;
        // its existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.c.equals(realm.configuration.c)) {
                // getObjectKey gives the key of the row the proxy already reads, so the caller can
                // link to it without a new row.
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.g(Order.class);
        // table.a goes as the first argument to every native call below.
        long tablePtr = table.a;
        OrderProxyColumnInfo columnInfo = (OrderProxyColumnInfo) realm.schema.c(Order.class);
        long pkColumnKey = columnInfo.e;
        // Example: with an order keyed A1 stored, inserting another A1 throws; a null key throws
        // if some row already holds a null key.
        String primaryKey = object.U0();
        // A duplicate primary key, null included, throws before any row is created.
        if ((primaryKey == null ? Table.nativeFindFirstNull(tablePtr, pkColumnKey) : Table.nativeFindFirstString(tablePtr, pkColumnKey, primaryKey)) != -1L) {
            Table.throwDuplicatePrimaryKeyException(primaryKey);
            // If the helper ever returned, throw null would raise a NullPointerException, so the
            // branch never falls through to creating a row.
            throw null;
        }
        // The row is created already holding the key, so no later call writes the key column.
        long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey);
        // The row key goes into the cache before links and lists are written, so a related object
        // that points back to this order reuses this row. Without it the recursion would reach
        // this order again, find its primary key already taken and throw.
        cache.put(object, rowKey);
        // Required scalars are written with no null check, since their getters return primitives.
        Table.nativeSetLong(tablePtr, columnInfo.f, rowKey, object.g(), false);
        String serverId = object.J();
        // A null value is skipped, leaving whatever the new row holds for that column; only the
        // update methods write nulls.
        if (serverId != null) {
            Table.nativeSetString(tablePtr, columnInfo.g, rowKey, serverId, false);
        }
        // The nine doubles are written unconditionally, in schema order.
        Table.nativeSetDouble(tablePtr, columnInfo.h, rowKey, object.K1(), false);
        Table.nativeSetDouble(tablePtr, columnInfo.i, rowKey, object.F(), false);
        Table.nativeSetDouble(tablePtr, columnInfo.j, rowKey, object.y0(), false);
        Table.nativeSetDouble(tablePtr, columnInfo.k, rowKey, object.s0(), false);
        Table.nativeSetDouble(tablePtr, columnInfo.l, rowKey, object.s1(), false);
        Table.nativeSetDouble(tablePtr, columnInfo.m, rowKey, object.V(), false);
        Table.nativeSetDouble(tablePtr, columnInfo.n, rowKey, object.F0(), false);
        Table.nativeSetDouble(tablePtr, columnInfo.o, rowKey, object.m0(), false);
        Table.nativeSetDouble(tablePtr, columnInfo.p, rowKey, object.z0(), false);
        String notes = object.b0();
        if (notes != null) {
            Table.nativeSetString(tablePtr, columnInfo.q, rowKey, notes, false);
        }
        String statusText = object.N0();
        if (statusText != null) {
            Table.nativeSetString(tablePtr, columnInfo.r, rowKey, statusText, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.s, rowKey, object.M1(), false);
        // Nullable integer columns take the value widened to long.
        Number stampsRemaining = object.e0();
        if (stampsRemaining != null) {
            Table.nativeSetLong(tablePtr, columnInfo.t, rowKey, stampsRemaining.longValue(), false);
        }
        String memberPhone = object.H1();
        if (memberPhone != null) {
            Table.nativeSetString(tablePtr, columnInfo.u, rowKey, memberPhone, false);
        }
        String memberName = object.J1();
        if (memberName != null) {
            Table.nativeSetString(tablePtr, columnInfo.v, rowKey, memberName, false);
        }
        String memberEmail = object.D();
        if (memberEmail != null) {
            Table.nativeSetString(tablePtr, columnInfo.w, rowKey, memberEmail, false);
        }
        Number pax = object.R();
        if (pax != null) {
            Table.nativeSetLong(tablePtr, columnInfo.x, rowKey, pax.longValue(), false);
        }
        String sequenceNumber = object.J0();
        if (sequenceNumber != null) {
            Table.nativeSetString(tablePtr, columnInfo.y, rowKey, sequenceNumber, false);
        }
        String lifetimeSequenceNumber = object.q0();
        if (lifetimeSequenceNumber != null) {
            Table.nativeSetString(tablePtr, columnInfo.z, rowKey, lifetimeSequenceNumber, false);
        }
        // The required int values are widened to long by the native setter call.
        Table.nativeSetLong(tablePtr, columnInfo.A, rowKey, object.h0(), false);
        Table.nativeSetLong(tablePtr, columnInfo.B, rowKey, object.S(), false);
        Table.nativeSetLong(tablePtr, columnInfo.C, rowKey, object.d1(), false);
        Table.nativeSetLong(tablePtr, columnInfo.D, rowKey, object.x0(), false);
        Table.nativeSetLong(tablePtr, columnInfo.E, rowKey, object.T0(), false);
        Table.nativeSetLong(tablePtr, columnInfo.F, rowKey, object.C0(), false);
        Table.nativeSetLong(tablePtr, columnInfo.G, rowKey, object.p(), false);
        Table.nativeSetLong(tablePtr, columnInfo.H, rowKey, object.E1(), false);
        Table.nativeSetLong(tablePtr, columnInfo.I, rowKey, object.i(), false);
        Number preparationStatus = object.y1();
        if (preparationStatus != null) {
            Table.nativeSetLong(tablePtr, columnInfo.J, rowKey, preparationStatus.longValue(), false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.K, rowKey, object.b1(), false);
        Promotion promotion = object.Q0();
        if (promotion != null) {
            // In the insert methods the cache holds row keys, so the value is cast to Long.
            Long cachedKey = (Long) cache.get(promotion);
            // On a cache miss the promotion is inserted first, with the same cache, so its key is
            // known when the link is set.
            Long linkKey = cachedKey == null ? Long.valueOf(PromotionLinkProxy.Z2(realm, promotion, cache)) : cachedKey;
            Table.nativeSetLink(tablePtr, columnInfo.L, rowKey, linkKey, false);
        }
        RealmList payments = object.k0();
        if (payments != null) {
            // The list is opened on the new row's column; an empty source adds nothing.
            OsList list = new OsList(table.getUncheckedRow(rowKey), columnInfo.M);
            // Elements are appended in source order, each resolved to a row key through the cache
            // or by inserting it.
            for (Method2 payment : (Iterable<Method2>) payments) {
                Long cachedKey = (Long) cache.get(payment);
                if (cachedKey == null) {
                    cachedKey = PaymentRealmProxyImpl.i2(realm, payment, cache);
                }
                // A payment listed twice is inserted once and then appended twice by its cached
                // key.
                list.addRow(cachedKey);
            }
        }
        Table.nativeSetFloat(tablePtr, columnInfo.N, rowKey, object.p1(), false);
        Table.nativeSetFloat(tablePtr, columnInfo.O, rowKey, object.N(), false);
        Double expectedTenderAmount = object.G1();
        if (expectedTenderAmount != null) {
            Table.nativeSetDouble(tablePtr, columnInfo.P, rowKey, expectedTenderAmount, false);
        }
        RecordEntry deliveryInfo = object.H0();
        if (deliveryInfo != null) {
            Long cachedKey = (Long) cache.get(deliveryInfo);
            Long linkKey = cachedKey == null ? Long.valueOf(DeliveryInfoLinkProxy.i2(realm, deliveryInfo, cache)) : cachedKey;
            Table.nativeSetLink(tablePtr, columnInfo.Q, rowKey, linkKey, false);
        }
        ItemDetails deliveryTask = object.U();
        if (deliveryTask != null) {
            Long cachedKey = (Long) cache.get(deliveryTask);
            Long linkKey = cachedKey == null ? Long.valueOf(DeliveryTaskLinkProxy.y2(realm, deliveryTask, cache)) : cachedKey;
            Table.nativeSetLink(tablePtr, columnInfo.R, rowKey, linkKey, false);
        }
        // Dates are stored from getTime(), so a Date of 1500 ms after the epoch is written as
        // 1500.
        Date paymentCompletionTime = object.O();
        if (paymentCompletionTime != null) {
            Table.nativeSetTimestamp(tablePtr, columnInfo.S, rowKey, paymentCompletionTime.getTime(), false);
        }
        Number stampsOverride = object.y();
        if (stampsOverride != null) {
            Table.nativeSetLong(tablePtr, columnInfo.T, rowKey, stampsOverride.longValue(), false);
        }
        String vehicleNumber = object.C();
        if (vehicleNumber != null) {
            Table.nativeSetString(tablePtr, columnInfo.U, rowKey, vehicleNumber, false);
        }
        // customerName is required in the schema, yet here a null value is just skipped rather
        // than rejected as the setter c() does.
        String customerName = object.d();
        if (customerName != null) {
            Table.nativeSetString(tablePtr, columnInfo.V, rowKey, customerName, false);
        }
        String customerMobileNumber = object.L1();
        if (customerMobileNumber != null) {
            Table.nativeSetString(tablePtr, columnInfo.W, rowKey, customerMobileNumber, false);
        }
        String customerEmail = object.w();
        if (customerEmail != null) {
            Table.nativeSetString(tablePtr, columnInfo.X, rowKey, customerEmail, false);
        }
        String customerAddress = object.W();
        if (customerAddress != null) {
            Table.nativeSetString(tablePtr, columnInfo.Y, rowKey, customerAddress, false);
        }
        String rejectionReason = object.L();
        if (rejectionReason != null) {
            Table.nativeSetString(tablePtr, columnInfo.Z, rowKey, rejectionReason, false);
        }
        String paymentReceiptPhotoPath = object.v0();
        if (paymentReceiptPhotoPath != null) {
            Table.nativeSetString(tablePtr, columnInfo.a0, rowKey, paymentReceiptPhotoPath, false);
        }
        Date created = object.b();
        if (created != null) {
            Table.nativeSetTimestamp(tablePtr, columnInfo.b0, rowKey, created.getTime(), false);
        }
        String tableNumber = object.u();
        if (tableNumber != null) {
            Table.nativeSetString(tablePtr, columnInfo.c0, rowKey, tableNumber, false);
        }
        String storeCode = object.D1();
        if (storeCode != null) {
            Table.nativeSetString(tablePtr, columnInfo.d0, rowKey, storeCode, false);
        }
        String employeeCode = object.I1();
        if (employeeCode != null) {
            Table.nativeSetString(tablePtr, columnInfo.e0, rowKey, employeeCode, false);
        }
        // Same list steps as payments, inserting missed elements with ItemLinkProxy.L2.
        RealmList items = object.j();
        if (items != null) {
            OsList list = new OsList(table.getUncheckedRow(rowKey), columnInfo.f0);
            for (CartItem item : (Iterable<CartItem>) items) {
                Long cachedKey = (Long) cache.get(item);
                if (cachedKey == null) {
                    cachedKey = ItemLinkProxy.L2(realm, item, cache);
                }
                list.addRow(cachedKey);
            }
        }
        StatusInfo aggregatorMetadata = object.r1();
        if (aggregatorMetadata != null) {
            // The cache holds row keys here, so the message shows the key of the earlier copy.
            Long cachedKey = (Long) cache.get(aggregatorMetadata);
            if (cachedKey != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                        + cachedKey.toString());
            }
            // The embedded object is written under this row's column through AggregatorMetadataRealmProxyImpl.j2; it never
            // gets a row of its own to link.
            AggregatorMetadataRealmProxyImpl.j2(realm, table, columnInfo.g0, rowKey, aggregatorMetadata, cache);
        }
        // memberCard follows the promotion steps, inserting a miss with MemberCardLinkProxy.b2.
        Setting memberCard = object.k();
        if (memberCard != null) {
            Long cachedKey = (Long) cache.get(memberCard);
            Long linkKey = cachedKey == null ? Long.valueOf(MemberCardLinkProxy.b2(realm, memberCard, cache)) : cachedKey;
            Table.nativeSetLink(tablePtr, columnInfo.h0, rowKey, linkKey, false);
        }
        Number readStatus = object.I0();
        if (readStatus != null) {
            Table.nativeSetLong(tablePtr, columnInfo.i0, rowKey, readStatus.longValue(), false);
        }
        Date lastUpdated = object.O0();
        if (lastUpdated != null) {
            Table.nativeSetTimestamp(tablePtr, columnInfo.j0, rowKey, lastUpdated.getTime(), false);
        }
        String revisionNumber = object.D0();
        if (revisionNumber != null) {
            Table.nativeSetString(tablePtr, columnInfo.k0, rowKey, revisionNumber, false);
        }
        // Returns the new row's key, the same value cached for object above.
        return rowKey;
    }

    // Inserts new rows for every order the iterator yields; a duplicate primary key throws.
    public static void Z2(Realm realm, Iterator iterator, HashMap cache) {
        // Table, column info and key column are looked up once, before the loop, and shared by
        // every order in the batch.
        Table table = realm.schema.g(Order.class);
        long tablePtr = table.a;
        OrderProxyColumnInfo columnInfo = (OrderProxyColumnInfo) realm.schema.c(Order.class);
        long pkColumnKey = columnInfo.e;
        while (iterator.hasNext()) {
            // An element that is not an Order fails this cast and ends the batch.
            Order object = (Order) iterator.next();
            // An object already in the cache was written earlier in this batch, directly or as a
            // link of an earlier order, and is skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A proxy already held by a realm with the same configuration.c only has its key
                // recorded; its columns are not rewritten.
                if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.c.equals(realm.configuration.c)) {
                    cache.put(object, ((Row) proxy.realmGet$proxyState().row).getObjectKey());
                    continue;
                }
            }
            String primaryKey = object.U0();
            // Same duplicate-key rule as the single insert; a duplicate anywhere in the batch
            // throws, after the orders before it were written.
            if ((primaryKey == null ? Table.nativeFindFirstNull(tablePtr, pkColumnKey) : Table.nativeFindFirstString(tablePtr, pkColumnKey, primaryKey)) != -1L) {
                Table.throwDuplicatePrimaryKeyException(primaryKey);
                throw null;
            }
            // Same as the single insert: the key is cached before links so later orders and back
            // references reuse this row.
            long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey);
            cache.put(object, rowKey);
            // From here each order's columns are written as in Y2: nulls are skipped and links are
            // resolved through the shared cache.
            Table.nativeSetLong(tablePtr, columnInfo.f, rowKey, object.g(), false);
            String serverId = object.J();
            if (serverId != null) {
                Table.nativeSetString(tablePtr, columnInfo.g, rowKey, serverId, false);
            }
            Table.nativeSetDouble(tablePtr, columnInfo.h, rowKey, object.K1(), false);
            Table.nativeSetDouble(tablePtr, columnInfo.i, rowKey, object.F(), false);
            Table.nativeSetDouble(tablePtr, columnInfo.j, rowKey, object.y0(), false);
            Table.nativeSetDouble(tablePtr, columnInfo.k, rowKey, object.s0(), false);
            Table.nativeSetDouble(tablePtr, columnInfo.l, rowKey, object.s1(), false);
            Table.nativeSetDouble(tablePtr, columnInfo.m, rowKey, object.V(), false);
            Table.nativeSetDouble(tablePtr, columnInfo.n, rowKey, object.F0(), false);
            Table.nativeSetDouble(tablePtr, columnInfo.o, rowKey, object.m0(), false);
            Table.nativeSetDouble(tablePtr, columnInfo.p, rowKey, object.z0(), false);
            String notes = object.b0();
            if (notes != null) {
                Table.nativeSetString(tablePtr, columnInfo.q, rowKey, notes, false);
            }
            String statusText = object.N0();
            if (statusText != null) {
                Table.nativeSetString(tablePtr, columnInfo.r, rowKey, statusText, false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.s, rowKey, object.M1(), false);
            Number stampsRemaining = object.e0();
            if (stampsRemaining != null) {
                Table.nativeSetLong(tablePtr, columnInfo.t, rowKey, stampsRemaining.longValue(), false);
            }
            String memberPhone = object.H1();
            if (memberPhone != null) {
                Table.nativeSetString(tablePtr, columnInfo.u, rowKey, memberPhone, false);
            }
            String memberName = object.J1();
            if (memberName != null) {
                Table.nativeSetString(tablePtr, columnInfo.v, rowKey, memberName, false);
            }
            String memberEmail = object.D();
            if (memberEmail != null) {
                Table.nativeSetString(tablePtr, columnInfo.w, rowKey, memberEmail, false);
            }
            Number pax = object.R();
            if (pax != null) {
                Table.nativeSetLong(tablePtr, columnInfo.x, rowKey, pax.longValue(), false);
            }
            String sequenceNumber = object.J0();
            if (sequenceNumber != null) {
                Table.nativeSetString(tablePtr, columnInfo.y, rowKey, sequenceNumber, false);
            }
            String lifetimeSequenceNumber = object.q0();
            if (lifetimeSequenceNumber != null) {
                Table.nativeSetString(tablePtr, columnInfo.z, rowKey, lifetimeSequenceNumber, false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.A, rowKey, object.h0(), false);
            Table.nativeSetLong(tablePtr, columnInfo.B, rowKey, object.S(), false);
            Table.nativeSetLong(tablePtr, columnInfo.C, rowKey, object.d1(), false);
            Table.nativeSetLong(tablePtr, columnInfo.D, rowKey, object.x0(), false);
            Table.nativeSetLong(tablePtr, columnInfo.E, rowKey, object.T0(), false);
            Table.nativeSetLong(tablePtr, columnInfo.F, rowKey, object.C0(), false);
            Table.nativeSetLong(tablePtr, columnInfo.G, rowKey, object.p(), false);
            Table.nativeSetLong(tablePtr, columnInfo.H, rowKey, object.E1(), false);
            Table.nativeSetLong(tablePtr, columnInfo.I, rowKey, object.i(), false);
            Number preparationStatus = object.y1();
            if (preparationStatus != null) {
                Table.nativeSetLong(tablePtr, columnInfo.J, rowKey, preparationStatus.longValue(), false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.K, rowKey, object.b1(), false);
            // On a miss the promotion is inserted first with PromotionLinkProxy.Z2, then the link
            // is set to its key.
            Promotion promotion = object.Q0();
            if (promotion != null) {
                Long cachedKey = (Long) cache.get(promotion);
                if (cachedKey == null) {
                    cachedKey = PromotionLinkProxy.Z2(realm, promotion, cache);
                }
                Table.nativeSetLink(tablePtr, columnInfo.L, rowKey, cachedKey, false);
            }
            // payments follow the same list steps as Y2, through PaymentRealmProxyImpl.i2 on a
            // miss.
            RealmList payments = object.k0();
            if (payments != null) {
                OsList list = new OsList(table.getUncheckedRow(rowKey), columnInfo.M);
                for (Method2 payment : (Iterable<Method2>) payments) {
                    Long cachedKey = (Long) cache.get(payment);
                    if (cachedKey == null) {
                        cachedKey = PaymentRealmProxyImpl.i2(realm, payment, cache);
                    }
                    list.addRow(cachedKey);
                }
            }
            Table.nativeSetFloat(tablePtr, columnInfo.N, rowKey, object.p1(), false);
            Table.nativeSetFloat(tablePtr, columnInfo.O, rowKey, object.N(), false);
            Double expectedTenderAmount = object.G1();
            if (expectedTenderAmount != null) {
                Table.nativeSetDouble(tablePtr, columnInfo.P, rowKey, expectedTenderAmount, false);
            }
            RecordEntry deliveryInfo = object.H0();
            if (deliveryInfo != null) {
                Long cachedKey = (Long) cache.get(deliveryInfo);
                if (cachedKey == null) {
                    cachedKey = DeliveryInfoLinkProxy.i2(realm, deliveryInfo, cache);
                }
                Table.nativeSetLink(tablePtr, columnInfo.Q, rowKey, cachedKey, false);
            }
            ItemDetails deliveryTask = object.U();
            if (deliveryTask != null) {
                Long cachedKey = (Long) cache.get(deliveryTask);
                if (cachedKey == null) {
                    cachedKey = DeliveryTaskLinkProxy.y2(realm, deliveryTask, cache);
                }
                Table.nativeSetLink(tablePtr, columnInfo.R, rowKey, cachedKey, false);
            }
            Date paymentCompletionTime = object.O();
            if (paymentCompletionTime != null) {
                Table.nativeSetTimestamp(tablePtr, columnInfo.S, rowKey, paymentCompletionTime.getTime(), false);
            }
            Number stampsOverride = object.y();
            if (stampsOverride != null) {
                Table.nativeSetLong(tablePtr, columnInfo.T, rowKey, stampsOverride.longValue(), false);
            }
            String vehicleNumber = object.C();
            if (vehicleNumber != null) {
                Table.nativeSetString(tablePtr, columnInfo.U, rowKey, vehicleNumber, false);
            }
            String customerName = object.d();
            if (customerName != null) {
                Table.nativeSetString(tablePtr, columnInfo.V, rowKey, customerName, false);
            }
            String customerMobileNumber = object.L1();
            if (customerMobileNumber != null) {
                Table.nativeSetString(tablePtr, columnInfo.W, rowKey, customerMobileNumber, false);
            }
            String customerEmail = object.w();
            if (customerEmail != null) {
                Table.nativeSetString(tablePtr, columnInfo.X, rowKey, customerEmail, false);
            }
            String customerAddress = object.W();
            if (customerAddress != null) {
                Table.nativeSetString(tablePtr, columnInfo.Y, rowKey, customerAddress, false);
            }
            String rejectionReason = object.L();
            if (rejectionReason != null) {
                Table.nativeSetString(tablePtr, columnInfo.Z, rowKey, rejectionReason, false);
            }
            String paymentReceiptPhotoPath = object.v0();
            if (paymentReceiptPhotoPath != null) {
                Table.nativeSetString(tablePtr, columnInfo.a0, rowKey, paymentReceiptPhotoPath, false);
            }
            Date created = object.b();
            if (created != null) {
                Table.nativeSetTimestamp(tablePtr, columnInfo.b0, rowKey, created.getTime(), false);
            }
            String tableNumber = object.u();
            if (tableNumber != null) {
                Table.nativeSetString(tablePtr, columnInfo.c0, rowKey, tableNumber, false);
            }
            String storeCode = object.D1();
            if (storeCode != null) {
                Table.nativeSetString(tablePtr, columnInfo.d0, rowKey, storeCode, false);
            }
            String employeeCode = object.I1();
            if (employeeCode != null) {
                Table.nativeSetString(tablePtr, columnInfo.e0, rowKey, employeeCode, false);
            }
            RealmList items = object.j();
            if (items != null) {
                OsList list = new OsList(table.getUncheckedRow(rowKey), columnInfo.f0);
                for (CartItem item : (Iterable<CartItem>) items) {
                    Long cachedKey = (Long) cache.get(item);
                    if (cachedKey == null) {
                        cachedKey = ItemLinkProxy.L2(realm, item, cache);
                    }
                    list.addRow(cachedKey);
                }
            }
            StatusInfo aggregatorMetadata = object.r1();
            // source is assigned object in both branches, and the remaining reads go through it.
            Order source;
            if (aggregatorMetadata != null) {
                Long cachedKey = (Long) cache.get(aggregatorMetadata);
                if (cachedKey != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                            + cachedKey.toString());
                }
                long aggregatorColumnKey = columnInfo.g0;
                source = object;
                AggregatorMetadataRealmProxyImpl.j2(realm, table, aggregatorColumnKey, rowKey, aggregatorMetadata, cache);
            } else {
                source = object;
            }
            Setting memberCard = source.k();
            if (memberCard != null) {
                Long cachedKey = (Long) cache.get(memberCard);
                if (cachedKey == null) {
                    cachedKey = MemberCardLinkProxy.b2(realm, memberCard, cache);
                }
                Table.nativeSetLink(tablePtr, columnInfo.h0, rowKey, cachedKey, false);
            }
            Number readStatus = source.I0();
            if (readStatus != null) {
                Table.nativeSetLong(tablePtr, columnInfo.i0, rowKey, readStatus.longValue(), false);
            }
            Date lastUpdated = source.O0();
            if (lastUpdated != null) {
                Table.nativeSetTimestamp(tablePtr, columnInfo.j0, rowKey, lastUpdated.getTime(), false);
            }
            String revisionNumber = source.D0();
            if (revisionNumber != null) {
                Table.nativeSetString(tablePtr, columnInfo.k0, rowKey, revisionNumber, false);
            }
        }
    }

    // Inserts the order or overwrites the row with the same primary key, clearing fields that are null.
    public static long a3(Realm realm, Order object, Map cache) {
        // As in Y2, an object already in this realm returns its key with no write.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.c.equals(realm.configuration.c)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.g(Order.class);
        long tablePtr = table.a;
        OrderProxyColumnInfo columnInfo = (OrderProxyColumnInfo) realm.schema.c(Order.class);
        long pkColumnKey = columnInfo.e;
        String primaryKey = object.U0();
        long foundRowKey;
        if (primaryKey == null) {
            foundRowKey = Table.nativeFindFirstNull(tablePtr, pkColumnKey);
        } else {
            foundRowKey = Table.nativeFindFirstString(tablePtr, pkColumnKey, primaryKey);
        }
        // Insert-or-update: an existing row with this primary key is reused, otherwise a row is
        // created. Two source objects with the same key end in one row, with the later one's
        // values.
        long rowKey = foundRowKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey) : foundRowKey;
        // Cached before links are written so a back reference reuses this row.
        cache.put(object, rowKey);
        // Every column is written below, whether the row is new or reused.
        Table.nativeSetLong(tablePtr, columnInfo.f, rowKey, object.g(), false);
        String serverId = object.J();
        if (serverId != null) {
            Table.nativeSetString(tablePtr, columnInfo.g, rowKey, serverId, false);
        } else {
            // Unlike the insert paths, a null source value clears the column, so nothing from the
            // previous contents of a reused row survives.
            Table.nativeSetNull(tablePtr, columnInfo.g, rowKey, false);
        }
        Table.nativeSetDouble(tablePtr, columnInfo.h, rowKey, object.K1(), false);
        Table.nativeSetDouble(tablePtr, columnInfo.i, rowKey, object.F(), false);
        Table.nativeSetDouble(tablePtr, columnInfo.j, rowKey, object.y0(), false);
        Table.nativeSetDouble(tablePtr, columnInfo.k, rowKey, object.s0(), false);
        Table.nativeSetDouble(tablePtr, columnInfo.l, rowKey, object.s1(), false);
        Table.nativeSetDouble(tablePtr, columnInfo.m, rowKey, object.V(), false);
        Table.nativeSetDouble(tablePtr, columnInfo.n, rowKey, object.F0(), false);
        Table.nativeSetDouble(tablePtr, columnInfo.o, rowKey, object.m0(), false);
        Table.nativeSetDouble(tablePtr, columnInfo.p, rowKey, object.z0(), false);
        String notes = object.b0();
        if (notes != null) {
            Table.nativeSetString(tablePtr, columnInfo.q, rowKey, notes, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.q, rowKey, false);
        }
        String statusText = object.N0();
        if (statusText != null) {
            Table.nativeSetString(tablePtr, columnInfo.r, rowKey, statusText, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.r, rowKey, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.s, rowKey, object.M1(), false);
        Number stampsRemaining = object.e0();
        if (stampsRemaining != null) {
            Table.nativeSetLong(tablePtr, columnInfo.t, rowKey, stampsRemaining.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.t, rowKey, false);
        }
        String memberPhone = object.H1();
        if (memberPhone != null) {
            Table.nativeSetString(tablePtr, columnInfo.u, rowKey, memberPhone, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.u, rowKey, false);
        }
        String memberName = object.J1();
        if (memberName != null) {
            Table.nativeSetString(tablePtr, columnInfo.v, rowKey, memberName, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.v, rowKey, false);
        }
        String memberEmail = object.D();
        if (memberEmail != null) {
            Table.nativeSetString(tablePtr, columnInfo.w, rowKey, memberEmail, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.w, rowKey, false);
        }
        Number pax = object.R();
        if (pax != null) {
            Table.nativeSetLong(tablePtr, columnInfo.x, rowKey, pax.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.x, rowKey, false);
        }
        String sequenceNumber = object.J0();
        if (sequenceNumber != null) {
            Table.nativeSetString(tablePtr, columnInfo.y, rowKey, sequenceNumber, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.y, rowKey, false);
        }
        String lifetimeSequenceNumber = object.q0();
        if (lifetimeSequenceNumber != null) {
            Table.nativeSetString(tablePtr, columnInfo.z, rowKey, lifetimeSequenceNumber, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.z, rowKey, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.A, rowKey, object.h0(), false);
        Table.nativeSetLong(tablePtr, columnInfo.B, rowKey, object.S(), false);
        Table.nativeSetLong(tablePtr, columnInfo.C, rowKey, object.d1(), false);
        Table.nativeSetLong(tablePtr, columnInfo.D, rowKey, object.x0(), false);
        Table.nativeSetLong(tablePtr, columnInfo.E, rowKey, object.T0(), false);
        Table.nativeSetLong(tablePtr, columnInfo.F, rowKey, object.C0(), false);
        Table.nativeSetLong(tablePtr, columnInfo.G, rowKey, object.p(), false);
        Table.nativeSetLong(tablePtr, columnInfo.H, rowKey, object.E1(), false);
        Table.nativeSetLong(tablePtr, columnInfo.I, rowKey, object.i(), false);
        Number preparationStatus = object.y1();
        if (preparationStatus != null) {
            Table.nativeSetLong(tablePtr, columnInfo.J, rowKey, preparationStatus.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.J, rowKey, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.K, rowKey, object.b1(), false);
        // On a miss PromotionLinkProxy.b3 inserts or updates the promotion; Y2 uses Z2 for the
        // same step.
        Promotion promotion = object.Q0();
        if (promotion != null) {
            Long cachedKey = (Long) cache.get(promotion);
            Long linkKey = cachedKey == null ? Long.valueOf(PromotionLinkProxy.b3(realm, promotion, cache)) : cachedKey;
            Table.nativeSetLink(tablePtr, columnInfo.L, rowKey, linkKey, false);
        } else {
            // A null link is cleared, so the order no longer points at a promotion stored before.
            Table.nativeNullifyLink(tablePtr, columnInfo.L, rowKey);
        }
        // The stored list is read first so its length can be compared with the source.
        OsList paymentsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.M);
        RealmList payments = object.k0();
        // Same length: each position is overwritten in place. Any other case, a null source
        // included, empties the stored list and refills it, so a null source leaves it empty.
        // Example: 3 stored payments and 3 in the source are replaced slot by slot; 2 in the
        // source empty the list and then append both.
        if (payments != null && payments.size() == paymentsList.size()) {
            // size is read once; the stored list has the same length, so each index i is valid in
            // both lists.
            int size = payments.size();
            // Declared outside the loop because the update expression reads them after each body
            // run.
            Method2 payment;
            Long cachedKey;
            // The body only fetches the element and its cached key; the write happens in the
            // update expression, after the body, so payment and cachedKey are always set before
            // use. The loop ends only because that expression returns a larger index each time. On
            // a cache miss the payment is inserted or updated first.
            for (int i = 0; i < size; i = ProxyHelpers.setRowAndAdvance(cachedKey == null ? Long.valueOf(PaymentRealmProxyImpl.k2(realm, payment, cache)) : cachedKey, paymentsList, i, i, 1)) {
                payment = (Method2) payments.get(i);
                cachedKey = (Long) cache.get(payment);
            }
        } else {
            // removeAll runs even when the source is null, so a null list empties the stored one.
            paymentsList.removeAll();
            if (payments != null) {
                for (Method2 payment : (Iterable<Method2>) payments) {
                    Long cachedKey = (Long) cache.get(payment);
                    if (cachedKey == null) {
                        // On a miss the payment goes through PaymentRealmProxyImpl.k2, the
                        // insert-or-update counterpart of i2.
                        cachedKey = PaymentRealmProxyImpl.k2(realm, payment, cache);
                    }
                    paymentsList.addRow(cachedKey);
                }
            }
        }
        Table.nativeSetFloat(tablePtr, columnInfo.N, rowKey, object.p1(), false);
        Table.nativeSetFloat(tablePtr, columnInfo.O, rowKey, object.N(), false);
        Double expectedTenderAmount = object.G1();
        if (expectedTenderAmount != null) {
            Table.nativeSetDouble(tablePtr, columnInfo.P, rowKey, expectedTenderAmount, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.P, rowKey, false);
        }
        // deliveryInfo and deliveryTask follow the promotion steps with DeliveryInfoLinkProxy.k2
        // and DeliveryTaskLinkProxy.A2, and a null source clears the link.
        RecordEntry deliveryInfo = object.H0();
        if (deliveryInfo != null) {
            Long cachedKey = (Long) cache.get(deliveryInfo);
            Long linkKey = cachedKey == null ? Long.valueOf(DeliveryInfoLinkProxy.k2(realm, deliveryInfo, cache)) : cachedKey;
            Table.nativeSetLink(tablePtr, columnInfo.Q, rowKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tablePtr, columnInfo.Q, rowKey);
        }
        ItemDetails deliveryTask = object.U();
        if (deliveryTask != null) {
            Long cachedKey = (Long) cache.get(deliveryTask);
            Long linkKey = cachedKey == null ? Long.valueOf(DeliveryTaskLinkProxy.A2(realm, deliveryTask, cache)) : cachedKey;
            Table.nativeSetLink(tablePtr, columnInfo.R, rowKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tablePtr, columnInfo.R, rowKey);
        }
        Date paymentCompletionTime = object.O();
        if (paymentCompletionTime != null) {
            Table.nativeSetTimestamp(tablePtr, columnInfo.S, rowKey, paymentCompletionTime.getTime(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.S, rowKey, false);
        }
        Number stampsOverride = object.y();
        if (stampsOverride != null) {
            Table.nativeSetLong(tablePtr, columnInfo.T, rowKey, stampsOverride.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.T, rowKey, false);
        }
        String vehicleNumber = object.C();
        if (vehicleNumber != null) {
            Table.nativeSetString(tablePtr, columnInfo.U, rowKey, vehicleNumber, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.U, rowKey, false);
        }
        String customerName = object.d();
        if (customerName != null) {
            Table.nativeSetString(tablePtr, columnInfo.V, rowKey, customerName, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.V, rowKey, false);
        }
        String customerMobileNumber = object.L1();
        if (customerMobileNumber != null) {
            Table.nativeSetString(tablePtr, columnInfo.W, rowKey, customerMobileNumber, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.W, rowKey, false);
        }
        String customerEmail = object.w();
        if (customerEmail != null) {
            Table.nativeSetString(tablePtr, columnInfo.X, rowKey, customerEmail, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.X, rowKey, false);
        }
        String customerAddress = object.W();
        if (customerAddress != null) {
            Table.nativeSetString(tablePtr, columnInfo.Y, rowKey, customerAddress, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.Y, rowKey, false);
        }
        String rejectionReason = object.L();
        if (rejectionReason != null) {
            Table.nativeSetString(tablePtr, columnInfo.Z, rowKey, rejectionReason, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.Z, rowKey, false);
        }
        String paymentReceiptPhotoPath = object.v0();
        if (paymentReceiptPhotoPath != null) {
            Table.nativeSetString(tablePtr, columnInfo.a0, rowKey, paymentReceiptPhotoPath, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.a0, rowKey, false);
        }
        // created is nullable and the one indexed column; a null source writes null rather than
        // skipping.
        Date created = object.b();
        if (created != null) {
            Table.nativeSetTimestamp(tablePtr, columnInfo.b0, rowKey, created.getTime(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.b0, rowKey, false);
        }
        String tableNumber = object.u();
        if (tableNumber != null) {
            Table.nativeSetString(tablePtr, columnInfo.c0, rowKey, tableNumber, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.c0, rowKey, false);
        }
        String storeCode = object.D1();
        if (storeCode != null) {
            Table.nativeSetString(tablePtr, columnInfo.d0, rowKey, storeCode, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.d0, rowKey, false);
        }
        String employeeCode = object.I1();
        if (employeeCode != null) {
            Table.nativeSetString(tablePtr, columnInfo.e0, rowKey, employeeCode, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.e0, rowKey, false);
        }
        // Same rule for items as for payments above.
        OsList itemsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.f0);
        RealmList items = object.j();
        if (items != null && items.size() == itemsList.size()) {
            int size = items.size();
            CartItem item;
            Long cachedKey;
            for (int i = 0; i < size; i = ProxyHelpers.setRowAndAdvance(cachedKey == null ? Long.valueOf(ItemLinkProxy.N2(realm, item, cache)) : cachedKey, itemsList, i, i,
                    1)) {
                item = (CartItem) items.get(i);
                cachedKey = (Long) cache.get(item);
            }
        } else {
            itemsList.removeAll();
            if (items != null) {
                for (CartItem item : (Iterable<CartItem>) items) {
                    Long cachedKey = (Long) cache.get(item);
                    if (cachedKey == null) {
                        cachedKey = ItemLinkProxy.N2(realm, item, cache);
                    }
                    itemsList.addRow(cachedKey);
                }
            }
        }
        StatusInfo aggregatorMetadata = object.r1();
        if (aggregatorMetadata != null) {
            Long cachedKey = (Long) cache.get(aggregatorMetadata);
            // Same one-parent rule as the insert path; the row's scalar columns written above stay
            // written when this throws.
            if (cachedKey != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                        + cachedKey.toString());
            }
            // The insert-or-update variant for the embedded object, AggregatorMetadataRealmProxyImpl.k2, not j2 as in the
            // insert path.
            AggregatorMetadataRealmProxyImpl.k2(realm, table, columnInfo.g0, rowKey, aggregatorMetadata, cache);
        } else {
            // A null source clears the embedded link.
            Table.nativeNullifyLink(tablePtr, columnInfo.g0, rowKey);
        }
        // memberCard uses MemberCardLinkProxy.d2 on a miss and clears the link when null.
        Setting memberCard = object.k();
        if (memberCard != null) {
            Long cachedKey = (Long) cache.get(memberCard);
            Long linkKey = cachedKey == null ? Long.valueOf(MemberCardLinkProxy.d2(realm, memberCard, cache)) : cachedKey;
            Table.nativeSetLink(tablePtr, columnInfo.h0, rowKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tablePtr, columnInfo.h0, rowKey);
        }
        Number readStatus = object.I0();
        if (readStatus != null) {
            Table.nativeSetLong(tablePtr, columnInfo.i0, rowKey, readStatus.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.i0, rowKey, false);
        }
        Date lastUpdated = object.O0();
        if (lastUpdated != null) {
            Table.nativeSetTimestamp(tablePtr, columnInfo.j0, rowKey, lastUpdated.getTime(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.j0, rowKey, false);
        }
        String revisionNumber = object.D0();
        if (revisionNumber != null) {
            Table.nativeSetString(tablePtr, columnInfo.k0, rowKey, revisionNumber, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.k0, rowKey, false);
        }
        // The key is the found or created row, also cached for object above.
        return rowKey;
    }

    // Inserts or overwrites a row for every order the iterator yields.
    public static void b3(Realm realm, Iterator iterator, HashMap cache) {
        // As in Z2, table, column info and key column are resolved once for the whole batch.
        Table table = realm.schema.g(Order.class);
        long tablePtr = table.a;
        OrderProxyColumnInfo columnInfo = (OrderProxyColumnInfo) realm.schema.c(Order.class);
        long pkColumnKey = columnInfo.e;
        while (iterator.hasNext()) {
            Order object = (Order) iterator.next();
            // Skips objects already handled in this batch, whether listed twice or reached as a
            // link.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.c.equals(realm.configuration.c)) {
                    cache.put(object, ((Row) proxy.realmGet$proxyState().row).getObjectKey());
                    continue;
                }
            }
            String primaryKey = object.U0();
            long rowKey;
            if (primaryKey == null) {
                rowKey = Table.nativeFindFirstNull(tablePtr, pkColumnKey);
            } else {
                rowKey = Table.nativeFindFirstString(tablePtr, pkColumnKey, primaryKey);
            }
            // A missing row is created; otherwise the found row is overwritten column by column.
            if (rowKey == -1L) {
                // A created row already holds the key and a found row keeps it, so the key column
                // is never written again.
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey);
            }
            // Cached before any column, so links to this order later in the batch resolve to this
            // row.
            cache.put(object, rowKey);
            // From here the writes match a3: null values clear columns and null links are
            // nullified.
            Table.nativeSetLong(tablePtr, columnInfo.f, rowKey, object.g(), false);
            String serverId = object.J();
            if (serverId != null) {
                Table.nativeSetString(tablePtr, columnInfo.g, rowKey, serverId, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.g, rowKey, false);
            }
            Table.nativeSetDouble(tablePtr, columnInfo.h, rowKey, object.K1(), false);
            Table.nativeSetDouble(tablePtr, columnInfo.i, rowKey, object.F(), false);
            Table.nativeSetDouble(tablePtr, columnInfo.j, rowKey, object.y0(), false);
            Table.nativeSetDouble(tablePtr, columnInfo.k, rowKey, object.s0(), false);
            Table.nativeSetDouble(tablePtr, columnInfo.l, rowKey, object.s1(), false);
            Table.nativeSetDouble(tablePtr, columnInfo.m, rowKey, object.V(), false);
            Table.nativeSetDouble(tablePtr, columnInfo.n, rowKey, object.F0(), false);
            Table.nativeSetDouble(tablePtr, columnInfo.o, rowKey, object.m0(), false);
            Table.nativeSetDouble(tablePtr, columnInfo.p, rowKey, object.z0(), false);
            String notes = object.b0();
            if (notes != null) {
                Table.nativeSetString(tablePtr, columnInfo.q, rowKey, notes, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.q, rowKey, false);
            }
            String statusText = object.N0();
            if (statusText != null) {
                Table.nativeSetString(tablePtr, columnInfo.r, rowKey, statusText, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.r, rowKey, false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.s, rowKey, object.M1(), false);
            Number stampsRemaining = object.e0();
            if (stampsRemaining != null) {
                Table.nativeSetLong(tablePtr, columnInfo.t, rowKey, stampsRemaining.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.t, rowKey, false);
            }
            String memberPhone = object.H1();
            if (memberPhone != null) {
                Table.nativeSetString(tablePtr, columnInfo.u, rowKey, memberPhone, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.u, rowKey, false);
            }
            String memberName = object.J1();
            if (memberName != null) {
                Table.nativeSetString(tablePtr, columnInfo.v, rowKey, memberName, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.v, rowKey, false);
            }
            String memberEmail = object.D();
            if (memberEmail != null) {
                Table.nativeSetString(tablePtr, columnInfo.w, rowKey, memberEmail, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.w, rowKey, false);
            }
            Number pax = object.R();
            if (pax != null) {
                Table.nativeSetLong(tablePtr, columnInfo.x, rowKey, pax.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.x, rowKey, false);
            }
            String sequenceNumber = object.J0();
            if (sequenceNumber != null) {
                Table.nativeSetString(tablePtr, columnInfo.y, rowKey, sequenceNumber, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.y, rowKey, false);
            }
            String lifetimeSequenceNumber = object.q0();
            if (lifetimeSequenceNumber != null) {
                Table.nativeSetString(tablePtr, columnInfo.z, rowKey, lifetimeSequenceNumber, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.z, rowKey, false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.A, rowKey, object.h0(), false);
            Table.nativeSetLong(tablePtr, columnInfo.B, rowKey, object.S(), false);
            Table.nativeSetLong(tablePtr, columnInfo.C, rowKey, object.d1(), false);
            Table.nativeSetLong(tablePtr, columnInfo.D, rowKey, object.x0(), false);
            Table.nativeSetLong(tablePtr, columnInfo.E, rowKey, object.T0(), false);
            Table.nativeSetLong(tablePtr, columnInfo.F, rowKey, object.C0(), false);
            Table.nativeSetLong(tablePtr, columnInfo.G, rowKey, object.p(), false);
            Table.nativeSetLong(tablePtr, columnInfo.H, rowKey, object.E1(), false);
            Table.nativeSetLong(tablePtr, columnInfo.I, rowKey, object.i(), false);
            Number preparationStatus = object.y1();
            if (preparationStatus != null) {
                Table.nativeSetLong(tablePtr, columnInfo.J, rowKey, preparationStatus.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.J, rowKey, false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.K, rowKey, object.b1(), false);
            Promotion promotion = object.Q0();
            if (promotion != null) {
                Long cachedKey = (Long) cache.get(promotion);
                if (cachedKey == null) {
                    cachedKey = PromotionLinkProxy.b3(realm, promotion, cache);
                }
                Table.nativeSetLink(tablePtr, columnInfo.L, rowKey, cachedKey, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.L, rowKey);
            }
            // Lists follow the same rule as in a3: same length overwrites in place, anything else
            // empties and refills.
            OsList paymentsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.M);
            RealmList payments = object.k0();
            if (payments != null && payments.size() == paymentsList.size()) {
                int size = payments.size();
                Method2 payment;
                Long cachedKey;
                for (int i = 0; i < size; i = ProxyHelpers.setRowAndAdvance(cachedKey == null ? Long.valueOf(PaymentRealmProxyImpl.k2(realm, payment, cache)) : cachedKey, paymentsList, i, i, 1)) {
                    payment = (Method2) payments.get(i);
                    cachedKey = (Long) cache.get(payment);
                }
            } else {
                paymentsList.removeAll();
                if (payments != null) {
                    for (Method2 payment : (Iterable<Method2>) payments) {
                        Long cachedKey = (Long) cache.get(payment);
                        if (cachedKey == null) {
                            cachedKey = PaymentRealmProxyImpl.k2(realm, payment, cache);
                        }
                        paymentsList.addRow(cachedKey);
                    }
                }
            }
            Table.nativeSetFloat(tablePtr, columnInfo.N, rowKey, object.p1(), false);
            Table.nativeSetFloat(tablePtr, columnInfo.O, rowKey, object.N(), false);
            Double expectedTenderAmount = object.G1();
            if (expectedTenderAmount != null) {
                Table.nativeSetDouble(tablePtr, columnInfo.P, rowKey, expectedTenderAmount, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.P, rowKey, false);
            }
            RecordEntry deliveryInfo = object.H0();
            if (deliveryInfo != null) {
                Long cachedKey = (Long) cache.get(deliveryInfo);
                if (cachedKey == null) {
                    cachedKey = DeliveryInfoLinkProxy.k2(realm, deliveryInfo, cache);
                }
                Table.nativeSetLink(tablePtr, columnInfo.Q, rowKey, cachedKey, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.Q, rowKey);
            }
            ItemDetails deliveryTask = object.U();
            if (deliveryTask != null) {
                Long cachedKey = (Long) cache.get(deliveryTask);
                if (cachedKey == null) {
                    cachedKey = DeliveryTaskLinkProxy.A2(realm, deliveryTask, cache);
                }
                Table.nativeSetLink(tablePtr, columnInfo.R, rowKey, cachedKey, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.R, rowKey);
            }
            Date paymentCompletionTime = object.O();
            if (paymentCompletionTime != null) {
                Table.nativeSetTimestamp(tablePtr, columnInfo.S, rowKey, paymentCompletionTime.getTime(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.S, rowKey, false);
            }
            Number stampsOverride = object.y();
            if (stampsOverride != null) {
                Table.nativeSetLong(tablePtr, columnInfo.T, rowKey, stampsOverride.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.T, rowKey, false);
            }
            String vehicleNumber = object.C();
            if (vehicleNumber != null) {
                Table.nativeSetString(tablePtr, columnInfo.U, rowKey, vehicleNumber, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.U, rowKey, false);
            }
            String customerName = object.d();
            if (customerName != null) {
                Table.nativeSetString(tablePtr, columnInfo.V, rowKey, customerName, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.V, rowKey, false);
            }
            String customerMobileNumber = object.L1();
            if (customerMobileNumber != null) {
                Table.nativeSetString(tablePtr, columnInfo.W, rowKey, customerMobileNumber, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.W, rowKey, false);
            }
            String customerEmail = object.w();
            if (customerEmail != null) {
                Table.nativeSetString(tablePtr, columnInfo.X, rowKey, customerEmail, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.X, rowKey, false);
            }
            String customerAddress = object.W();
            if (customerAddress != null) {
                Table.nativeSetString(tablePtr, columnInfo.Y, rowKey, customerAddress, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.Y, rowKey, false);
            }
            String rejectionReason = object.L();
            if (rejectionReason != null) {
                Table.nativeSetString(tablePtr, columnInfo.Z, rowKey, rejectionReason, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.Z, rowKey, false);
            }
            String paymentReceiptPhotoPath = object.v0();
            if (paymentReceiptPhotoPath != null) {
                Table.nativeSetString(tablePtr, columnInfo.a0, rowKey, paymentReceiptPhotoPath, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.a0, rowKey, false);
            }
            Date created = object.b();
            if (created != null) {
                Table.nativeSetTimestamp(tablePtr, columnInfo.b0, rowKey, created.getTime(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.b0, rowKey, false);
            }
            String tableNumber = object.u();
            if (tableNumber != null) {
                Table.nativeSetString(tablePtr, columnInfo.c0, rowKey, tableNumber, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.c0, rowKey, false);
            }
            String storeCode = object.D1();
            if (storeCode != null) {
                Table.nativeSetString(tablePtr, columnInfo.d0, rowKey, storeCode, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.d0, rowKey, false);
            }
            String employeeCode = object.I1();
            if (employeeCode != null) {
                Table.nativeSetString(tablePtr, columnInfo.e0, rowKey, employeeCode, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.e0, rowKey, false);
            }
            OsList itemsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.f0);
            RealmList items = object.j();
            if (items != null && items.size() == itemsList.size()) {
                int size = items.size();
                CartItem item;
                Long cachedKey;
                for (int i = 0; i < size; i = ProxyHelpers.setRowAndAdvance(cachedKey == null ? Long.valueOf(ItemLinkProxy.N2(realm, item, cache)) : cachedKey, itemsList, i, i,
                        1)) {
                    item = (CartItem) items.get(i);
                    cachedKey = (Long) cache.get(item);
                }
            } else {
                itemsList.removeAll();
                if (items != null) {
                    for (CartItem item : (Iterable<CartItem>) items) {
                        Long cachedKey = (Long) cache.get(item);
                        if (cachedKey == null) {
                            cachedKey = ItemLinkProxy.N2(realm, item, cache);
                        }
                        itemsList.addRow(cachedKey);
                    }
                }
            }
            StatusInfo aggregatorMetadata = object.r1();
            // source is assigned object in both branches, and the remaining reads go through it.
            Order source;
            if (aggregatorMetadata != null) {
                Long cachedKey = (Long) cache.get(aggregatorMetadata);
                if (cachedKey != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                            + cachedKey.toString());
                }
                long aggregatorColumnKey = columnInfo.g0;
                source = object;
                AggregatorMetadataRealmProxyImpl.k2(realm, table, aggregatorColumnKey, rowKey, aggregatorMetadata, cache);
            } else {
                source = object;
                // Clearing happens only in this insert-or-update variant; the plain batch insert
                // leaves the column as created.
                Table.nativeNullifyLink(tablePtr, columnInfo.g0, rowKey);
            }
            Setting memberCard = source.k();
            if (memberCard != null) {
                Long cachedKey = (Long) cache.get(memberCard);
                if (cachedKey == null) {
                    cachedKey = MemberCardLinkProxy.d2(realm, memberCard, cache);
                }
                Table.nativeSetLink(tablePtr, columnInfo.h0, rowKey, cachedKey, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.h0, rowKey);
            }
            Number readStatus = source.I0();
            if (readStatus != null) {
                Table.nativeSetLong(tablePtr, columnInfo.i0, rowKey, readStatus.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.i0, rowKey, false);
            }
            Date lastUpdated = source.O0();
            if (lastUpdated != null) {
                Table.nativeSetTimestamp(tablePtr, columnInfo.j0, rowKey, lastUpdated.getTime(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.j0, rowKey, false);
            }
            String revisionNumber = source.D0();
            if (revisionNumber != null) {
                Table.nativeSetString(tablePtr, columnInfo.k0, rowKey, revisionNumber, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.k0, rowKey, false);
            }
        }
    }

    /**
     * Sets channelValue.
     */
    @Override
    public final void A0(int value) {
        // The value written here is read back by p(), which uses the same column key k0.G.
        ProxyState proxyState = this.l0;
        // While the object is being built, writes are dropped unless acceptDefaultValue is set,
        // and they go through the table rather than the row. Once built, the realm is checked
        // before the row is written.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().G(k0.G, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.l0.row).setLong(k0.G, value);
    }

    /**
     * Sets paymentMethodValue.
     */
    @Override
    public final void A1(int value) {
        // Read back by h0(), which uses k0.A.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().G(k0.A, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.l0.row).setLong(k0.A, value);
    }

    /**
     * Sets the required rejectionReason.
     */
    @Override
    public final void B(String value) {
        // Read back by L(), which uses k0.Z.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                // null throws in both branches, before anything is written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'rejectionReason' to null.");
            }
            row.getTable().I(k0.Z, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'rejectionReason' to null.");
        }
        ((Row) this.l0.row).setString(k0.Z, value);
    }

    /**
     * Sets grandTotal.
     */
    @Override
    public final void B0(double value) {
        // Read back by z0(), which uses k0.p.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().D(k0.p, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.l0.row).setDouble(k0.p, value);
    }

    /**
     * Sets stampsEarned.
     */
    @Override
    public final void B1(int value) {
        // Read back by M1(), which uses k0.s.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().G(k0.s, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.l0.row).setLong(k0.s, value);
    }

    /**
     * Reads vehicleNumber, written by l0(String); the column is nullable, and toString guards this
     * getter with a null check.
     */
    @Override
    public final String C() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getString(k0.U);
    }

    /**
     * Reads typeValue, written by v(int).
     */
    @Override
    public final int C0() {
        ((BaseRealm) l0.realm).checkIfValid();
        // The column holds a 64-bit value and the cast keeps the low 32 bits, so a stored 2^32 + 5
        // reads as 5. Setters take int, so values they write read back unchanged.
        return (int) ((Row) l0.row).getLong(k0.F);
    }

    /**
     * Sets the nullable sequenceNumber; null clears the column in both branches.
     */
    @Override
    public final void C1(String value) {
        // Read back by J0(), which uses k0.y.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().H(k0.y, row.getObjectKey());
                return;
            }
            row.getTable().I(k0.y, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.l0.row).setNull(k0.y);
            return;
        }
        ((Row) this.l0.row).setString(k0.y, value);
    }

    /**
     * Reads memberEmail, written by V0; may be null.
     */
    @Override
    public final String D() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getString(k0.w);
    }

    /**
     * Reads revisionNumber, written by R0; the column is required.
     */
    @Override
    public final String D0() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getString(k0.k0);
    }

    /**
     * Reads storeCode, written by h1; may be null.
     */
    @Override
    public final String D1() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getString(k0.d0);
    }

    /**
     * Sets rounding.
     */
    @Override
    public final void E(double value) {
        // Read back by y0(), which uses k0.j.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().D(k0.j, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.l0.row).setDouble(k0.j, value);
    }

    /**
     * Reads deliveryStatusValue, written by Y0; narrowed to int like C0().
     */
    @Override
    public final int E1() {
        ((BaseRealm) l0.realm).checkIfValid();
        return (int) ((Row) l0.row).getLong(k0.H);
    }

    /**
     * Reads tax, written by T.
     */
    @Override
    public final double F() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getDouble(k0.i);
    }

    /**
     * Reads discountValue, written by P0.
     */
    @Override
    public final double F0() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getDouble(k0.n);
    }

    /**
     * Sets the nullable paymentReceiptPhotoPath; null clears the column.
     */
    @Override
    public final void F1(String value) {
        // Read back by v0(), which uses k0.a0.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().H(k0.a0, row.getObjectKey());
                return;
            }
            row.getTable().I(k0.a0, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.l0.row).setNull(k0.a0);
            return;
        }
        ((Row) this.l0.row).setString(k0.a0, value);
    }

    /**
     * Sets cashPaymentAmount.
     */
    @Override
    public final void G(float value) {
        // Read back by p1(), which uses k0.N.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            Table table = row.getTable();
            long columnKey = k0.N;
            long rowKey = row.getObjectKey();
            // During construction this writes through Table.nativeSetFloat directly after
            // checkImmutable, passing true as the last argument where the copy and insert methods
            // pass false.
            table.checkImmutable();
            Table.nativeSetFloat(table.a, columnKey, rowKey, value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.l0.row).setFloat(k0.N, value);
    }

    /**
     * Sets the required customerAddress; null throws in both branches.
     */
    @Override
    public final void G0(String value) {
        // Read back by W(), which uses k0.Y.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerAddress' to null.");
            }
            row.getTable().I(k0.Y, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'customerAddress' to null.");
        }
        ((Row) this.l0.row).setString(k0.Y, value);
    }

    /**
     * Returns expectedTenderAmount.
     */
    @Override
    public final Double G1() {
        ((BaseRealm) l0.realm).checkIfValid();
        // The column is nullable, and getDouble cannot report null, so null is checked first.
        if (((Row) l0.row).isNull(k0.P)) {
            return null;
        }
        return ((Row) l0.row).getDouble(k0.P);
    }

    /**
     * Sets deliverySurcharge.
     */
    @Override
    public final void H(double value) {
        // Read back by s1(), which uses k0.l.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().D(k0.l, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.l0.row).setDouble(k0.l, value);
    }

    /**
     * Returns deliveryInfo.
     */
    @Override
    public final RecordEntry H0() {
        ((BaseRealm) this.l0.realm).checkIfValid();
        // An empty link gives null; otherwise the linked row is fetched through the realm on every
        // call, with nothing cached, unlike the lists.
        if (((Row) this.l0.row).isNullLink(k0.Q)) {
            return null;
        }
        ProxyState proxyState = this.l0;
        return (RecordEntry) ((BaseRealm) proxyState.realm).f(RecordEntry.class, ((Row) proxyState.row).getLink(k0.Q), Collections.emptyList());
    }

    /**
     * Reads memberPhone, written by g1; may be null.
     */
    @Override
    public final String H1() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getString(k0.u);
    }

    /**
     * Reads readStatus, written by l1; a stored 7 returns Integer 7, and a null column returns
     * null rather than 0.
     */
    @Override
    public final Integer I0() {
        ((BaseRealm) l0.realm).checkIfValid();
        if (((Row) l0.row).isNull(k0.i0)) {
            return null;
        }
        return (int) ((Row) l0.row).getLong(k0.i0);
    }

    /**
     * Reads employeeCode, written by q1; may be null.
     */
    @Override
    public final String I1() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getString(k0.e0);
    }

    /**
     * Backlinks from BalanceUpdate.order.
     */
    @Override
    public final RealmResults I2() {
        BaseRealm realm = (BaseRealm) l0.realm;
        realm.checkIfValid();
        ((Row) l0.row).checkIfAttached();
        // The row must be attached; the results are created on the first call and reused
        // afterwards.
        if (p0 == null) {
            p0 = RealmResults.createBacklinkResults(realm, (Row) l0.row, Discount.class, "order");
        }
        return p0;
    }

    /**
     * Reads serverId, written by w1; may be null.
     */
    @Override
    public final String J() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getString(k0.g);
    }

    /**
     * Reads sequenceNumber, written by C1; may be null.
     */
    @Override
    public final String J0() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getString(k0.y);
    }

    /**
     * Reads memberName, written by i1; may be null.
     */
    @Override
    public final String J1() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getString(k0.v);
    }

    /**
     * Backlinks from Redemption.order; same caching as I2().
     */
    @Override
    public final RealmResults J2() {
        BaseRealm realm = (BaseRealm) l0.realm;
        realm.checkIfValid();
        ((Row) l0.row).checkIfAttached();
        if (o0 == null) {
            o0 = RealmResults.createBacklinkResults(realm, (Row) l0.row, Item.class, "order");
        }
        return o0;
    }

    /**
     * Sets the required customerEmail; null throws in both branches.
     */
    @Override
    public final void K(String value) {
        // Read back by w(), which uses k0.X.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerEmail' to null.");
            }
            row.getTable().I(k0.X, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'customerEmail' to null.");
        }
        ((Row) this.l0.row).setString(k0.X, value);
    }

    /**
     * Sets the nullable lifetimeSequenceNumber; null clears the column.
     */
    @Override
    public final void K0(String value) {
        // Read back by q0(), which uses k0.z.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().H(k0.z, row.getObjectKey());
                return;
            }
            row.getTable().I(k0.z, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.l0.row).setNull(k0.z);
            return;
        }
        ((Row) this.l0.row).setString(k0.z, value);
    }

    /**
     * Reads total, written by Q.
     */
    @Override
    public final double K1() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getDouble(k0.h);
    }

    /**
     * Reads rejectionReason, written by B.
     */
    @Override
    public final String L() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getString(k0.Z);
    }

    /**
     * Reads customerMobileNumber, written by X0.
     */
    @Override
    public final String L1() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getString(k0.W);
    }

    /**
     * Sets topUpStatusOrdinal.
     */
    @Override
    public final void M(int value) {
        // Read back by T0(), which uses k0.E.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().G(k0.E, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.l0.row).setLong(k0.E, value);
    }

    /**
     * Sets deliveryFee.
     */
    @Override
    public final void M0(double value) {
        // Read back by s0(), which uses k0.k.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().D(k0.k, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.l0.row).setDouble(k0.k, value);
    }

    /**
     * Reads stampsEarned, written by B1.
     */
    @Override
    public final int M1() {
        ((BaseRealm) l0.realm).checkIfValid();
        return (int) ((Row) l0.row).getLong(k0.s);
    }

    /**
     * Reads change, written by n0.
     */
    @Override
    public final float N() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getFloat(k0.O);
    }

    /**
     * Reads statusText, written by p0.
     */
    @Override
    public final String N0() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getString(k0.r);
    }

    /**
     * Reads paymentCompletionTime, written by k1; null when the column holds null.
     */
    @Override
    public final Date O() {
        ((BaseRealm) l0.realm).checkIfValid();
        if (((Row) l0.row).isNull(k0.S)) {
            return null;
        }
        return ((Row) l0.row).getDate(k0.S);
    }

    /**
     * Returns lastUpdated.
     */
    @Override
    public final Date O0() {
        ((BaseRealm) l0.realm).checkIfValid();
        // lastUpdated is required, so there is no null check here, unlike b() for the nullable
        // created.
        return ((Row) l0.row).getDate(k0.j0);
    }

    /**
     * Sets the promotion link.
     */
    @Override
    public final void P(Promotion value) {
        // Read back by Q0(). The realm is cast to Realm on every call, although the cast result is
        // used only for realm.C during construction.
        ProxyState proxyState = this.l0;
        BaseRealm baseRealm;
        BaseRealm currentRealm = baseRealm = (BaseRealm) proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // During construction, a field listed in excludeFields is left untouched.
            if (((List) proxyState.excludeFields).contains("promotion")) {
                return;
            }
            // During construction, a value that is not a proxy is replaced by realm.C's result
            // before it is linked.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (Promotion) realm.C(value);
            }
            // l0 is read again here, after the conversion above.
            ProxyState state = this.l0;
            Row row = (Row) state.row;
            if (value == null) {
                row.nullifyLink(k0.L);
                return;
            }
            // checkValidObject runs before the value's row key is read.
            state.checkValidObject(value);
            // Links to the value's row key, after checkValidObject has passed.
            row.getTable().F(k0.L, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            return;
        }
        // After construction the value must already be a managed proxy; a plain object fails at
        // checkValidObject or at the cast below.
        currentRealm.checkIfValid();
        if (value == null) {
            ((Row) this.l0.row).nullifyLink(k0.L);
            return;
        }
        this.l0.checkValidObject(value);
        ((Row) this.l0.row).setLink(k0.L, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Sets discountValue.
     */
    @Override
    public final void P0(double value) {
        // Read back by F0(), which uses k0.n.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().D(k0.n, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.l0.row).setDouble(k0.n, value);
    }

    /**
     * Sets total.
     */
    @Override
    public final void Q(double value) {
        // Read back by K1(), which uses k0.h.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().D(k0.h, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.l0.row).setDouble(k0.h, value);
    }

    /**
     * Reads the promotion link written by P, with the same steps as H0() for Promotion.class and
     * k0.L.
     */
    @Override
    public final Promotion Q0() {
        ((BaseRealm) this.l0.realm).checkIfValid();
        if (((Row) this.l0.row).isNullLink(k0.L)) {
            return null;
        }
        ProxyState proxyState = this.l0;
        return (Promotion) ((BaseRealm) proxyState.realm).f(Promotion.class, ((Row) proxyState.row).getLink(k0.L), Collections.emptyList());
    }

    /**
     * Reads pax, written by a1; a stored 12 returns Integer 12, a null column returns null.
     */
    @Override
    public final Integer R() {
        ((BaseRealm) l0.realm).checkIfValid();
        if (((Row) l0.row).isNull(k0.x)) {
            return null;
        }
        return (int) ((Row) l0.row).getLong(k0.x);
    }

    /**
     * Sets the required revisionNumber; null throws in both branches.
     */
    @Override
    public final void R0(String value) {
        // Read back by D0(), which uses k0.k0.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'revisionNumber' to null.");
            }
            row.getTable().I(k0.k0, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'revisionNumber' to null.");
        }
        ((Row) this.l0.row).setString(k0.k0, value);
    }

    /**
     * Reads paymentStatusValue, written by j1.
     */
    @Override
    public final int S() {
        ((BaseRealm) l0.realm).checkIfValid();
        return (int) ((Row) l0.row).getLong(k0.B);
    }

    /**
     * Sets tax.
     */
    @Override
    public final void T(double value) {
        // Read back by F(), which uses k0.i.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().D(k0.i, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.l0.row).setDouble(k0.i, value);
    }

    /**
     * Reads topUpStatusOrdinal, written by M.
     */
    @Override
    public final int T0() {
        ((BaseRealm) l0.realm).checkIfValid();
        return (int) ((Row) l0.row).getLong(k0.E);
    }

    /**
     * Reads the deliveryTask link written by w0; null for an empty link.
     */
    @Override
    public final ItemDetails U() {
        ((BaseRealm) this.l0.realm).checkIfValid();
        if (((Row) this.l0.row).isNullLink(k0.R)) {
            return null;
        }
        ProxyState proxyState = this.l0;
        return (ItemDetails) ((BaseRealm) proxyState.realm).f(ItemDetails.class, ((Row) proxyState.row).getLink(k0.R), Collections.emptyList());
    }

    /**
     * Returns the primary key number, which may be null.
     */
    @Override
    public final String U0() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getString(k0.e);
    }

    /**
     * Reads serviceCharge, written by t1.
     */
    @Override
    public final double V() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getDouble(k0.m);
    }

    /**
     * Sets the nullable memberEmail; null clears the column.
     */
    @Override
    public final void V0(String value) {
        // Read back by D(), which uses k0.w.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().H(k0.w, row.getObjectKey());
                return;
            }
            row.getTable().I(k0.w, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.l0.row).setNull(k0.w);
            return;
        }
        ((Row) this.l0.row).setString(k0.w, value);
    }

    /**
     * Reads customerAddress, written by G0.
     */
    @Override
    public final String W() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getString(k0.Y);
    }

    /**
     * Sets memberSyncStatusValue.
     */
    @Override
    public final void X(int value) {
        // Read back by x0(), which uses k0.D.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().G(k0.D, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.l0.row).setLong(k0.D, value);
    }

    /**
     * Sets the required customerMobileNumber; null throws in both branches.
     */
    @Override
    public final void X0(String value) {
        // Read back by L1(), which uses k0.W.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerMobileNumber' to null.");
            }
            row.getTable().I(k0.W, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'customerMobileNumber' to null.");
        }
        ((Row) this.l0.row).setString(k0.W, value);
    }

    /**
     * Sets deliveryStatusValue.
     */
    @Override
    public final void Y0(int value) {
        // Read back by E1(), which uses k0.H.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().G(k0.H, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.l0.row).setLong(k0.H, value);
    }

    /**
     * Sets the nullable stampsRemaining; null clears the column.
     */
    @Override
    public final void Z(Integer value) {
        // Read back by e0(), which uses k0.t.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().H(k0.t, row.getObjectKey());
                return;
            }
            // intValue unboxes the Integer before the write.
            row.getTable().G(k0.t, row.getObjectKey(), value.intValue());
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.l0.row).setNull(k0.t);
            return;
        }
        ((Row) this.l0.row).setLong(k0.t, value.intValue());
    }

    /**
     * Sets the nullable created; null clears the column.
     */
    @Override
    public final void a(Date value) {
        // Read back by b(), which uses k0.b0.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().H(k0.b0, row.getObjectKey());
                return;
            }
            row.getTable().C(k0.b0, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.l0.row).setNull(k0.b0);
            return;
        }
        ((Row) this.l0.row).setDate(k0.b0, value);
    }

    /**
     * Sets serverSyncStatusValue.
     */
    @Override
    public final void a0(int value) {
        // Read back by d1(), which uses k0.C.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().G(k0.C, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.l0.row).setLong(k0.C, value);
    }

    /**
     * Sets the nullable pax; null clears the column.
     */
    @Override
    public final void a1(Integer value) {
        // Read back by R(), which uses k0.x.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().H(k0.x, row.getObjectKey());
                return;
            }
            row.getTable().G(k0.x, row.getObjectKey(), value.intValue());
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.l0.row).setNull(k0.x);
            return;
        }
        ((Row) this.l0.row).setLong(k0.x, value.intValue());
    }

    /**
     * Returns created; null when the column holds null.
     */
    @Override
    public final Date b() {
        ((BaseRealm) l0.realm).checkIfValid();
        if (((Row) l0.row).isNull(k0.b0)) {
            return null;
        }
        return ((Row) l0.row).getDate(k0.b0);
    }

    /**
     * Reads notes, written by t0; may be null.
     */
    @Override
    public final String b0() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getString(k0.q);
    }

    /**
     * Reads priceModeOrdinal, written by x1.
     */
    @Override
    public final int b1() {
        ((BaseRealm) l0.realm).checkIfValid();
        return (int) ((Row) l0.row).getLong(k0.K);
    }

    /**
     * Sets the required customerName; null throws in both branches.
     */
    @Override
    public final void c(String value) {
        // Read back by d(), which uses k0.V.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerName' to null.");
            }
            row.getTable().I(k0.V, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'customerName' to null.");
        }
        ((Row) this.l0.row).setString(k0.V, value);
    }

    /**
     * Sets the nullable expectedTenderAmount; null clears the column.
     */
    @Override
    public final void c1(Double value) {
        // Read back by G1(), which uses k0.P.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().H(k0.P, row.getObjectKey());
                return;
            }
            row.getTable().D(k0.P, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.l0.row).setNull(k0.P);
            return;
        }
        ((Row) this.l0.row).setDouble(k0.P, value);
    }

    /**
     * Reads customerName, written by c.
     */
    @Override
    public final String d() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getString(k0.V);
    }

    /**
     * Reads serverSyncStatusValue, written by a0.
     */
    @Override
    public final int d1() {
        ((BaseRealm) l0.realm).checkIfValid();
        return (int) ((Row) l0.row).getLong(k0.C);
    }

    /**
     * Replaces the items list.
     */
    @Override
    public final void e(RealmList value) {
        // Read back by j(). underConstruction is read once into a local; index is used only by the
        // append loop.
        ProxyState proxyState = this.l0;
        boolean underConstruction = proxyState.underConstruction;
        int index = 0;
        if (underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // During construction, items listed in excludeFields are left untouched.
            if (((List) proxyState.excludeFields).contains("items")) {
                return;
            }
            // An unmanaged list given during construction is rebuilt with realm.C's result for
            // each element that is not a proxy; proxies and null elements are kept as they are. A
            // managed list is used directly.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) (BaseRealm) this.l0.realm;
                RealmList managedItems = new RealmList();
                // Elements are visited in order, so the rebuilt list keeps the source's order and
                // length.
                for (CartItem item : (Iterable<CartItem>) value) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        managedItems.add((CartItem) realm.C(item));
                        continue;
                    }
                    managedItems.add(item);
                }
                value = managedItems;
            }
        }
        ((BaseRealm) this.l0.realm).checkIfValid();
        // The stored list is fetched after checkIfValid, on both the construction and the normal
        // path.
        OsList list = ((Row) this.l0.row).getModelList(k0.f0);
        // Same length: each position is overwritten in place; any other length, or null, empties
        // the stored list first, and null leaves it empty.
        if (value != null && value.size() == list.size()) {
            int size = value.size();
            CartItem item;
            // The update expression runs after each body, so item is fetched and checked before
            // its row key is written; an element that is not a proxy would fail the cast to
            // RealmObjectProxy there.
            for (int i = 0; i < size; i = ProxyHelpers.setRowKeyAndAdvance((Row) ((RealmObjectProxy) item).realmGet$proxyState().row,
                    list, i, i, 1)) {
                item = (CartItem) value.get(i);
                // Each element is checked before the update expression writes its row key.
                this.l0.checkValidObject(item);
            }
        } else {
            // removeAll runs before the null check, so a null value empties the list and returns.
            list.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            CartItem item;
            // Each element is checked in the body, then appended by its row key in the update
            // expression.
            for (; index < size; index = ProxyHelpers.addRowKeyAndAdvance((Row) ((RealmObjectProxy) item).realmGet$proxyState().row, list, index, 1)) {
                item = (CartItem) value.get(index);
                this.l0.checkValidObject(item);
            }
        }
    }

    /**
     * Returns stampsRemaining; null when the column holds null.
     */
    @Override
    public final Integer e0() {
        ((BaseRealm) l0.realm).checkIfValid();
        if (((Row) l0.row).isNull(k0.t)) {
            return null;
        }
        return (int) ((Row) l0.row).getLong(k0.t);
    }

    /**
     * Sets the nullable preparationStatusValue; null clears the column.
     */
    @Override
    public final void e1(Integer value) {
        // Read back by y1(), which uses k0.J.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().H(k0.J, row.getObjectKey());
                return;
            }
            row.getTable().G(k0.J, row.getObjectKey(), value.intValue());
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.l0.row).setNull(k0.J);
            return;
        }
        ((Row) this.l0.row).setLong(k0.J, value.intValue());
    }

    /**
     * Equal only for another proxy of this exact class reading the same row of the same table,
     * with the same configuration.c, frozen state and realm version. A plain Order with the same
     * values is never equal.
     */
    @Override
    public final boolean equals(Object o) {
        // A proxy always equals itself, whatever the state of its realm.
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            // The exact class test means a subclass instance or a plain Order never reaches the
            // comparisons below.
            if (OrderRealmProxyImpl.class == otherClass) {
                OrderRealmProxyImpl other = (OrderRealmProxyImpl) o;
                BaseRealm realm = (BaseRealm) l0.realm;
                BaseRealm otherRealm = (BaseRealm) other.l0.realm;
                String path = realm.configuration.c;
                String otherPath = otherRealm.configuration.c;
                // Two null paths count as equal; a null path against a non-null one does not.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                // The same row read from two different versions of the realm is not equal.
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                // Table names are compared the same null-aware way as the paths.
                String tableName = ((Row) l0.row).getTable().getName();
                String otherTableName = ((Row) other.l0.row).getTable().getName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                // Last test: the row keys; keys 4 and 4 in the same table and version are equal, 4
                // and 5 are not.
                return ((Row) l0.row).getObjectKey() == ((Row) other.l0.row).getObjectKey();
            }
        }
        return false;
    }

    /**
     * Sets the memberCard link; same rules as P for promotion.
     */
    @Override
    public final void f(Setting value) {
        // Read back by k(), which uses k0.h0.
        ProxyState proxyState = this.l0;
        BaseRealm baseRealm;
        BaseRealm currentRealm = baseRealm = (BaseRealm) proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (((List) proxyState.excludeFields).contains("memberCard")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (Setting) realm.C(value);
            }
            ProxyState state = this.l0;
            Row row = (Row) state.row;
            if (value == null) {
                row.nullifyLink(k0.h0);
                return;
            }
            state.checkValidObject(value);
            row.getTable().F(k0.h0, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            return;
        }
        currentRealm.checkIfValid();
        if (value == null) {
            ((Row) this.l0.row).nullifyLink(k0.h0);
            return;
        }
        this.l0.checkValidObject(value);
        ((Row) this.l0.row).setLink(k0.h0, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Sets the nullable stampsOverride; null clears the column.
     */
    @Override
    public final void f0(Integer value) {
        // Read back by y(), which uses k0.T.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().H(k0.T, row.getObjectKey());
                return;
            }
            row.getTable().G(k0.T, row.getObjectKey(), value.intValue());
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.l0.row).setNull(k0.T);
            return;
        }
        ((Row) this.l0.row).setLong(k0.T, value.intValue());
    }

    /**
     * Reads id, written by q.
     */
    @Override
    public final int g() {
        ((BaseRealm) l0.realm).checkIfValid();
        return (int) ((Row) l0.row).getLong(k0.f);
    }

    /**
     * Sets the nullable memberPhone; null clears the column.
     */
    @Override
    public final void g1(String value) {
        // Read back by H1(), which uses k0.u.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().H(k0.u, row.getObjectKey());
                return;
            }
            row.getTable().I(k0.u, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.l0.row).setNull(k0.u);
            return;
        }
        ((Row) this.l0.row).setString(k0.u, value);
    }

    /**
     * Sets statusValue.
     */
    @Override
    public final void h(int value) {
        // Read back by i(), which uses k0.I.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().G(k0.I, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.l0.row).setLong(k0.I, value);
    }

    /**
     * Reads paymentMethodValue, written by A1.
     */
    @Override
    public final int h0() {
        ((BaseRealm) l0.realm).checkIfValid();
        return (int) ((Row) l0.row).getLong(k0.A);
    }

    /**
     * Sets the nullable storeCode; null clears the column.
     */
    @Override
    public final void h1(String value) {
        // Read back by D1(), which uses k0.d0.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().H(k0.d0, row.getObjectKey());
                return;
            }
            row.getTable().I(k0.d0, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.l0.row).setNull(k0.d0);
            return;
        }
        ((Row) this.l0.row).setString(k0.d0, value);
    }

    /**
     * Uses configuration.c, table name and row key.
     */
    @Override
    public final int hashCode() {
        // Unlike the getters, hashCode does not call checkIfValid first.
        ProxyState proxyState = this.l0;
        String path = ((BaseRealm) proxyState.realm).configuration.c;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowKey = ((Row) this.l0.row).getObjectKey();
        // 527 is 17 * 31. The key's two halves are XORed into an int: key 5 gives 5; key 2^32 + 1
        // gives 0, because the high half 1 cancels the low bit and the cast drops bit 32. Version
        // and frozen state are left out of the hash; equals compares them as well, so equal
        // proxies still hash alike.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowKey >>> 32 ^ rowKey);
    }

    /**
     * Reads statusValue, written by h.
     */
    @Override
    public final int i() {
        ((BaseRealm) l0.realm).checkIfValid();
        return (int) ((Row) l0.row).getLong(k0.I);
    }

    /**
     * Sets the nullable memberName; null clears the column.
     */
    @Override
    public final void i1(String value) {
        // Read back by J1(), which uses k0.v.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().H(k0.v, row.getObjectKey());
                return;
            }
            row.getTable().I(k0.v, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.l0.row).setNull(k0.v);
            return;
        }
        ((Row) this.l0.row).setString(k0.v, value);
    }

    /**
     * Returns the items list.
     */
    @Override
    public final RealmList j() {
        ((BaseRealm) l0.realm).checkIfValid();
        // The wrapper is built once and reused, so every caller sees the same RealmList instance.
        RealmList items = this.n0;
        if (items != null) {
            return items;
        }
        // This is the same column, k0.f0, that e() rewrites.
        OsList list = ((Row) l0.row).getModelList(k0.f0);
        return this.n0 = new RealmList((BaseRealm) l0.realm, list, CartItem.class);
    }

    /**
     * Sets paymentStatusValue.
     */
    @Override
    public final void j1(int value) {
        // Read back by S(), which uses k0.B.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().G(k0.B, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.l0.row).setLong(k0.B, value);
    }

    /**
     * Reads the memberCard link written by f; null for an empty link.
     */
    @Override
    public final Setting k() {
        ((BaseRealm) this.l0.realm).checkIfValid();
        if (((Row) this.l0.row).isNullLink(k0.h0)) {
            return null;
        }
        ProxyState proxyState = this.l0;
        return (Setting) ((BaseRealm) proxyState.realm).f(Setting.class, ((Row) proxyState.row).getLink(k0.h0), Collections.emptyList());
    }

    /**
     * Returns the payments list; the wrapper is built once and reused.
     */
    @Override
    public final RealmList k0() {
        ((BaseRealm) l0.realm).checkIfValid();
        RealmList payments = this.m0;
        if (payments != null) {
            return payments;
        }
        // This is the same column, k0.M, that t() rewrites.
        OsList list = ((Row) l0.row).getModelList(k0.M);
        return this.m0 = new RealmList((BaseRealm) l0.realm, list, Method2.class);
    }

    /**
     * Sets the nullable paymentCompletionTime; null clears the column.
     */
    @Override
    public final void k1(Date value) {
        // Read back by O(), which uses k0.S.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().H(k0.S, row.getObjectKey());
                return;
            }
            row.getTable().C(k0.S, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.l0.row).setNull(k0.S);
            return;
        }
        ((Row) this.l0.row).setDate(k0.S, value);
    }

    /**
     * Sets the nullable vehicleNumber; null clears the column.
     */
    @Override
    public final void l0(String value) {
        // Read back by C(), which uses k0.U; the method shares its name with the field, which is
        // reached here as this.l0.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().H(k0.U, row.getObjectKey());
                return;
            }
            row.getTable().I(k0.U, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.l0.row).setNull(k0.U);
            return;
        }
        ((Row) this.l0.row).setString(k0.U, value);
    }

    /**
     * Sets the nullable readStatus; null clears the column.
     */
    @Override
    public final void l1(Integer value) {
        // Read back by I0(), which uses k0.i0.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().H(k0.i0, row.getObjectKey());
                return;
            }
            row.getTable().G(k0.i0, row.getObjectKey(), value.intValue());
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.l0.row).setNull(k0.i0);
            return;
        }
        ((Row) this.l0.row).setLong(k0.i0, value.intValue());
    }

    /**
     * Reads takeawayFee, written by r.
     */
    @Override
    public final double m0() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getDouble(k0.o);
    }

    /**
     * Sets the deliveryInfo link; same rules as P for promotion.
     */
    @Override
    public final void m1(RecordEntry value) {
        // Read back by H0(), which uses k0.Q.
        ProxyState proxyState = this.l0;
        BaseRealm baseRealm;
        BaseRealm currentRealm = baseRealm = (BaseRealm) proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (((List) proxyState.excludeFields).contains("deliveryInfo")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (RecordEntry) realm.C(value);
            }
            ProxyState state = this.l0;
            Row row = (Row) state.row;
            if (value == null) {
                row.nullifyLink(k0.Q);
                return;
            }
            state.checkValidObject(value);
            row.getTable().F(k0.Q, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            return;
        }
        currentRealm.checkIfValid();
        if (value == null) {
            ((Row) this.l0.row).nullifyLink(k0.Q);
            return;
        }
        this.l0.checkValidObject(value);
        ((Row) this.l0.row).setLink(k0.Q, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Sets change; same direct float write during construction as G.
     */
    @Override
    public final void n0(float value) {
        // Read back by N(), which uses k0.O.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            Table table = row.getTable();
            long columnKey = k0.O;
            long rowKey = row.getObjectKey();
            table.checkImmutable();
            Table.nativeSetFloat(table.a, columnKey, rowKey, value, true);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.l0.row).setFloat(k0.O, value);
    }

    /**
     * Returns the state set by realm$injectObjectContext; it is null before that call.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return l0;
    }

    /**
     * Primary key setter for number.
     */
    @Override
    public final void o(String value) {
        // The value argument is never used, in either case.
        ProxyState proxyState = this.l0;
        // The primary key is written only when the row is created, by the builder or by
        // createRowWithPrimaryKey. So during construction this does nothing, and afterwards it
        // always throws.
        if (!proxyState.underConstruction) {
            throw ProxyHelpers.modificationException((BaseRealm) proxyState.realm, "Primary key field 'number' cannot be changed after object was created.");
        }
    }

    /**
     * Sets the required lastUpdated; null throws in both branches.
     */
    @Override
    public final void o1(Date value) {
        // Read back by O0(), which uses k0.j0.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdated' to null.");
            }
            row.getTable().C(k0.j0, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdated' to null.");
        }
        ((Row) this.l0.row).setDate(k0.j0, value);
    }

    /**
     * Reads channelValue, written by A0.
     */
    @Override
    public final int p() {
        ((BaseRealm) l0.realm).checkIfValid();
        return (int) ((Row) l0.row).getLong(k0.G);
    }

    /**
     * Sets the required statusText; null throws in both branches.
     */
    @Override
    public final void p0(String value) {
        // Read back by N0(), which uses k0.r.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusText' to null.");
            }
            row.getTable().I(k0.r, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'statusText' to null.");
        }
        ((Row) this.l0.row).setString(k0.r, value);
    }

    /**
     * Reads cashPaymentAmount, written by G.
     */
    @Override
    public final float p1() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getFloat(k0.N);
    }

    /**
     * Sets id.
     */
    @Override
    public final void q(int value) {
        // Read back by g(), which uses k0.f.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().G(k0.f, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.l0.row).setLong(k0.f, value);
    }

    /**
     * Reads lifetimeSequenceNumber, written by K0.
     */
    @Override
    public final String q0() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getString(k0.z);
    }

    /**
     * Sets the nullable employeeCode; null clears the column.
     */
    @Override
    public final void q1(String value) {
        // Read back by I1(), which uses k0.e0.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().H(k0.e0, row.getObjectKey());
                return;
            }
            row.getTable().I(k0.e0, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.l0.row).setNull(k0.e0);
            return;
        }
        ((Row) this.l0.row).setString(k0.e0, value);
    }

    /**
     * Sets takeawayFee.
     */
    @Override
    public final void r(double value) {
        // Read back by m0(), which uses k0.o.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().D(k0.o, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.l0.row).setDouble(k0.o, value);
    }

    /**
     * Sets the required tableNumber; null throws in both branches.
     */
    @Override
    public final void r0(String value) {
        // Read back by u(), which uses k0.c0.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tableNumber' to null.");
            }
            row.getTable().I(k0.c0, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'tableNumber' to null.");
        }
        ((Row) this.l0.row).setString(k0.c0, value);
    }

    /**
     * Returns the embedded aggregatorMetadata; null for an empty link, fetched on every call.
     */
    @Override
    public final StatusInfo r1() {
        ((BaseRealm) this.l0.realm).checkIfValid();
        if (((Row) this.l0.row).isNullLink(k0.g0)) {
            return null;
        }
        ProxyState proxyState = this.l0;
        return (StatusInfo) ((BaseRealm) proxyState.realm).f(StatusInfo.class, ((Row) proxyState.row).getLink(k0.g0), Collections.emptyList());
    }

    /**
     * Reads deliveryFee, written by M0.
     */
    @Override
    public final double s0() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getDouble(k0.k);
    }

    /**
     * Reads deliverySurcharge, written by H.
     */
    @Override
    public final double s1() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getDouble(k0.l);
    }

    /**
     * Replaces the payments list; same rules as e for items.
     */
    @Override
    public final void t(RealmList value) {
        // Read back by k0(), which uses k0.M.
        ProxyState proxyState = this.l0;
        boolean underConstruction = proxyState.underConstruction;
        int index = 0;
        if (underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (((List) proxyState.excludeFields).contains("payments")) {
                return;
            }
            // An unmanaged list given during construction is rebuilt with realm.C's result for
            // each element that is not a proxy.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) (BaseRealm) this.l0.realm;
                RealmList managedPayments = new RealmList();
                for (Method2 payment : (Iterable<Method2>) value) {
                    if (payment != null && !(payment instanceof RealmObjectProxy)) {
                        managedPayments.add((Method2) realm.C(payment));
                        continue;
                    }
                    managedPayments.add(payment);
                }
                value = managedPayments;
            }
        }
        ((BaseRealm) this.l0.realm).checkIfValid();
        OsList list = ((Row) this.l0.row).getModelList(k0.M);
        // Same length overwrites in place; otherwise the stored list is emptied, and a null value
        // leaves it empty.
        if (value != null && value.size() == list.size()) {
            int size = value.size();
            Method2 payment;
            // Same loop as in e(): the payment is fetched and checked in the body, and its row key
            // is written by the update expression.
            for (int i = 0; i < size; i = ProxyHelpers.setRowKeyAndAdvance((Row) ((RealmObjectProxy) payment).realmGet$proxyState().row, list,
                    i, i, 1)) {
                payment = (Method2) value.get(i);
                this.l0.checkValidObject(payment);
            }
        } else {
            list.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            Method2 payment;
            for (; index < size; index = ProxyHelpers.addRowKeyAndAdvance((Row) ((RealmObjectProxy) payment).realmGet$proxyState().row, list, index, 1)) {
                payment = (Method2) value.get(index);
                this.l0.checkValidObject(payment);
            }
        }
    }

    /**
     * Sets the nullable notes; null clears the column.
     */
    @Override
    public final void t0(String value) {
        // Read back by b0(), which uses k0.q.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().H(k0.q, row.getObjectKey());
                return;
            }
            row.getTable().I(k0.q, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.l0.row).setNull(k0.q);
            return;
        }
        ((Row) this.l0.row).setString(k0.q, value);
    }

    /**
     * Sets serviceCharge.
     */
    @Override
    public final void t1(double value) {
        // Read back by V(), which uses k0.m.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().D(k0.m, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.l0.row).setDouble(k0.m, value);
    }

    /**
     * Links are shown only by their schema type name and lists only by their size, so the text
     * stays short and no linked object's fields are read.
     */
    @Override
    public final String toString() {
        // When RealmObject.isValid rejects this proxy, no column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each getter runs its own checkIfValid while the text is built. Example: an order with a
        // null number and id 3 starts with Order = proxy[{number:null},{id:3}.
        return new StringBuilder("Order = proxy[{number:").append(U0() != null ? U0() : "null").append("},{id:")
                .append(g()).append("},{serverId:").append(J() != null ? J() : "null").append("},{total:").append(K1())
                .append("},{tax:").append(F()).append("},{rounding:").append(y0()).append("},{deliveryFee:")
                .append(s0()).append("},{deliverySurcharge:").append(s1()).append("},{serviceCharge:").append(V())
                .append("},{discountValue:").append(F0()).append("},{takeawayFee:").append(m0())
                .append("},{grandTotal:").append(z0()).append("},{notes:").append(b0() != null ? b0() : "null")
                .append("},{statusText:").append(N0()).append("},{stampsEarned:").append(M1())
                .append("},{stampsRemaining:").append(e0() != null ? (Object) e0() : "null").append("},{memberPhone:")
                .append(H1() != null ? H1() : "null").append("},{memberName:").append(J1() != null ? J1() : "null")
                .append("},{memberEmail:").append(D() != null ? D() : "null").append("},{pax:")
                .append(R() != null ? (Object) R() : "null").append("},{sequenceNumber:")
                .append(J0() != null ? J0() : "null").append("},{lifetimeSequenceNumber:")
                .append(q0() != null ? q0() : "null").append("},{paymentMethodValue:").append(h0())
                .append("},{paymentStatusValue:").append(S()).append("},{serverSyncStatusValue:").append(d1())
                .append("},{memberSyncStatusValue:").append(x0()).append("},{topUpStatusOrdinal:").append(T0())
                .append("},{typeValue:").append(C0()).append("},{channelValue:").append(p())
                .append("},{deliveryStatusValue:").append(E1()).append("},{statusValue:").append(i())
                .append("},{preparationStatusValue:").append(y1() != null ? (Object) y1() : "null")
                .append("},{priceModeOrdinal:").append(b1()).append("},{promotion:")
                .append(Q0() != null ? "Promotion" : "null").append("},{payments:RealmList<Payment>[")
                .append(k0().size()).append("]},{cashPaymentAmount:").append(p1()).append("},{change:").append(N())
                .append("},{expectedTenderAmount:").append(G1() != null ? (Object) G1() : "null")
                .append("},{deliveryInfo:").append(H0() != null ? "DeliveryInfo" : "null").append("},{deliveryTask:")
                .append(U() != null ? "DeliveryTask" : "null").append("},{paymentCompletionTime:")
                .append(O() != null ? (Object) O() : "null").append("},{stampsOverride:")
                .append(y() != null ? (Object) y() : "null").append("},{vehicleNumber:")
                .append(C() != null ? C() : "null").append("},{customerName:").append(d())
                .append("},{customerMobileNumber:").append(L1()).append("},{customerEmail:").append(w())
                .append("},{customerAddress:").append(W()).append("},{rejectionReason:").append(L())
                .append("},{paymentReceiptPhotoPath:").append(v0() != null ? v0() : "null").append("},{created:")
                .append(b() != null ? (Object) b() : "null").append("},{tableNumber:").append(u())
                .append("},{storeCode:").append(D1() != null ? D1() : "null").append("},{employeeCode:")
                .append(I1() != null ? I1() : "null").append("},{items:RealmList<Item>[").append(j().size())
                .append("]},{aggregatorMetadata:").append(r1() != null ? "AggregatorMetadata" : "null")
                .append("},{memberCard:").append(k() != null ? "MemberCard" : "null").append("},{readStatus:")
                .append(I0() != null ? (Object) I0() : "null").append("},{lastUpdated:").append(O0())
                .append("},{revisionNumber:").append(D0()).append("}]").toString();
    }

    /**
     * Reads tableNumber, written by r0.
     */
    @Override
    public final String u() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getString(k0.c0);
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs once per proxy; a later call keeps the first state.
        if (l0 != null) {
            return;
        }
        // Takes realm, row, acceptDefaultValue, excludeFields and the column info from the context
        // stored on this thread, so that context must be set before the proxy is constructed.
        ShrunkRealmObjectContext context = (ShrunkRealmObjectContext) BaseRealm.objectContext.get();
        // The cast requires the context to carry OrderProxyColumnInfo.
        k0 = (OrderProxyColumnInfo) context.c;
        // The ProxyState is created around this proxy, then filled from the same context fields.
        ProxyState proxyState = new ProxyState(this);
        l0 = proxyState;
        proxyState.realm = context.a;
        proxyState.row = context.b;
        proxyState.acceptDefaultValue = context.d;
        proxyState.excludeFields = context.e;
    }

    /**
     * Sets typeValue.
     */
    @Override
    public final void v(int value) {
        // Read back by C0(), which uses k0.F.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().G(k0.F, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.l0.row).setLong(k0.F, value);
    }

    /**
     * Reads paymentReceiptPhotoPath, written by F1.
     */
    @Override
    public final String v0() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getString(k0.a0);
    }

    /**
     * Sets the embedded aggregatorMetadata.
     */
    @Override
    public final void v1(StatusInfo value) {
        // Read back by r1(), which uses k0.g0.
        ProxyState proxyState = this.l0;
        BaseRealm baseRealm;
        BaseRealm currentRealm = baseRealm = (BaseRealm) proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (((List) proxyState.excludeFields).contains("aggregatorMetadata")) {
                return;
            }
            // During construction a value that is not a proxy is not linked itself: its fields are
            // copied by AggregatorMetadataRealmProxyImpl.m2 into the object returned by realm.F(this), and that object is
            // linked instead.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                StatusInfo embedded = (StatusInfo) realm.F(this);
                new HashMap<>();
                AggregatorMetadataRealmProxyImpl.m2(realm, value, embedded, Collections.EMPTY_SET);
                value = embedded;
            }
            ProxyState state = this.l0;
            Row row = (Row) state.row;
            if (value == null) {
                row.nullifyLink(k0.g0);
                return;
            }
            state.checkValidObject(value);
            row.getTable().F(k0.g0, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            return;
        }
        currentRealm.checkIfValid();
        if (value == null) {
            ((Row) this.l0.row).nullifyLink(k0.g0);
            return;
        }
        // After construction a proxy value is checked first; then, as for a plain value, its
        // fields are copied by AggregatorMetadataRealmProxyImpl.m2 into the object returned by realm.F(this), and the value
        // itself is not linked.
        if (value instanceof RealmObjectProxy) {
            this.l0.checkValidObject(value);
        }
        StatusInfo embedded = (StatusInfo) realm.F(this);
        new HashMap<>();
        AggregatorMetadataRealmProxyImpl.m2(realm, value, embedded, Collections.EMPTY_SET);
    }

    /**
     * Reads customerEmail, written by K.
     */
    @Override
    public final String w() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getString(k0.X);
    }

    /**
     * Sets the deliveryTask link; same rules as P for promotion.
     */
    @Override
    public final void w0(ItemDetails value) {
        // Read back by U(), which uses k0.R.
        ProxyState proxyState = this.l0;
        BaseRealm baseRealm;
        BaseRealm currentRealm = baseRealm = (BaseRealm) proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (((List) proxyState.excludeFields).contains("deliveryTask")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (ItemDetails) realm.C(value);
            }
            ProxyState state = this.l0;
            Row row = (Row) state.row;
            if (value == null) {
                row.nullifyLink(k0.R);
                return;
            }
            state.checkValidObject(value);
            row.getTable().F(k0.R, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            return;
        }
        currentRealm.checkIfValid();
        if (value == null) {
            ((Row) this.l0.row).nullifyLink(k0.R);
            return;
        }
        this.l0.checkValidObject(value);
        ((Row) this.l0.row).setLink(k0.R, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Sets the nullable serverId; null clears the column.
     */
    @Override
    public final void w1(String value) {
        // Read back by J(), which uses k0.g.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().H(k0.g, row.getObjectKey());
                return;
            }
            row.getTable().I(k0.g, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.l0.row).setNull(k0.g);
            return;
        }
        ((Row) this.l0.row).setString(k0.g, value);
    }

    /**
     * Reads memberSyncStatusValue, written by X.
     */
    @Override
    public final int x0() {
        ((BaseRealm) l0.realm).checkIfValid();
        return (int) ((Row) l0.row).getLong(k0.D);
    }

    /**
     * Sets priceModeOrdinal.
     */
    @Override
    public final void x1(int value) {
        // Read back by b1(), which uses k0.K.
        ProxyState proxyState = this.l0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().G(k0.K, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.l0.row).setLong(k0.K, value);
    }

    /**
     * Reads stampsOverride, written by f0; null when the column holds null.
     */
    @Override
    public final Integer y() {
        ((BaseRealm) l0.realm).checkIfValid();
        if (((Row) l0.row).isNull(k0.T)) {
            return null;
        }
        return (int) ((Row) l0.row).getLong(k0.T);
    }

    /**
     * Reads rounding, written by E.
     */
    @Override
    public final double y0() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getDouble(k0.j);
    }

    /**
     * Returns preparationStatusValue; null when the column holds null, otherwise narrowed to int.
     */
    @Override
    public final Integer y1() {
        ((BaseRealm) l0.realm).checkIfValid();
        if (((Row) l0.row).isNull(k0.J)) {
            return null;
        }
        return (int) ((Row) l0.row).getLong(k0.J);
    }

    /**
     * Reads grandTotal, written by B0.
     */
    @Override
    public final double z0() {
        ((BaseRealm) l0.realm).checkIfValid();
        return ((Row) l0.row).getDouble(k0.p);
    }

    /** W2 under the name other proxies call it by. */
    public static Order copyOrUpdate(Realm realm, OrderProxyColumnInfo columnInfo, Order object, boolean update, Map cache, Set flags) {
        // The columnInfo argument is passed on as given, whereas OrderRealmProxy.copyOrUpdate
        // ignores its own and fetches column info from the schema.
        return W2(realm, columnInfo, object, update, cache, flags);
    }

    /** X2 under the name other proxies call it by. */
    public static Order createDetachedCopy(Order object, int depth, int maxDepth, Map cache) {
        // All four arguments are passed on unchanged, so depth rules and the CacheData cache are
        // those of X2.
        return X2(object, depth, maxDepth, cache);
    }

    /** Y2 under the name other proxies call it by. */
    public static long insert(Realm realm, Order object, Map cache) {
        // The cache passed here must hold Long row keys, as Y2 reads it.
        return Y2(realm, object, cache);
    }

    /** a3 under the name other proxies call it by. */
    public static long insertOrUpdate(Realm realm, Order object, Map cache) {
        // Same cache contract as insert: the values are Long row keys.
        return a3(realm, object, cache);
    }
}
