/*
 * Makes an Item act as a managed object over one row of the "Redemption" table, and copies or
 * writes plain Item graphs into a Realm. The instance accessors read and write the row held in the
 * ProxyState field i, using column keys from RedemptionProxyColumnInfo; u0 fills both from the
 * thread-local object context. The static b2 copies an object into the Realm, updating an existing
 * row when asked and a row with the same id exists. c2, d2 and e2 write rows directly through
 * Table calls and record each object's row index in the cache. All four pass each linked Receipt,
 * Document or Order to the matching proxy class, which receives the same cache.
 */
package io.realm;

import app.dispatch.ObjectSchemaBuilder;
import errors.ExceptionFactory;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.Document;
import app.model.Item;
import app.model.Order;
import app.model.Receipt;
import text.Strings;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Columns e to k hold, in order, id, name, code, stamps, voucher, reward and order; the setters'
 * messages and toString tie each accessor to one of these names.
 */
public final class RedemptionRealmProxyImpl extends Item implements RealmObjectProxy {
    // Expected schema of the "Redemption" table
    public static final OsObjectSchemaInfo j;
    // Column keys of the "Redemption" table
    public RedemptionProxyColumnInfo h;
    // State of this managed object (realm, row, construction flags)
    public ProxyState i;

    public RedemptionRealmProxyImpl() {
        this.i.k();
    }

    /**
     * Runs its body only while i is null, so a second call keeps the first state. It copies the
     * Realm, row, column info and two more values out of BaseRealm.v, so the caller must fill that
     * context before a proxy is built and clear it after, as b2 does.
     */
    @Override
    public final void u0() {
        if (this.i != null) {
            return;
        }
        final ShrunkRealmObjectContext context = (ShrunkRealmObjectContext) BaseRealm.v.get();
        this.h = (RedemptionProxyColumnInfo) context.c;
        (this.i = new ProxyState(this)).g = context.a;
        this.i.e = context.b;
        this.i.c = context.d;
        this.i.h = context.e;
    }
    
    /**
     * Calls d() on the Realm before every read, as each getter here does. The column stores a long
     * and the cast narrows it, so a stored 4294967297 would come back as 1.
     */
    @Override
    public final int getLocalId() {
        ((BaseRealm) this.i.g).d();
        return (int) ((Row) this.i.e).o(this.h.e);
    }
    
    /**
     * Throws the message about the primary key unless i.b is set. With i.b set it returns without
     * writing, so the id is never changed through this proxy.
     */
    @Override
    public final void setLocalId(final int value) {
        if (this.i.b) {
            return;
        }
        throw ExceptionFactory.create((BaseRealm) this.i.g, "Primary key field 'id' cannot be changed after object was created.");
    }
    
    /**
     * Reads column f, which the setter's message and toString both call 'name'.
     */
    @Override
    public final String getTitle() {
        ((BaseRealm) this.i.g).d();
        return ((Row) this.i.e).M(this.h.f);
    }
    
    /**
     * With i.b set, the write is dropped when i.c is false. Otherwise it goes through the row's
     * table by row index (row.T()). Without i.b it goes through the row itself after d() is
     * called. Both branches reject null, because the column is non-nullable.
     */
    @Override
    public final void setTitle(String value) {
        if (this.i.b) {
            if (!this.i.c) {
                return;
            }
            final Row row = (Row) this.i.e;
            if (value != null) {
                row.e().I(this.h.f, row.T(), value);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
        } else {
            ((BaseRealm) this.i.g).d();
            if (value != null) {
                ((Row) this.i.e).c(this.h.f, value);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
        }
    }
    
    /**
     * Reads column g, which the setter's message and toString both call 'code'.
     */
    @Override
    public final String getDescription() {
        ((BaseRealm) this.i.g).d();
        return ((Row) this.i.e).M(this.h.g);
    }
    
    /**
     * Follows the same two branches as setTitle, for column g. Null is rejected in both, so an
     * empty code must be passed as a non-null string.
     */
    @Override
    public final void setDescription(String value) {
        if (this.i.b) {
            if (!this.i.c) {
                return;
            }
            final Row row = (Row) this.i.e;
            if (value != null) {
                row.e().I(this.h.g, row.T(), value);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            }
        } else {
            ((BaseRealm) this.i.g).d();
            if (value != null) {
                ((Row) this.i.e).c(this.h.g, value);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            }
        }
    }
    
    /**
     * Reads column h ("stamps"), narrowed from long to int as in getLocalId.
     */
    @Override
    public final int getSequence() {
        ((BaseRealm) this.i.g).d();
        return (int) ((Row) this.i.e).o(this.h.h);
    }
    
    /**
     * Has no null check because the value is a primitive. The int is widened to long in both
     * branches, so every int value is stored exactly.
     */
    @Override
    public final void setSequence(final int value) {
        if (this.i.b) {
            if (!this.i.c) {
                return;
            }
            final Row row = (Row) this.i.e;
            row.e().G(this.h.h, row.T(), (long) value);
        } else {
            ((BaseRealm) this.i.g).d();
            ((Row) this.i.e).s(this.h.h, (long) value);
        }
    }
    
    /**
     * Column i is the "voucher" link. C(i) decides that the link is empty and null is returned.
     * Otherwise J(i) gives the target, and the Realm's f builds a Receipt for it, with an empty
     * list as its last argument.
     */
    @Override
    public final Receipt getStatus() {
        ((BaseRealm) this.i.g).d();
        if (((Row) this.i.e).C(this.h.i)) {
            return null;
        }
        return (Receipt) ((BaseRealm) this.i.g).f(Receipt.class, ((Row) this.i.e).J(this.h.i), Collections.emptyList());
    }
    
    /**
     * With i.b set, the call returns early if i.c is false or if the list in i.h names "voucher".
     * A value that is not yet a RealmObjectProxy is first passed through the Realm's C, so the
     * link can take its row index from n1().e. In the other branch there is no such step, so a
     * non-null value must already be a RealmObjectProxy for the cast to hold.
     */
    @Override
    public final void setStatus(final Receipt value) {
        if (this.i.b) {
            if (!this.i.c) {
                return;
            }
            if (((List) this.i.h).contains("voucher")) {
                return;
            }
            Receipt obj = value;
            if (value != null && !(value instanceof RealmObjectProxy)) {
                obj = (Receipt) ((Realm) this.i.g).C(value);
            }
            final Row row = (Row) this.i.e;
            if (obj == null) {
                row.x(this.h.i);
            } else {
                this.i.d(obj);
                row.e().F(this.h.i, row.T(), ((Row) ((RealmObjectProxy) obj).n1().e).T());
            }
        } else {
            ((BaseRealm) this.i.g).d();
            if (value != null) {
                this.i.d(value);
                ((Row) this.i.e).q(this.h.i, ((Row) ((RealmObjectProxy) value).n1().e).T());
            } else {
                ((Row) this.i.e).x(this.h.i);
            }
        }
    }
    
    /**
     * Column j holds the "reward" link and is resolved to a Document the same way getStatus
     * resolves its Receipt.
     */
    @Override
    public final Document getDetail() {
        ((BaseRealm) this.i.g).d();
        if (((Row) this.i.e).C(this.h.j)) {
            return null;
        }
        return (Document) ((BaseRealm) this.i.g).f(Document.class, ((Row) this.i.e).J(this.h.j), Collections.emptyList());
    }
    
    /**
     * Mirrors setStatus for column j, and is skipped when the list in i.h contains "reward".
     */
    @Override
    public final void setDetail(final Document newValue) {
        if (this.i.b) {
            if (!this.i.c) {
                return;
            }
            if (((List) this.i.h).contains("reward")) {
                return;
            }
            Document obj = newValue;
            if (newValue != null && !(newValue instanceof RealmObjectProxy)) {
                obj = (Document) ((Realm) this.i.g).C(newValue);
            }
            final Row row = (Row) this.i.e;
            if (obj == null) {
                row.x(this.h.j);
            } else {
                this.i.d(obj);
                row.e().F(this.h.j, row.T(), ((Row) ((RealmObjectProxy) obj).n1().e).T());
            }
        } else {
            ((BaseRealm) this.i.g).d();
            if (newValue != null) {
                this.i.d(newValue);
                ((Row) this.i.e).q(this.h.j, ((Row) ((RealmObjectProxy) newValue).n1().e).T());
            } else {
                ((Row) this.i.e).x(this.h.j);
            }
        }
    }
    
    /**
     * Column k holds the "order" link and is resolved to an Order the same way getStatus resolves
     * its Receipt.
     */
    @Override
    public final Order getOwner() {
        ((BaseRealm) this.i.g).d();
        if (((Row) this.i.e).C(this.h.k)) {
            return null;
        }
        return (Order) ((BaseRealm) this.i.g).f(Order.class, ((Row) this.i.e).J(this.h.k), Collections.emptyList());
    }
    
    /**
     * Mirrors setStatus for column k, and is skipped when the list in i.h contains "order".
     */
    @Override
    public final void setOwner(final Order value) {
        if (this.i.b) {
            if (!this.i.c) {
                return;
            }
            if (((List) this.i.h).contains("order")) {
                return;
            }
            Order obj = value;
            if (value != null && !(value instanceof RealmObjectProxy)) {
                obj = (Order) ((Realm) this.i.g).C(value);
            }
            final Row row = (Row) this.i.e;
            if (obj == null) {
                row.x(this.h.k);
            } else {
                this.i.d(obj);
                row.e().F(this.h.k, row.T(), ((Row) ((RealmObjectProxy) obj).n1().e).T());
            }
        } else {
            ((BaseRealm) this.i.g).d();
            if (value != null) {
                this.i.d(value);
                ((Row) this.i.e).q(this.h.k, ((Row) ((RealmObjectProxy) value).n1().e).T());
            } else {
                ((Row) this.i.e).x(this.h.k);
            }
        }
    }
    
    /**
     * When RealmObject.isValid is false, it returns a fixed text and reads no column. Links are
     * shown only as a type label or "null", so printing never walks into the linked objects.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return Strings.build(new StringBuilder("Redemption = proxy[{id:").append(this.getLocalId()).append("},{name:").append(this.getTitle())
                .append("},{code:").append(this.getDescription()).append("},{stamps:").append(this.getSequence()).append("},{voucher:")
                .append((this.getStatus() != null) ? "Voucher" : "null").append("},{reward:").append((this.getDetail() != null) ? "Reward" : "null")
                .append("},{order:"), (this.getOwner() != null) ? "Order" : "null", "}]");
    }
    
    /**
     * The other proxies' static methods read g and e from this state: g to find this object's
     * Realm, and e to take its row index.
     */
    @Override
    public final ProxyState n1() {
        return this.i;
    }
    
    /**
     * Mixes realmName, tableName and rowIndex with the factor 31, counting a null string as 0. For
     * example, with both strings null and rowIndex 5, the steps give 17, then 16337, then 506447,
     * then 506452. The XOR with the upper 32 bits folds the high half into the int, so rowIndex
     * 4294967297 adds 0 rather than losing the bit.
     */
    @Override
    public final int hashCode() {
        final String realmName = ((BaseRealm) this.i.g).c.c;
        final String tableName = ((Row) this.i.e).e().q();
        final long rowIndex = ((Row) this.i.e).T();
        int result = 17;
        int n;
        if (realmName != null) {
            n = realmName.hashCode();
        }
        else {
            n = 0;
        }
        final int n2 = (result * 31 + n) * 31;
        int n3;
        if (tableName != null) {
            n3 = tableName.hashCode();
        }
        else {
            n3 = 0;
        }
        result = (n2 + n3) * 31;
        return result + (int)(rowIndex ^ rowIndex >>> 32);
    }

    /**
     * Two proxies are equal only when all of these match: the Realm path string, the result of
     * p(), the version ID from e, the table name and the row index. So the same row read at two
     * different versions compares unequal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || RedemptionRealmProxyImpl.class != o.getClass()) {
            return false;
        }
        final RedemptionRealmProxyImpl other = (RedemptionRealmProxyImpl) o;
        final BaseRealm realm = (BaseRealm) this.i.g;
        final BaseRealm otherRealm = (BaseRealm) other.i.g;
        final String path = realm.c.c;
        final String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }
        final String tableName = ((Row) this.i.e).e().q();
        final String otherTableName = ((Row) other.i.e).e().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return ((Row) this.i.e).T() == ((Row) other.i.e).T();
    }
    
    /**
     * A live proxy is returned unchanged when its Realm has the same path string as the target. If
     * its Realm's b differs from the target's, the copy is refused with the thread message. A
     * frozen object always goes down the copy path. The cache maps each source object to its copy,
     * so an object reached twice is copied once.
     */
    public static Item b2(final Realm realm, final RedemptionProxyColumnInfo columnInfo, final Item object, final boolean update, final HashMap cache, final Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy existingRealmObjectProxy = (RealmObjectProxy) object;
            if (existingRealmObjectProxy.n1().g != null) {
                final BaseRealm otherRealm = (BaseRealm) existingRealmObjectProxy.n1().g;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final ThreadLocal objectContext = BaseRealm.v;
        final ShrunkRealmObjectContext context = (ShrunkRealmObjectContext) objectContext.get();
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(object);
        if (realmObjectProxy != null) {
            return (Item) realmObjectProxy;
        }
        RedemptionRealmProxyImpl realmObjectCopy = null;
        boolean canUpdate = update;
        // When updating, the row is looked up by id in column e. For example, an update of id 7
        // with no row for 7 sets canUpdate false, and the object is then inserted instead.
        if (update) {
            final Table table = realm.w.g(Item.class);
            final long pkColumnIndex = columnInfo.e;
            final long pkValue = object.getLocalId();
            final long rowIndex = Table.nativeFindFirstInt(table.a, pkColumnIndex, pkValue);
            if (rowIndex == -1L) {
                canUpdate = false;
            }
            else {
                // Wrap the existing row so the copy updates it in place
                try {
                    // The context must be filled before the constructor runs, because u0 reads it
                    // there. The finally block clears it even if construction throws, so a later
                    // proxy on this thread cannot pick up this row.
                    context.b(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new RedemptionRealmProxyImpl();
                    // The proxy goes into the cache before any link is followed, so a linked
                    // object that points back here resolves to this proxy and the recursion stops.
                    cache.put(object, realmObjectCopy);
                }
                finally {
                    context.a();
                }
            }
        }
        Item realmObject;
        // Every column is written through the builder over the row that was found, links included.
        // Each linked object missing from the cache is copied with update true, so linked rows are
        // updated as well.
        if (canUpdate) {
            final Table table = realm.w.g(Item.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.e, object.getLocalId());
            builder.addString(columnInfo.f, object.getTitle());
            builder.addString(columnInfo.g, object.getDescription());
            builder.addInteger(columnInfo.h, object.getSequence());
            final Receipt statusObj = object.getStatus();
            final RealmSchema schema = realm.w;
            if (statusObj == null) {
                builder.addNull(columnInfo.i);
            }
            else {
                final Receipt cachedstatus = (Receipt) cache.get(statusObj);
                if (cachedstatus != null) {
                    builder.addObject(columnInfo.i, cachedstatus);
                }
                else {
                    builder.addObject(columnInfo.i, VoucherLinkProxy.j2(realm, (VoucherColumnInfo) schema.c(Receipt.class), statusObj, true, cache, flags));
                }
            }
            final Document detailObj = object.getDetail();
            if (detailObj == null) {
                builder.addNull(columnInfo.j);
            }
            else {
                final Document cacheddetail = (Document) cache.get(detailObj);
                if (cacheddetail != null) {
                    builder.addObject(columnInfo.j, cacheddetail);
                }
                else {
                    builder.addObject(columnInfo.j, RewardRealmProxyImpl.n2(realm, (RewardProxyColumnInfo) schema.c(Document.class), detailObj, true, cache, flags));
                }
            }
            final Order ownerObj = object.getOwner();
            if (ownerObj == null) {
                builder.addNull(columnInfo.k);
            }
            else {
                final Order cachedowner = (Order) cache.get(ownerObj);
                if (cachedowner != null) {
                    builder.addObject(columnInfo.k, cachedowner);
                }
                else {
                    builder.addObject(columnInfo.k, OrderRealmProxyImpl.W2(realm, (OrderProxyColumnInfo) schema.c(Order.class), ownerObj, true, cache, flags));
                }
            }
            builder.v();
            realmObject = realmObjectCopy;
        }
        else {
            // Objects reach this branch only from the insert path, including an update whose id
            // was not found.
            realmObjectProxy = (RealmObjectProxy) cache.get(object);
            if (realmObjectProxy != null) {
                realmObject = (Item) realmObjectProxy;
            }
            else {
                final Table table = realm.w.g(Item.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addInteger(columnInfo.e, object.getLocalId());
                builder.addString(columnInfo.f, object.getTitle());
                builder.addString(columnInfo.g, object.getDescription());
                builder.addInteger(columnInfo.h, object.getSequence());
                // Only the four scalar columns go into the new row at first. The links are set
                // further down through this proxy's own setters, once it exists and is cached.
                final UncheckedRow row = builder.r();
                final ShrunkRealmObjectContext newContext = (ShrunkRealmObjectContext) objectContext.get();
                final RealmSchema schema = realm.w;
                newContext.b(realm, row, schema.c(Item.class), false, Collections.emptyList());
                final RedemptionRealmProxyImpl realmObject2 = new RedemptionRealmProxyImpl();
                newContext.a();
                // Caching before the links are set is what stops a cycle such as this Redemption,
                // its Order, and back from copying without end.
                cache.put(object, realmObject2);
                final Receipt statusObj = object.getStatus();
                if (statusObj == null) {
                    realmObject2.setStatus(null);
                }
                else {
                    final Receipt cachedstatus = (Receipt) cache.get(statusObj);
                    if (cachedstatus != null) {
                        realmObject2.setStatus(cachedstatus);
                    }
                    else {
                        // This passes the caller's update flag on. So when update was asked for
                        // but no row had this id, the linked Receipt is still copied with update
                        // true.
                        realmObject2.setStatus(VoucherLinkProxy.j2(realm, (VoucherColumnInfo) schema.c(Receipt.class), statusObj, update, cache, flags));
                    }
                }
                final Document detailObj = object.getDetail();
                if (detailObj == null) {
                    realmObject2.setDetail(null);
                }
                else {
                    final Document cacheddetail = (Document) cache.get(detailObj);
                    if (cacheddetail != null) {
                        realmObject2.setDetail(cacheddetail);
                    }
                    else {
                        realmObject2.setDetail(RewardRealmProxyImpl.n2(realm, (RewardProxyColumnInfo) schema.c(Document.class), detailObj, update, cache, flags));
                    }
                }
                final Order ownerObj = object.getOwner();
                if (ownerObj == null) {
                    realmObject2.setOwner(null);
                }
                else {
                    final Order cachedowner = (Order) cache.get(ownerObj);
                    if (cachedowner != null) {
                        realmObject2.setOwner(cachedowner);
                    }
                    else {
                        realmObject2.setOwner(OrderRealmProxyImpl.W2(realm, (OrderProxyColumnInfo) schema.c(Order.class), ownerObj, update, cache, flags));
                    }
                }
                realmObject = realmObject2;
            }
        }
        return realmObject;
    }
    
    /**
     * Batch insert where the cache maps each object to a Long row index rather than to a proxy.
     * Objects already in the cache are skipped, which also stops repeated or cyclic objects from
     * being written twice.
     */
    public static void c2(final Realm realm, final Iterator it, final HashMap cache) {
        final Table table = realm.w.g(Item.class);
        final long tableNativePtr = table.a;
        final RedemptionProxyColumnInfo columnInfo = (RedemptionProxyColumnInfo) realm.w.c(Item.class);
        final long pkColumnIndex = columnInfo.e;
        while (it.hasNext()) {
            final Item object = (Item) it.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A live proxy in the same Realm gets no new row; its existing row index is
                // recorded for any links that point at it.
                if (proxy.n1().g != null && ((BaseRealm) proxy.n1().g).c.c.equals(realm.c.c)) {
                    cache.put(object, ((Row) proxy.n1().e).T());
                    continue;
                }
            }
            final Integer primaryKeyValue = object.getLocalId();
            // An insert requires the id to be absent. When a row with this id is found, the call
            // ends here and does not overwrite it.
            if (Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, (long) object.getLocalId()) != -1L) {
                // A row with this primary key already exists
                Table.J(primaryKeyValue);
                throw null;
            }
            final long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.getLocalId()));
            cache.put(object, rowIndex);
            // A null string is left unwritten here, because the row was just created; d2 and e2
            // write nulls explicitly instead.
            final String realmSetterTemp = object.getTitle();
            if (realmSetterTemp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmSetterTemp, false);
            }
            final String realmSetterTemp2 = object.getDescription();
            if (realmSetterTemp2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmSetterTemp2, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, (long) object.getSequence(), false);
            final Receipt statusObj = object.getStatus();
            if (statusObj != null) {
                // A linked object already written in this batch is reused by its cached row index.
                // Otherwise the Voucher proxy writes it and returns the index to link to.
                Long l = (Long) cache.get(statusObj);
                if (l == null) {
                    l = VoucherLinkProxy.l2(realm, statusObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, (long) l, false);
            }
            final Document detailObj = object.getDetail();
            if (detailObj != null) {
                Long l2 = (Long) cache.get(detailObj);
                if (l2 == null) {
                    l2 = RewardRealmProxyImpl.p2(realm, detailObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, (long) l2, false);
            }
            final Order ownerObj = object.getOwner();
            if (ownerObj != null) {
                Long l3 = (Long) cache.get(ownerObj);
                if (l3 == null) {
                    l3 = OrderRealmProxyImpl.Y2(realm, ownerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, (long) l3, false);
            }
        }
    }
    
    /**
     * Single-object insert or update keyed on id. An existing row is reused and every column is
     * overwritten, so no stale value from the earlier row survives.
     */
    public static void d2(final Realm realm, final Item object, final HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live proxy of the same Realm needs no write and returns at once. Nothing is put
            // into the cache for it here.
            if (proxy.n1().g != null && ((BaseRealm) proxy.n1().g).c.c.equals(realm.c.c)) {
                ((Row) proxy.n1().e).T();
                return;
            }
        }
        final Table table = realm.w.g(Item.class);
        final long tableNativePtr = table.a;
        final RedemptionProxyColumnInfo columnInfo = (RedemptionProxyColumnInfo) realm.w.c(Item.class);
        final long pkColumnIndex = columnInfo.e;
        object.getLocalId();
        final long n = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, (long) object.getLocalId());
        long rowIndex;
        // -1 means no row has this id, so one is created with it. Otherwise the found row index is
        // reused, and the writes below act as an update.
        if (n == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.getLocalId()));
        }
        else {
            rowIndex = n;
        }
        cache.put(object, rowIndex);
        final String realmGetterTemp = object.getTitle();
        if (realmGetterTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGetterTemp, false);
        }
        else {
            // Unlike c2, a null here is written as null, which clears any string left from an
            // earlier write of this id.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        final String realmGetterTemp2 = object.getDescription();
        if (realmGetterTemp2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGetterTemp2, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, (long) object.getSequence(), false);
        final Receipt statusObj = object.getStatus();
        Long l;
        if (statusObj != null) {
            l = (Long) cache.get(statusObj);
            if (l == null) {
                l = VoucherLinkProxy.n2(realm, statusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, (long) l, false);
        }
        else {
            // An absent link clears the stored link, so a row that used to point at a voucher
            // stops pointing at it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
        }
        final Document detailObj = object.getDetail();
        Long l2;
        if (detailObj != null) {
            l2 = (Long) cache.get(detailObj);
            if (l2 == null) {
                l2 = RewardRealmProxyImpl.r2(realm, detailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, (long) l2, false);
        }
        else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }
        final Order ownerObj = object.getOwner();
        if (ownerObj != null) {
            Long l3 = (Long) cache.get(ownerObj);
            if (l3 == null) {
                l3 = OrderRealmProxyImpl.a3(realm, ownerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, (long) l3, false);
        }
        else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
        }
    }
    
    /**
     * Batch form of d2. Objects already in the cache are skipped, and each other object is found
     * or created by id and then fully overwritten.
     */
    public static void e2(final Realm realm, final Iterator objects, final HashMap cache) {
        final Table table = realm.w.g(Item.class);
        final long tableNativePtr = table.a;
        final RedemptionProxyColumnInfo columnInfo = (RedemptionProxyColumnInfo) realm.w.c(Item.class);
        final long pkColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            final Item object = (Item) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Same-Realm live proxies are not rewritten; their row index goes into the cache
                // so that links from later objects can point at them.
                if (proxy.n1().g != null && ((BaseRealm) proxy.n1().g).c.c.equals(realm.c.c)) {
                    cache.put(object, ((Row) proxy.n1().e).T());
                    continue;
                }
            }
            object.getLocalId();
            // The lookup and creation match d2, so the same id appearing twice in one batch, under
            // different objects, lands on one row, and the later object's values win.
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, (long) object.getLocalId());
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.getLocalId()));
            }
            cache.put(object, rowIndex);
            final String realmSetterTemp = object.getTitle();
            if (realmSetterTemp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmSetterTemp, false);
            }
            else {
                // Nulls are written explicitly, as in d2, because the row may hold values from an
                // earlier write.
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            final String realmSetterTemp2 = object.getDescription();
            if (realmSetterTemp2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmSetterTemp2, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, (long) object.getSequence(), false);
            final Receipt statusObj = object.getStatus();
            if (statusObj != null) {
                Long l = (Long) cache.get(statusObj);
                if (l == null) {
                    l = VoucherLinkProxy.n2(realm, statusObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, (long) l, false);
            }
            else {
                // Clears the voucher link when the object has none, rather than leaving an old
                // link in place.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
            }
            final Document detailObj = object.getDetail();
            if (detailObj != null) {
                Long l2 = (Long) cache.get(detailObj);
                if (l2 == null) {
                    l2 = RewardRealmProxyImpl.r2(realm, detailObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, (long) l2, false);
            }
            else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
            }
            final Order ownerObj = object.getOwner();
            if (ownerObj != null) {
                Long l3 = (Long) cache.get(ownerObj);
                if (l3 == null) {
                    l3 = OrderRealmProxyImpl.a3(realm, ownerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, (long) l3, false);
            }
            else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
            }
        }
    }
    
    static {
        // The field order and names here must match the column keys read through RedemptionProxyColumnInfo and the
        // names in the setters' error messages and toString.
        final ObjectSchemaBuilder builder = new ObjectSchemaBuilder(7, 0, "Redemption", false);
        // "id" is the column that b2, c2, d2 and e2 search by value, through columns e, to find an
        // existing row.
        builder.c("id", RealmFieldType.INTEGER, true, false, true);
        builder.c("name", RealmFieldType.STRING, false, false, true);
        builder.c("code", RealmFieldType.STRING, false, false, true);
        builder.c("stamps", RealmFieldType.INTEGER, false, false, true);
        // The three links are declared by target class name. Their values are written as row
        // indexes that the Voucher, Reward and Order proxies return.
        builder.b("voucher", RealmFieldType.OBJECT, "Voucher");
        builder.b("reward", RealmFieldType.OBJECT, "Reward");
        builder.b("order", RealmFieldType.OBJECT, "Order");
        // The built schema is published once, in j, and RedemptionRealmProxy exposes it under two
        // more names.
        j = builder.e();
    }
}
