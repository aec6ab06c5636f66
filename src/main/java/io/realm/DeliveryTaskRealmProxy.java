/*
 * Binds the ItemDetails model to rows of the "DeliveryTask" table in a Realm database. Each getter
 * and setter reads or writes one column of the row held in proxyState. The static side declares
 * the 15-property schema and resolves the numbered column keys in ExtendedColumnInfo. It also
 * moves data between unmanaged ItemDetails objects and rows: createDetachedCopy copies a row out,
 * copyOrUpdate copies an object in and returns a managed proxy, and insert and insertOrUpdate
 * write rows directly and record object keys in a cache. A proxy takes its realm, row and column
 * info from the thread-local BaseRealm.objectContext, which copyOrUpdate sets before constructing
 * one and clears after. The uuid column, read through getNotes, is the primary key that insert,
 * insertOrUpdate and the update branch of copyOrUpdate search by.
 */
package io.realm;

import app.dispatch.ObjectSchemaBuilder;
import app.model.ItemDetails;
import util.ExceptionFactory;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for ItemDetails: it overrides every accessor so values live in a table row rather
 * than in the model's own fields, and it adds the static copy and insert helpers for the same
 * table.
 */
@SuppressWarnings("all")
public final class DeliveryTaskRealmProxy extends ItemDetails
        implements RealmObjectProxy {

    /**
     * Built once when the class loads. It lists the 15 properties this proxy expects the
     * DeliveryTask table to have, in the same order as columnIndex0 to columnIndex14.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this proxy's row, filled by realm$injectObjectContext from the thread's
     * object context. For example, columnIndex9 is recipientLat, which getPrice reads.
     */
    public ExtendedColumnInfo columnInfo;
    /**
     * Holds the realm, the row, and the underConstruction and acceptDefaultValue flags. It is null
     * until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<ItemDetails> proxyState;

    /**
     * Ends the construction phase. From then on, setters check realm validity and write through
     * the row setters instead of taking their underConstruction branch, and setNotes throws.
     */
    public DeliveryTaskRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Wires a new proxy to its row by copying the realm, row, column info, acceptDefaultValue and
     * excludeFields out of the thread-local object context, such as the one copyOrUpdate sets just
     * before creating a proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns at once when proxyState already exists, so a second call never rebinds a proxy
        // to a different row or column info.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it must have been set on this same thread. The cast
        // assumes it carries this class's ExtendedColumnInfo.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ExtendedColumnInfo) objectContext.columnInfo;

        this.proxyState = new ProxyState<ItemDetails>(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    /**
     * Lets the static helpers below, such as insert and copyOrUpdate, reach another object's realm
     * and row when deciding whether it is already managed.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads driverName through columnIndex4. checkIfValid runs before the row is touched, so a
     * closed or invalid realm throws instead of reading stale data.
     */
    @Override
    public String getName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.columnIndex4);
    }

    /**
     * driverName is declared not required, so null is stored as a null column rather than
     * rejected.
     */
    @Override
    public void setName(String value) {
        // While the object is being built, the value is dropped unless acceptDefaultValue is set.
        // When it is set, the write goes through the row's Table using the object key rather than
        // through the row setters, and checkIfValid is skipped.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().H(columnInfo.columnIndex4, row.getObjectKey());
            } else {
                row.getTable().I(columnInfo.columnIndex4, row.getObjectKey(), value);
            }
            return;
        }
        // From here on the object is fully constructed, so the realm must still be valid and the
        // write goes through the row.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.columnIndex4);
            return;
        }
        proxyState.row.setString(columnInfo.columnIndex4, value);
    }

    /**
     * Reads driverPhone through columnIndex5. It may return null, since that column is declared
     * not required.
     */
    @Override
    public String getDescription() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.columnIndex5);
    }

    /**
     * Same two-phase pattern as setName, but for driverPhone at columnIndex5. Null clears the
     * column, and any other string is stored.
     */
    @Override
    public void setDescription(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().H(columnInfo.columnIndex5, row.getObjectKey());
            } else {
                row.getTable().I(columnInfo.columnIndex5, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        // Null takes the setNull path and returns early, so setString is only ever called with a
        // non-null value.
        if (value == null) {
            proxyState.row.setNull(columnInfo.columnIndex5);
            return;
        }
        proxyState.row.setString(columnInfo.columnIndex5, value);
    }

    /**
     * Reads driverPictureUrl through columnIndex6. It returns null when the column holds null.
     */
    @Override
    public String getSku() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.columnIndex6);
    }

    /**
     * Writes driverPictureUrl at columnIndex6. During construction without acceptDefaultValue, the
     * call has no effect at all.
     */
    @Override
    public void setSku(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().H(columnInfo.columnIndex6, row.getObjectKey());
            } else {
                row.getTable().I(columnInfo.columnIndex6, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.columnIndex6);
            return;
        }
        proxyState.row.setString(columnInfo.columnIndex6, value);
    }

    /**
     * Reads driverStatusValue as a 64-bit integer. The cast to int keeps only the low 32 bits, so
     * a stored 4294967297 (2^32 + 1) comes back as 1.
     */
    @Override
    public int getCount() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.columnIndex2);
    }

    /**
     * An int always widens to long without loss, so any value written here reads back unchanged
     * through getCount.
     */
    @Override
    public void setCount(int value) {
        // Integer columns have no null case, so the construction branch has a single write path.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().G(columnInfo.columnIndex2, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.columnIndex2, value);
    }

    /**
     * Reads statusValue at columnIndex1, narrowing the stored long to int the same way getCount
     * does.
     */
    @Override
    public int getType() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.columnIndex1);
    }

    /**
     * Writes statusValue at columnIndex1. Outside construction it throws if the realm is no longer
     * valid.
     */
    @Override
    public void setType(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().G(columnInfo.columnIndex1, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.columnIndex1, value);
    }

    /**
     * Reads driverTypeValue at columnIndex3, narrowing the long to int.
     */
    @Override
    public int getRank() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.columnIndex3);
    }

    /**
     * Writes driverTypeValue at columnIndex3. Like the other int setters, it never stores null.
     */
    @Override
    public void setRank(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().G(columnInfo.columnIndex3, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.columnIndex3, value);
    }

    /**
     * Reads liveTrackingURL at columnIndex14, a column declared required in the schema.
     */
    @Override
    public String getTag() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.columnIndex14);
    }

    /**
     * Rejects null in both phases with IllegalArgumentException, before anything is written.
     */
    @Override
    public void setTag(String value) {
        // The acceptDefaultValue test comes before the null check, so during construction with
        // that flag off a null is silently ignored rather than rejected.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // The following values are not nullable
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'liveTrackingURL' to null.");
            }
            row.getTable().I(columnInfo.columnIndex14, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        // The following values are not nullable
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'liveTrackingURL' to null.");
        }
        proxyState.row.setString(columnInfo.columnIndex14, value);
    }

    /**
     * Reads recipientLat at columnIndex9 as a primitive double. There is no null case, because the
     * column is declared required.
     */
    @Override
    public double getPrice() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getDouble(columnInfo.columnIndex9);
    }

    /**
     * Writes recipientLat. A primitive double cannot be null, so there is no null branch, unlike
     * setDiscount.
     */
    @Override
    public void setPrice(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().D(columnInfo.columnIndex9, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setDouble(columnInfo.columnIndex9, value);
    }

    /**
     * Reads recipientLong at columnIndex10 as a primitive double.
     */
    @Override
    public double getCost() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getDouble(columnInfo.columnIndex10);
    }

    /**
     * Writes recipientLong at columnIndex10, following the same two-phase pattern as setPrice.
     */
    @Override
    public void setCost(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().D(columnInfo.columnIndex10, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setDouble(columnInfo.columnIndex10, value);
    }

    /**
     * Reads recipientName at columnIndex7, which may be null.
     */
    @Override
    public String getBarcode() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.columnIndex7);
    }

    /**
     * Writes recipientName at columnIndex7. Null clears the column, both during and after
     * construction.
     */
    @Override
    public void setBarcode(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().H(columnInfo.columnIndex7, row.getObjectKey());
            } else {
                row.getTable().I(columnInfo.columnIndex7, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.columnIndex7);
            return;
        }
        proxyState.row.setString(columnInfo.columnIndex7, value);
    }

    /**
     * Reads recipientPhone at columnIndex8, which may be null.
     */
    @Override
    public String getImageUrl() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.columnIndex8);
    }

    /**
     * Writes recipientPhone at columnIndex8, with the same null handling as setBarcode.
     */
    @Override
    public void setImageUrl(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().H(columnInfo.columnIndex8, row.getObjectKey());
            } else {
                row.getTable().I(columnInfo.columnIndex8, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.columnIndex8);
            return;
        }
        proxyState.row.setString(columnInfo.columnIndex8, value);
    }

    /**
     * Reads thirdPartyBookingID at columnIndex11, a column declared required.
     */
    @Override
    public String getColor() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.columnIndex11);
    }

    /**
     * Like setTag, it refuses null for thirdPartyBookingID at columnIndex11 with
     * IllegalArgumentException, except during construction when acceptDefaultValue is off and the
     * call returns first.
     */
    @Override
    public void setColor(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // The following values are not nullable
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'thirdPartyBookingID' to null.");
            }
            row.getTable().I(columnInfo.columnIndex11, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        // The following values are not nullable
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'thirdPartyBookingID' to null.");
        }
        proxyState.row.setString(columnInfo.columnIndex11, value);
    }

    /**
     * thirdPartyDeliveryFee is the only double column not declared required, so it is exposed as a
     * boxed Double.
     */
    @Override
    public Double getDiscount() {
        proxyState.realm.checkIfValid();
        // The null check comes first, so a null column comes back as Java null rather than as a
        // double value.
        if (proxyState.row.isNull(columnInfo.columnIndex12)) {
            return null;
        }
        return proxyState.row.getDouble(columnInfo.columnIndex12);
    }

    /**
     * The Double reaches setDouble only after the null check, so unboxing never sees null. A null
     * instead clears the column.
     */
    @Override
    public void setDiscount(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().H(columnInfo.columnIndex12, row.getObjectKey());
            } else {
                row.getTable().D(columnInfo.columnIndex12, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.columnIndex12);
            return;
        }
        proxyState.row.setDouble(columnInfo.columnIndex12, value);
    }

    /**
     * Reads thirdPartyLogisticError at columnIndex13, declared required.
     */
    @Override
    public String getGroup() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.columnIndex13);
    }

    /**
     * Refuses null for thirdPartyLogisticError at columnIndex13 with IllegalArgumentException,
     * with the same ordering against acceptDefaultValue as setTag.
     */
    @Override
    public void setGroup(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // The following values are not nullable
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'thirdPartyLogisticError' to null.");
            }
            row.getTable().I(columnInfo.columnIndex13, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        // The following values are not nullable
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'thirdPartyLogisticError' to null.");
        }
        proxyState.row.setString(columnInfo.columnIndex13, value);
    }

    /**
     * Reads the uuid primary key at columnIndex0. Insert and update paths use this value to find
     * an existing row.
     */
    @Override
    public String getNotes() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.columnIndex0);
    }

    /**
     * Never writes the value. During construction it returns without effect; afterwards it throws
     * an exception built by ExceptionFactory with the realm, so a managed object's key cannot be
     * changed through this proxy.
     */
    @Override
    public void setNotes(String value) {
        // The primary key is written by the object builder while under construction
        if (!proxyState.underConstruction) {
            throw ExceptionFactory.create(proxyState.realm, "Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    /**
     * Labels each value with its schema property name, not the accessor name, so getNotes prints
     * as uuid and getColor as thirdPartyBookingID. Nullable strings and the Double print as "null"
     * through the ternaries.
     */
    @Override
    public String toString() {
        // Checked first because every getter below calls checkIfValid, which would throw for an
        // invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The result looks like DeliveryTask = proxy[{uuid:abc},{statusValue:2},...], with one
        // brace group per property, separated by commas.
        StringBuilder stringBuilder = new StringBuilder("DeliveryTask = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("uuid").append(":");
        stringBuilder.append(getNotes() != null ? getNotes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("statusValue").append(":");
        stringBuilder.append(getType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("driverStatusValue").append(":");
        stringBuilder.append(getCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("driverTypeValue").append(":");
        stringBuilder.append(getRank());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("driverName").append(":");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("driverPhone").append(":");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("driverPictureUrl").append(":");
        stringBuilder.append(getSku() != null ? getSku() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("recipientName").append(":");
        stringBuilder.append(getBarcode() != null ? getBarcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("recipientPhone").append(":");
        stringBuilder.append(getImageUrl() != null ? getImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("recipientLat").append(":");
        stringBuilder.append(getPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("recipientLong").append(":");
        stringBuilder.append(getCost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("thirdPartyBookingID").append(":");
        stringBuilder.append(getColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("thirdPartyDeliveryFee").append(":");
        stringBuilder.append(getDiscount() != null ? getDiscount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("thirdPartyLogisticError").append(":");
        stringBuilder.append(getGroup());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("liveTrackingURL").append(":");
        stringBuilder.append(getTag());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Bases the hash on where the row lives, not on its field values, so it stays the same while
     * columns change. It matches equals on realm path, table name and object key.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        // Uses the usual 17 and 31 multiplier scheme. A null path or table name contributes 0
        // instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half. For
        // example, key 4294967299 (2^32 + 3) becomes 3 XOR 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table, in realms at
     * the same path, with the same frozen state and the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so an unmanaged ItemDetails never equals a proxy, even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        DeliveryTaskRealmProxy aDeliveryTask = (DeliveryTaskRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aDeliveryTask.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are unequal, as are two views at different
        // versions. hashCode ignores both, which keeps equal objects at equal hashes.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aDeliveryTask.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test is the row's object key within that table.
        if (proxyState.row.getObjectKey() != aDeliveryTask.proxyState.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Declares the schema this proxy expects. Its property names are the ones createColumnInfo
     * looks up, and their order matches columnIndex0 to columnIndex14.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 15 is the number of addPersistedProperty calls below, and "DeliveryTask" is the class
        // name createColumnInfo resolves.
        final ObjectSchemaBuilder builder = new ObjectSchemaBuilder(15, 0, "DeliveryTask", false);
        // primary key
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, false);
        // The last argument is true for the int and double columns and for the three strings whose
        // setters reject null. It is false for uuid, the five other strings and
        // thirdPartyDeliveryFee, matching the setters that accept null.
        builder.addPersistedProperty("statusValue", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("driverStatusValue", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("driverTypeValue", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("driverName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("driverPhone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("driverPictureUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("recipientName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("recipientPhone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("recipientLat", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("recipientLong", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("thirdPartyBookingID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("thirdPartyDeliveryFee", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("thirdPartyLogisticError", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("liveTrackingURL", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Resolves each property name in the DeliveryTask schema to a column key and stores it in a
     * numbered field. Changing an assignment here moves every accessor and insert path that uses
     * that field to a different column.
     */
    public static ExtendedColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The 15 matches the property count declared in createExpectedObjectSchemaInfo.
        final ExtendedColumnInfo columnInfo = new ExtendedColumnInfo(15, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DeliveryTask");
        columnInfo.columnIndex0 = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.columnIndex1 = columnInfo.addColumnDetails("statusValue", "statusValue", objectSchemaInfo);
        columnInfo.columnIndex2 = columnInfo.addColumnDetails("driverStatusValue", "driverStatusValue", objectSchemaInfo);
        columnInfo.columnIndex3 = columnInfo.addColumnDetails("driverTypeValue", "driverTypeValue", objectSchemaInfo);
        columnInfo.columnIndex4 = columnInfo.addColumnDetails("driverName", "driverName", objectSchemaInfo);
        columnInfo.columnIndex5 = columnInfo.addColumnDetails("driverPhone", "driverPhone", objectSchemaInfo);
        columnInfo.columnIndex6 = columnInfo.addColumnDetails("driverPictureUrl", "driverPictureUrl", objectSchemaInfo);
        columnInfo.columnIndex7 = columnInfo.addColumnDetails("recipientName", "recipientName", objectSchemaInfo);
        columnInfo.columnIndex8 = columnInfo.addColumnDetails("recipientPhone", "recipientPhone", objectSchemaInfo);
        columnInfo.columnIndex9 = columnInfo.addColumnDetails("recipientLat", "recipientLat", objectSchemaInfo);
        columnInfo.columnIndex10 = columnInfo.addColumnDetails("recipientLong", "recipientLong", objectSchemaInfo);
        columnInfo.columnIndex11 = columnInfo.addColumnDetails("thirdPartyBookingID", "thirdPartyBookingID", objectSchemaInfo);
        columnInfo.columnIndex12 = columnInfo.addColumnDetails("thirdPartyDeliveryFee", "thirdPartyDeliveryFee", objectSchemaInfo);
        columnInfo.columnIndex13 = columnInfo.addColumnDetails("thirdPartyLogisticError", "thirdPartyLogisticError", objectSchemaInfo);
        columnInfo.columnIndex14 = columnInfo.addColumnDetails("liveTrackingURL", "liveTrackingURL", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Copies a managed row into a new plain ItemDetails that no longer reads from the database.
     * The cache keeps one copy per source object across a copy operation.
     */
    public static ItemDetails createDetachedCopy(ItemDetails realmObject, int currentDepth, int maxDepth, Map cache) {
        // Returns null beyond maxDepth or for a null source. With maxDepth 0, an object at depth 0
        // is copied, and one reached at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        ItemDetails object;
        // The cache maps each source object to CacheData holding its copy and the shallowest depth
        // it was copied at.
        final RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(realmObject);
        if (cacheData == null) {
            object = new ItemDetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, object));
        } else if (currentDepth >= cacheData.minDepth) {
            return (ItemDetails) cacheData.object;
        } else {
            object = (ItemDetails) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        final Realm sourceRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // The target is a plain ItemDetails, so these setters are the model's own. Each value is
        // read through the proxy getters, so every read checks that the source realm is still
        // valid.
        object.setNotes(((ItemDetails) realmObject).getNotes());
        object.setType(((ItemDetails) realmObject).getType());
        object.setCount(((ItemDetails) realmObject).getCount());
        object.setRank(((ItemDetails) realmObject).getRank());
        object.setName(((ItemDetails) realmObject).getName());
        object.setDescription(((ItemDetails) realmObject).getDescription());
        object.setSku(((ItemDetails) realmObject).getSku());
        object.setBarcode(((ItemDetails) realmObject).getBarcode());
        object.setImageUrl(((ItemDetails) realmObject).getImageUrl());
        object.setPrice(((ItemDetails) realmObject).getPrice());
        object.setCost(((ItemDetails) realmObject).getCost());
        object.setColor(((ItemDetails) realmObject).getColor());
        object.setDiscount(((ItemDetails) realmObject).getDiscount());
        object.setGroup(((ItemDetails) realmObject).getGroup());
        object.setTag(((ItemDetails) realmObject).getTag());
        return object;
    }

    /**
     * Returns a managed ItemDetails for newObject. It hands back the same object if this realm
     * already manages it, reuses a cached copy, overwrites the row with the same primary key when
     * update is true and one exists, and otherwise creates a new row.
     */
    public static ItemDetails copyOrUpdate(Realm realm, ExtendedColumnInfo columnInfo, ItemDetails newObject, boolean update, Map cache, Set flags) {
        // Objects already managed by this Realm are returned as they are
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Throws when the object belongs to a realm on another thread. This runs before
                // the path comparison, so it applies even to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same file on the same thread means newObject is already managed here, so it
                // is returned unchanged. An object from a different path falls through and is
                // copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // An object already copied during this operation maps to its proxy, so shared references
        // produce one row rather than two.
        final RealmObjectProxy cachedRealm = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealm != null) {
            return (ItemDetails) cachedRealm;
        }
        ItemDetails realmObject = null;
        // Looks up the existing row by primary key. A null uuid is searched for with
        // nativeFindFirstNull, since a string search cannot match null.
        if (update) {
            final Table table = realm.schema.getTable(ItemDetails.class);
            final long pkColumnIndex = columnInfo.columnIndex0;
            final String value = newObject.getNotes();
            long rowIndex;
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(table.nativeTableRefPtr, pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // -1 means no row has this key, so update is switched off and the code below inserts
            // instead.
            if (rowIndex == -1L) {
                update = false;
            } else {
                // The context tells the new proxy which row to wrap. The finally block clears it
                // even if construction throws, so the context is not left set on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new DeliveryTaskRealmProxy();
                    cache.put(newObject, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // The proxy already wraps the existing row. The builder then rewrites all 15 columns, key
        // included, from newObject's getters.
        if (update) {
            // Overwrite the existing row with the new values
            final Table table = realm.schema.getTable(ItemDetails.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.columnIndex0, newObject.getNotes());
            builder.addInteger(columnInfo.columnIndex1, newObject.getType());
            builder.addInteger(columnInfo.columnIndex2, newObject.getCount());
            builder.addInteger(columnInfo.columnIndex3, newObject.getRank());
            builder.addString(columnInfo.columnIndex4, newObject.getName());
            builder.addString(columnInfo.columnIndex5, newObject.getDescription());
            builder.addString(columnInfo.columnIndex6, newObject.getSku());
            builder.addString(columnInfo.columnIndex7, newObject.getBarcode());
            builder.addString(columnInfo.columnIndex8, newObject.getImageUrl());
            builder.addDouble(columnInfo.columnIndex9, newObject.getPrice());
            builder.addDouble(columnInfo.columnIndex10, newObject.getCost());
            builder.addString(columnInfo.columnIndex11, newObject.getColor());
            builder.addDouble(columnInfo.columnIndex12, newObject.getDiscount());
            builder.addString(columnInfo.columnIndex13, newObject.getGroup());
            builder.addString(columnInfo.columnIndex14, newObject.getTag());
            builder.updateExistingTopLevelObject();
        } else {
            // In this branch the object is copied as a new row unless the cache already holds a
            // proxy for it.
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
            if (cachedRealmObject != null) {
                realmObject = (ItemDetails) cachedRealmObject;
            } else {
                // Insert a new row and wrap it in a managed proxy
                final Table table = realm.schema.getTable(ItemDetails.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.columnIndex0, newObject.getNotes());
                builder.addInteger(columnInfo.columnIndex1, newObject.getType());
                builder.addInteger(columnInfo.columnIndex2, newObject.getCount());
                builder.addInteger(columnInfo.columnIndex3, newObject.getRank());
                builder.addString(columnInfo.columnIndex4, newObject.getName());
                builder.addString(columnInfo.columnIndex5, newObject.getDescription());
                builder.addString(columnInfo.columnIndex6, newObject.getSku());
                builder.addString(columnInfo.columnIndex7, newObject.getBarcode());
                builder.addString(columnInfo.columnIndex8, newObject.getImageUrl());
                builder.addDouble(columnInfo.columnIndex9, newObject.getPrice());
                builder.addDouble(columnInfo.columnIndex10, newObject.getCost());
                builder.addString(columnInfo.columnIndex11, newObject.getColor());
                builder.addDouble(columnInfo.columnIndex12, newObject.getDiscount());
                builder.addString(columnInfo.columnIndex13, newObject.getGroup());
                builder.addString(columnInfo.columnIndex14, newObject.getTag());

                // All 15 values, the primary key among them, go into the builder before the row is
                // created, so the row never exists with only part of its data.
                final UncheckedRow row = builder.createNewObject();

                final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                // This path takes the column info from realm.schema rather than from the
                // columnInfo argument. The context must be set before the proxy is created,
                // because that is where realm$injectObjectContext reads from.
                newObjectContext.set(realm, row, realm.schema.getColumnInfo(ItemDetails.class), false, Collections.<String>emptyList());
                final DeliveryTaskRealmProxy realmObjectCopy = new DeliveryTaskRealmProxy();
                newObjectContext.clear();
                // Caching the new proxy lets later references to the same newObject reuse this
                // row.
                cache.put(newObject, realmObjectCopy);
                realmObject = realmObjectCopy;
            }
        }
        return realmObject;
    }

    /**
     * Writes one object as a new row and returns its object key. If this realm already manages the
     * object, its existing key is returned and nothing is written.
     */
    public static long insert(Realm realm, ItemDetails object, Map cache) {
        // Objects already managed by this Realm keep their row
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        final Table table = realm.schema.getTable(ItemDetails.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final ExtendedColumnInfo columnInfo = (ExtendedColumnInfo) realm.schema.getColumnInfo(ItemDetails.class);
        final long pkColumnIndex = columnInfo.columnIndex0;
        final String primaryKeyValue = object.getNotes();
        // A null uuid is looked up with nativeFindFirstNull, so at most one row can hold a null
        // key. A second object with null uuid throws here.
        final long existingRow = primaryKeyValue == null
                ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex)
                : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        if (existingRow != -1L) {
            // insert never overwrites: any existing row with the same key ends the call with a
            // duplicate-primary-key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        final long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        // The key is recorded against the object before its fields are written, so the cache has
        // an entry for it.
        cache.put(object, rowIndex);
        // The int and primitive double columns are always written, since they have no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex1, rowIndex, object.getType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex2, rowIndex, object.getCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex3, rowIndex, object.getRank(), false);
        // Null strings are skipped rather than written as null, so a freshly created row keeps the
        // value it was created with in that column.
        final String name = object.getName();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex4, rowIndex, name, false);
        }
        final String description = object.getDescription();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex5, rowIndex, description, false);
        }
        final String sku = object.getSku();
        if (sku != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex6, rowIndex, sku, false);
        }
        final String barcode = object.getBarcode();
        if (barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex7, rowIndex, barcode, false);
        }
        final String imageUrl = object.getImageUrl();
        if (imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex8, rowIndex, imageUrl, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.columnIndex9, rowIndex, object.getPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.columnIndex10, rowIndex, object.getCost(), false);
        final String color = object.getColor();
        if (color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex11, rowIndex, color, false);
        }
        // The boxed Double is written only when non-null and is unboxed by the call.
        final Double discount = object.getDiscount();
        if (discount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.columnIndex12, rowIndex, discount, false);
        }
        final String group = object.getGroup();
        if (group != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex13, rowIndex, group, false);
        }
        final String tag = object.getTag();
        if (tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex14, rowIndex, tag, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator as new rows and records each object's key in cache.
     * It returns nothing, so callers read keys from the cache.
     */
    public static void insert(Realm realm, Iterator objects, HashMap cache) {
        // The table, native pointer and column info are fetched once and reused for every object
        // in the loop.
        final Table table = realm.schema.getTable(ItemDetails.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final ExtendedColumnInfo columnInfo = (ExtendedColumnInfo) realm.schema.getColumnInfo(ItemDetails.class);
        final long pkColumnIndex = columnInfo.columnIndex0;
        while (objects.hasNext()) {
            final ItemDetails object = (ItemDetails) objects.next();
            // An object already in the cache, such as one repeated in the iterator, is skipped, so
            // a repeat does not raise a duplicate-key error.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this Realm keep their row
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // A managed object from this realm only has its existing key recorded. No row
                    // is created or changed.
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            final String primaryKeyValue = object.getNotes();
            final long existingRow = primaryKeyValue == null
                    ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex)
                    : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            // A clash with an existing key throws partway through the loop. Rows already created
            // here for earlier objects are not undone by this method.
            if (existingRow != -1L) {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            final long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex1, rowIndex, object.getType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex2, rowIndex, object.getCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex3, rowIndex, object.getRank(), false);
            final String name = object.getName();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndex4, rowIndex, name, false);
            }
            final String description = object.getDescription();
            if (description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndex5, rowIndex, description, false);
            }
            final String sku = object.getSku();
            if (sku != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndex6, rowIndex, sku, false);
            }
            final String barcode = object.getBarcode();
            if (barcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndex7, rowIndex, barcode, false);
            }
            final String imageUrl = object.getImageUrl();
            if (imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndex8, rowIndex, imageUrl, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.columnIndex9, rowIndex, object.getPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.columnIndex10, rowIndex, object.getCost(), false);
            final String color = object.getColor();
            if (color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndex11, rowIndex, color, false);
            }
            final Double discount = object.getDiscount();
            if (discount != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.columnIndex12, rowIndex, discount, false);
            }
            final String group = object.getGroup();
            if (group != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndex13, rowIndex, group, false);
            }
            final String tag = object.getTag();
            if (tag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndex14, rowIndex, tag, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same uuid is reused and overwritten instead of
     * causing an exception. It returns the key of the row written.
     */
    public static long insertOrUpdate(Realm realm, ItemDetails object, Map cache) {
        // Objects already managed by this Realm keep their row
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        final Table table = realm.schema.getTable(ItemDetails.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final ExtendedColumnInfo columnInfo = (ExtendedColumnInfo) realm.schema.getColumnInfo(ItemDetails.class);
        final long pkColumnIndex = columnInfo.columnIndex0;
        final String primaryKeyValue = object.getNotes();
        long existingRow;
        if (primaryKeyValue == null) {
            existingRow = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            existingRow = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A found row is reused as is. Only a missing key creates a new row, so a second call with
        // the same uuid updates rather than duplicates.
        final long rowIndex = existingRow == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : existingRow;
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex1, rowIndex, object.getType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex2, rowIndex, object.getCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex3, rowIndex, object.getRank(), false);
        // Unlike insert, null is written explicitly, because the row may already exist with an
        // older value. For example, a row with driverName "A" updated from an object whose getName
        // is null ends with driverName null.
        final String name = object.getName();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex4, rowIndex, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex4, rowIndex, false);
        }
        final String description = object.getDescription();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex5, rowIndex, description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex5, rowIndex, false);
        }
        final String sku = object.getSku();
        if (sku != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex6, rowIndex, sku, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex6, rowIndex, false);
        }
        final String barcode = object.getBarcode();
        if (barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex7, rowIndex, barcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex7, rowIndex, false);
        }
        final String imageUrl = object.getImageUrl();
        if (imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex8, rowIndex, imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex8, rowIndex, false);
        }
        // Primitive doubles are always overwritten. There is no null branch, since a double cannot
        // be null.
        Table.nativeSetDouble(tableNativePtr, columnInfo.columnIndex9, rowIndex, object.getPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.columnIndex10, rowIndex, object.getCost(), false);
        final String color = object.getColor();
        if (color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex11, rowIndex, color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex11, rowIndex, false);
        }
        // A null Double clears thirdPartyDeliveryFee on a reused row instead of keeping the
        // previous fee.
        final Double discount = object.getDiscount();
        if (discount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.columnIndex12, rowIndex, discount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex12, rowIndex, false);
        }
        final String group = object.getGroup();
        if (group != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex13, rowIndex, group, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex13, rowIndex, false);
        }
        final String tag = object.getTag();
        if (tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex14, rowIndex, tag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex14, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs insertOrUpdate over the iterator, sharing one table lookup. Each object's key is
     * recorded in cache, and any object already in cache is skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        final Table table = realm.schema.getTable(ItemDetails.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final ExtendedColumnInfo columnInfo = (ExtendedColumnInfo) realm.schema.getColumnInfo(ItemDetails.class);
        final long pkColumnIndex = columnInfo.columnIndex0;
        while (objects.hasNext()) {
            final ItemDetails object = (ItemDetails) objects.next();
            // Skipping cached objects means an object that appears twice in the iterator is
            // written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this Realm keep their row
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // An object this realm already manages keeps its row and only has its key
                    // recorded.
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            final String primaryKeyValue = object.getNotes();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A missing key creates a new row; otherwise the found row is updated in place with
            // every column below.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex1, rowIndex, object.getType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex2, rowIndex, object.getCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex3, rowIndex, object.getRank(), false);
            final String name = object.getName();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndex4, rowIndex, name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex4, rowIndex, false);
            }
            final String description = object.getDescription();
            if (description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndex5, rowIndex, description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex5, rowIndex, false);
            }
            final String sku = object.getSku();
            if (sku != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndex6, rowIndex, sku, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex6, rowIndex, false);
            }
            final String barcode = object.getBarcode();
            if (barcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndex7, rowIndex, barcode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex7, rowIndex, false);
            }
            final String imageUrl = object.getImageUrl();
            if (imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndex8, rowIndex, imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex8, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.columnIndex9, rowIndex, object.getPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.columnIndex10, rowIndex, object.getCost(), false);
            final String color = object.getColor();
            if (color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndex11, rowIndex, color, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex11, rowIndex, false);
            }
            // Null clears the fee on an existing row, matching the single-object insertOrUpdate.
            final Double discount = object.getDiscount();
            if (discount != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.columnIndex12, rowIndex, discount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex12, rowIndex, false);
            }
            final String group = object.getGroup();
            if (group != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndex13, rowIndex, group, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex13, rowIndex, false);
            }
            final String tag = object.getTag();
            if (tag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndex14, rowIndex, tag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex14, rowIndex, false);
            }
        }
    }
}
