/*
 * Binds the Realm "Item" table to the CartItem model. Each overridden accessor reads or writes one
 * column of the row held in proxyState, using the column keys in columnInfo, while the static
 * methods move whole objects into or out of a Realm. copyOrUpdate builds managed copies through
 * OsObjectBuilder, createDetachedCopy builds unmanaged copies down to a depth limit, and insert
 * and insertOrUpdate write rows directly through the native table pointer. A proxy must take its
 * realm, row and column info from the thread's object context before its constructor body or any
 * accessor runs. Links to Product, Promotion and Order are passed to their own proxy classes,
 * which share one identity map per call.
 */
package io.realm;

import errors.ExceptionFactory;
import io.realm.internal.CacheData;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.CartItem;
import app.model.Order;
import app.model.Product;
import app.model.Promotion;
import app.model.SelectedModifier;
import app.dispatch.ObjectSchemaBuilder;
import util.StringBuilders;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends CartItem so the model type can stand for a managed row, with every getter and setter
 * redirected from plain fields to the row. Accessor names differ from the stored property names.
 * toString pairs each getter with its property: getName is id, getDescription is notes,
 * getCustomPrice is subtotal, getUnitPrice is orderDiscountValue, getCustomer is order,
 * getPosition is balanceUpdateId, and so on.
 */
public final class ItemRealmProxy extends CartItem implements RealmObjectProxy {
    /**
     * Built once in the static block and shared by every instance. It describes the table shape
     * this class expects: 21 persisted properties and 1 computed backlink, matching the counts
     * passed to the builder.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this table, cast from the object context in realm$injectObjectContext. Every
     * getter and setter indexes the row through these keys, so the field must be set before any
     * accessor runs.
     */
    public VoucherColumnInfo columnInfo;
    /**
     * Holds the realm, row, construction flags and excluded field names for this proxy. It stays
     * null until realm$injectObjectContext runs, and that method returns early once the field is
     * set, so a proxy stays bound to the row it was first given.
     */
    public ProxyState proxyState;
    /**
     * Lazily created holder for getSelectedModifiers. It is null until the first call and is then
     * reused, so later calls return the same results object.
     */
    public RealmResults itemModifiersRealmList;

    static {
        // The builder is told in advance to expect 21 persisted properties and 1 computed
        // property, and the calls below add exactly that many. Only id gets true as its first
        // flag. The third flag is true exactly for id and for the columns read and written through
        // primitive int, double or boolean accessors. Nullable Integer, Double, Boolean, String
        // and Date columns get false.
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder(21, 1, "Item", false);
        RealmFieldType stringType = RealmFieldType.STRING;
        // id is the key column. setName refuses to change it after construction, and copyOrUpdate,
        // insert and insertOrUpdate all look rows up by searching this column for getName().
        builder.addPersistedProperty("id", stringType, true, false, true);
        builder.addPersistedProperty("notes", stringType, false, false, false);
        RealmFieldType doubleType = RealmFieldType.DOUBLE;
        builder.addPersistedProperty("subtotal", doubleType, false, false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.addPersistedProperty("quantity", integerType, false, false, true);
        builder.addPersistedProperty("orderDiscountValue", doubleType, false, false, true);
        builder.addPersistedProperty("itemDiscountValue", doubleType, false, false, true);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        // Link properties name their target table, here "Variant". On the Java side this maps to
        // Product, which VariantRealmProxy copies and inserts; "Promotion" and "Order" are handled
        // the same way by PromotionProxy and OrderRealmProxy.
        builder.addPersistedLinkProperty("variant", objectType, "Variant");
        builder.addPersistedLinkProperty("promotion", objectType, "Promotion");
        builder.addPersistedProperty("pricePerItem", doubleType, false, false, false);
        builder.addPersistedLinkProperty("order", objectType, "Order");
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        builder.addPersistedProperty("taxed", booleanType, false, false, false);
        builder.addPersistedProperty("balanceUpdateId", integerType, false, false, false);
        builder.addPersistedProperty("preparationStatusOrdinal", integerType, false, false, true);
        builder.addPersistedProperty("isDeleted", booleanType, false, false, true);
        builder.addPersistedProperty("deletedBy", stringType, false, false, false);
        builder.addPersistedProperty("deletionNotes", stringType, false, false, false);
        builder.addPersistedProperty("readStatus", integerType, false, false, true);
        builder.addPersistedProperty("statusValue", integerType, false, false, true);
        builder.addPersistedProperty("labelsPrinted", integerType, false, false, true);
        RealmFieldType dateType = RealmFieldType.DATE;
        // The two date properties are stored as timestamps. The insert methods write
        // Date.getTime() milliseconds into them.
        builder.addPersistedProperty("labelPrintingDate", dateType, false, false, false);
        builder.addPersistedProperty("checkerPrintingDate", dateType, false, false, false);
        // Not stored in the row. itemModifiers is computed from ItemModifier rows whose item link
        // points back at this row, and getSelectedModifiers builds those results on demand.
        builder.addComputedLinkProperty("itemModifiers", "ItemModifier", "item");
        // Captured once when the class is loaded; the builder itself is not kept.
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * proxyState must already be assigned when this body runs, which realm$injectObjectContext
     * does from the thread's object context. copyOrUpdate fills that context right before each new
     * ItemRealmProxy(). Marking construction as finished moves every setter from its construction
     * branch to its live-row branch.
     */
    public ItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The primary key can only be "set" while the proxy is still being built, and even then
     * nothing is written, because the row was created with its id already in place. Any call after
     * construction throws through ExceptionFactory, whatever value is passed, including the
     * current one.
     */
    @Override
    public final void setName(String name) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            // Do nothing.
        } else {
            throw ExceptionFactory.create((BaseRealm) proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Setter for the nullable integer column that toString labels balanceUpdateId. During
     * construction it writes only when the context accepts default values, going through the table
     * by object key. After construction it first checks that the realm is valid, then writes
     * through the row. Null stores null; otherwise the int is stored as a long.
     */
    @Override
    public final void setPosition(Integer value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            // Empty branch: while the proxy is being built without default acceptance, the call is
            // ignored and the column keeps the value it was created with.
            if (!proxyState.acceptDefaultValue) {
            } else {
                Row objectRow = (Row) proxyState.row;
                if (value == null) {
                    objectRow.getTable().setNull(columnInfo.voucherTotalIndex, objectRow.getObjectKey());
                } else {
                    objectRow.getTable().setLong(columnInfo.voucherTotalIndex, objectRow.getObjectKey(), value.intValue());
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            // A null Integer has no long value, so it takes a separate branch that stores null
            // instead of unboxing.
            if (value == null) {
                ((Row) this.proxyState.row).setNull(columnInfo.voucherTotalIndex);
            }
            else {
                ((Row) this.proxyState.row).setLong(columnInfo.voucherTotalIndex, value.intValue());
            }
        }
    }

    /**
     * Sets the link that toString labels variant. On a live proxy, null clears the link; otherwise
     * checkValidObject must accept the product before its row key is written, so the product has
     * to be a managed object. During construction with default acceptance, the link is skipped
     * when "variant" is in the excluded list. An unmanaged product is first copied in with
     * copyToRealm so there is a row key to link to.
     */
    @Override
    public final void setProduct(Product product) {
        ProxyState proxyState = this.proxyState;
        BaseRealm baseRealm = (BaseRealm) proxyState.realm;
        // Cast to Realm because copyToRealm is needed on the construction path below.
        Realm realm = (Realm) baseRealm;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (product == null) {
                ((Row) this.proxyState.row).nullifyLink(columnInfo.voucherTypeIndex);
                return;
            }
            this.proxyState.checkValidObject(product);
            ((Row) this.proxyState.row).setLink(columnInfo.voucherTypeIndex, ((Row) ((RealmObjectProxy) product).realmGet$proxyState().row).getObjectKey());
        } else {
            if (!proxyState.acceptDefaultValue) {
            } else {
                // The excluded list holds stored property names, so the check uses "variant"
                // rather than the accessor's name.
                if (!((List) proxyState.excludeFields).contains("variant")) {
                    Realm trustedRealm = realm;
                    Product linkedObject = product;
                    ProxyState proxyState2 = this.proxyState;
                    if (product != null) {
                        // Managed products are linked as they are. Unmanaged ones are copied into
                        // the realm first, which creates a new Product row.
                        if (!(product instanceof RealmObjectProxy)) {
                            linkedObject = (Product) trustedRealm.copyToRealm(product);
                        }
                        proxyState2 = this.proxyState;
                    }
                    Row row = (Row) proxyState2.row;
                    // Only a null product can reach this, since a copied object is never null; the
                    // link is then cleared.
                    if (linkedObject == null) {
                        row.nullifyLink(columnInfo.voucherTypeIndex);
                        return;
                    }
                    // Even a freshly copied object must pass checkValidObject before its object
                    // key is written into the link column.
                    proxyState2.checkValidObject(linkedObject);
                    row.getTable().setLink(columnInfo.voucherTypeIndex, row.getObjectKey(), ((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row).getObjectKey());
                }
            }
        }
    }

    /**
     * Same flow as setProduct, but for the link that toString labels order, with "order" as the
     * excluded-field name. A null customer clears the link in either phase.
     */
    @Override
    public final void setCustomer(Order customer) {
        ProxyState proxyState = this.proxyState;
        BaseRealm baseRealm = (BaseRealm) proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (customer == null) {
                ((Row) this.proxyState.row).nullifyLink(columnInfo.voucherUpdatedIndex);
                return;
            }
            this.proxyState.checkValidObject(customer);
            ((Row) this.proxyState.row).setLink(columnInfo.voucherUpdatedIndex, ((Row) ((RealmObjectProxy) customer).realmGet$proxyState().row).getObjectKey());
        } else {
            if (!proxyState.acceptDefaultValue) {
            } else {
                // Excluded-field lookup by the stored name "order"; if it is present, the link is
                // left untouched while the proxy is built.
                if (!((List) proxyState.excludeFields).contains("order")) {
                    Realm trustedRealm = realm;
                    Order linkedObject = customer;
                    ProxyState proxyState2 = this.proxyState;
                    if (customer != null) {
                        if (!(customer instanceof RealmObjectProxy)) {
                            linkedObject = (Order) trustedRealm.copyToRealm(customer);
                        }
                        proxyState2 = this.proxyState;
                    }
                    Row row = (Row) proxyState2.row;
                    if (linkedObject == null) {
                        row.nullifyLink(columnInfo.voucherUpdatedIndex);
                        return;
                    }
                    proxyState2.checkValidObject(linkedObject);
                    row.getTable().setLink(columnInfo.voucherUpdatedIndex, row.getObjectKey(), ((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row).getObjectKey());
                }
            }
        }
    }

    /**
     * Required integer column that toString labels statusValue. The int widens to long, so there
     * is no null case, and writes during construction follow the same default-acceptance rule as
     * the other setters.
     */
    @Override
    public final void setSortOrder(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
            } else {
                Row objectRow = (Row) proxyState.row;
                objectRow.getTable().setLong(columnInfo.voucherLinkIndex, objectRow.getObjectKey(), value);
            }
        }
        else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(columnInfo.voucherLinkIndex, value);
        }
    }

    /**
     * Required integer column labelled readStatus. It is written as a long, and getMaxPerOrder
     * narrows it back to int.
     */
    @Override
    public final void setMaxPerOrder(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
            } else {
                Row objectRow = (Row) proxyState.row;
                objectRow.getTable().setLong(columnInfo.voucherTargetIndex, objectRow.getObjectKey(), value);
            }
        }
        else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(columnInfo.voucherTargetIndex, value);
        }
    }

    /**
     * Nullable date column labelled labelPrintingDate. Null stores null; any other Date is stored
     * with setDate through the table during construction or through the row afterwards.
     */
    @Override
    public final void setCreatedAt(Date date) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
            } else {
                Row objectRow = (Row) proxyState.row;
                if (date == null) {
                    objectRow.getTable().setNull(columnInfo.voucherTagIndex, objectRow.getObjectKey());
                } else {
                    objectRow.getTable().setDate(columnInfo.voucherTagIndex, objectRow.getObjectKey(), date);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (date == null) {
                ((Row) this.proxyState.row).setNull(columnInfo.voucherTagIndex);
            }
            else {
                ((Row) this.proxyState.row).setDate(columnInfo.voucherTagIndex, date);
            }
        }
    }

    /**
     * Nullable Boolean column labelled taxed. A null value takes its own branch because unboxing
     * it would fail; otherwise booleanValue() is stored.
     */
    @Override
    public final void setTaxable(Boolean bool) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
            } else {
                Row objectRow = (Row) proxyState.row;
                if (bool == null) {
                    objectRow.getTable().setNull(columnInfo.voucherItemsIndex, objectRow.getObjectKey());
                } else {
                    objectRow.getTable().setBoolean(columnInfo.voucherItemsIndex, objectRow.getObjectKey(), bool.booleanValue());
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (bool == null) {
                ((Row) this.proxyState.row).setNull(columnInfo.voucherItemsIndex);
            }
            else {
                ((Row) this.proxyState.row).setBoolean(columnInfo.voucherItemsIndex, bool.booleanValue());
            }
        }
    }

    /**
     * Nullable string column labelled deletedBy. Null and non-null values take separate calls, and
     * the realm validity check happens only after construction.
     */
    @Override
    public final void setCouponCode(String str) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
            } else {
                Row objectRow = (Row) proxyState.row;
                if (str == null) {
                    objectRow.getTable().setNull(columnInfo.voucherRefIndex, objectRow.getObjectKey());
                } else {
                    objectRow.getTable().setString(columnInfo.voucherRefIndex, objectRow.getObjectKey(), str);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(columnInfo.voucherRefIndex);
            }
            else {
                ((Row) this.proxyState.row).setString(columnInfo.voucherRefIndex, str);
            }
        }
    }

    /**
     * Required integer column labelled quantity. It is stored as a long, so any int, negative or
     * zero included, is written as given.
     */
    @Override
    public final void setQuantity(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
            } else {
                Row objectRow = (Row) proxyState.row;
                objectRow.getTable().setLong(columnInfo.voucherAmountIndex, objectRow.getObjectKey(), value);
            }
        }
        else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(columnInfo.voucherAmountIndex, value);
        }
    }

    /**
     * Nullable double column labelled pricePerItem. Null stores null; otherwise doubleValue() is
     * written.
     */
    @Override
    public final void setBasePrice(Double d) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
            } else {
                Row objectRow = (Row) proxyState.row;
                if (d == null) {
                    objectRow.getTable().setNull(columnInfo.voucherCreatedIndex, objectRow.getObjectKey());
                } else {
                    objectRow.getTable().setDouble(columnInfo.voucherCreatedIndex, objectRow.getObjectKey(), d.doubleValue());
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (d == null) {
                ((Row) this.proxyState.row).setNull(columnInfo.voucherCreatedIndex);
            }
            else {
                ((Row) this.proxyState.row).setDouble(columnInfo.voucherCreatedIndex, d.doubleValue());
            }
        }
    }

    /**
     * Nullable string column labelled deletionNotes. It follows the same construction and live-row
     * branches as setCouponCode.
     */
    @Override
    public final void setNote(String str) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
            } else {
                Row objectRow = (Row) proxyState.row;
                if (str == null) {
                    objectRow.getTable().setNull(columnInfo.voucherSourceIndex, objectRow.getObjectKey());
                } else {
                    objectRow.getTable().setString(columnInfo.voucherSourceIndex, objectRow.getObjectKey(), str);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(columnInfo.voucherSourceIndex);
            }
            else {
                ((Row) this.proxyState.row).setString(columnInfo.voucherSourceIndex, str);
            }
        }
    }

    /**
     * Nullable string column labelled notes. Null clears the column rather than storing an empty
     * string.
     */
    @Override
    public final void setDescription(String str) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
            } else {
                Row objectRow = (Row) proxyState.row;
                if (str == null) {
                    objectRow.getTable().setNull(columnInfo.voucherNameIndex, objectRow.getObjectKey());
                } else {
                    objectRow.getTable().setString(columnInfo.voucherNameIndex, objectRow.getObjectKey(), str);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(columnInfo.voucherNameIndex);
            }
            else {
                ((Row) this.proxyState.row).setString(columnInfo.voucherNameIndex, str);
            }
        }
    }

    /**
     * Nullable date column labelled checkerPrintingDate, handled like setCreatedAt.
     */
    @Override
    public final void setExpiresAt(Date date) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
            } else {
                Row objectRow = (Row) proxyState.row;
                if (date == null) {
                    objectRow.getTable().setNull(columnInfo.voucherMetaIndex, objectRow.getObjectKey());
                } else {
                    objectRow.getTable().setDate(columnInfo.voucherMetaIndex, objectRow.getObjectKey(), date);
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (date == null) {
                ((Row) this.proxyState.row).setNull(columnInfo.voucherMetaIndex);
            }
            else {
                ((Row) this.proxyState.row).setDate(columnInfo.voucherMetaIndex, date);
            }
        }
    }

    /**
     * Nullable double column labelled subtotal. Null and non-null values take separate write calls
     * in both phases.
     */
    @Override
    public final void setCustomPrice(Double d) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
            } else {
                Row objectRow = (Row) proxyState.row;
                if (d == null) {
                    objectRow.getTable().setNull(columnInfo.voucherDateIndex, objectRow.getObjectKey());
                } else {
                    objectRow.getTable().setDouble(columnInfo.voucherDateIndex, objectRow.getObjectKey(), d.doubleValue());
                }
            }
        } else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (d == null) {
                ((Row) this.proxyState.row).setNull(columnInfo.voucherDateIndex);
            }
            else {
                ((Row) this.proxyState.row).setDouble(columnInfo.voucherDateIndex, d.doubleValue());
            }
        }
    }

    /**
     * Required double column labelled orderDiscountValue. It is written as given, with no null
     * case.
     */
    @Override
    public final void setUnitPrice(double value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
            } else {
                Row objectRow = (Row) proxyState.row;
                objectRow.getTable().setDouble(columnInfo.voucherStatusIndex, objectRow.getObjectKey(), value);
            }
        }
        else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(columnInfo.voucherStatusIndex, value);
        }
    }

    /**
     * Required double column labelled itemDiscountValue. It is written as given, with no null
     * case.
     */
    @Override
    public final void setDiscountAmount(double value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
            } else {
                Row objectRow = (Row) proxyState.row;
                objectRow.getTable().setDouble(columnInfo.voucherNoteIndex, objectRow.getObjectKey(), value);
            }
        }
        else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setDouble(columnInfo.voucherNoteIndex, value);
        }
    }

    /**
     * Required integer column labelled labelsPrinted, stored as a long.
     */
    @Override
    public final void setQuantityLimit(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
            } else {
                Row objectRow = (Row) proxyState.row;
                objectRow.getTable().setLong(columnInfo.voucherFlagIndex, objectRow.getObjectKey(), value);
            }
        }
        else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(columnInfo.voucherFlagIndex, value);
        }
    }

    /**
     * Required integer column labelled preparationStatusOrdinal, stored as a long and read back
     * narrowed to int.
     */
    @Override
    public final void setAppliedCount(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
            } else {
                Row objectRow = (Row) proxyState.row;
                objectRow.getTable().setLong(columnInfo.voucherTaxIndex, objectRow.getObjectKey(), value);
            }
        }
        else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(columnInfo.voucherTaxIndex, value);
        }
    }

    /**
     * Required boolean column labelled isDeleted.
     */
    @Override
    public final void setRedeemed(boolean value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
            } else {
                Row objectRow = (Row) proxyState.row;
                objectRow.getTable().setBoolean(columnInfo.voucherDiscountIndex, objectRow.getObjectKey(), value);
            }
        }
        else {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(columnInfo.voucherDiscountIndex, value);
        }
    }

    /**
     * Same flow as setProduct, for the promotion link, with "promotion" as the excluded-field
     * name. Unmanaged promotions are copied with copyToRealm during construction; on a live proxy
     * they must pass checkValidObject.
     */
    @Override
    public final void setPromotion(Promotion promotion) {
        ProxyState proxyState = this.proxyState;
        BaseRealm baseRealm = (BaseRealm) proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (promotion == null) {
                ((Row) this.proxyState.row).nullifyLink(columnInfo.voucherOwnerIndex);
                return;
            }
            this.proxyState.checkValidObject(promotion);
            ((Row) this.proxyState.row).setLink(columnInfo.voucherOwnerIndex, ((Row) ((RealmObjectProxy) promotion).realmGet$proxyState().row).getObjectKey());
        } else {
            if (!proxyState.acceptDefaultValue) {
            } else {
                // Skipped while building when "promotion" is excluded, so the link keeps its value
                // from when the row was created.
                if (!((List) proxyState.excludeFields).contains("promotion")) {
                    Realm trustedRealm = realm;
                    Promotion linkedObject = promotion;
                    ProxyState proxyState2 = this.proxyState;
                    if (promotion != null) {
                        if (!(promotion instanceof RealmObjectProxy)) {
                            linkedObject = (Promotion) trustedRealm.copyToRealm(promotion);
                        }
                        proxyState2 = this.proxyState;
                    }
                    Row row = (Row) proxyState2.row;
                    if (linkedObject == null) {
                        row.nullifyLink(columnInfo.voucherOwnerIndex);
                        return;
                    }
                    proxyState2.checkValidObject(linkedObject);
                    row.getTable().setLink(columnInfo.voucherOwnerIndex, row.getObjectKey(), ((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row).getObjectKey());
                }
            }
        }
    }

    /**
     * Resolves the promotion link. An empty link gives null; otherwise the linked object key is
     * turned into a Promotion through the realm's get, with no excluded fields.
     */
    @Override
    public final Promotion getPromotion() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        Row objectRow = (Row) this.proxyState.row;
        long columnKey = columnInfo.voucherOwnerIndex;
        // The null-link check must come first, because getLink on an empty link has no object key
        // to resolve.
        if (objectRow.isNullLink(columnKey)) {
            return null;
        } else {
            ProxyState proxyState = this.proxyState;
            BaseRealm baseRealm = (BaseRealm) proxyState.realm;
            return (Promotion) baseRealm.get(Promotion.class, ((Row) proxyState.row).getLink(columnInfo.voucherOwnerIndex), Collections.emptyList());
        }
    }

    /**
     * Returns the nullable integer labelled balanceUpdateId.
     */
    @Override
    public final Integer getPosition() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Checked first because getLong cannot report a null value.
        if (((Row) this.proxyState.row).isNull(columnInfo.voucherTotalIndex)) {
            return null;
        } else {
            // Narrowed from long to int. Values written by setPosition came from an int, so they
            // round-trip exactly.
            return (int) ((Row) this.proxyState.row).getLong(columnInfo.voucherTotalIndex);
        }
    }

    /**
     * Reads the notes column. String getters pass getString straight through with no separate null
     * check, unlike the boxed number, Boolean and Date getters.
     */
    @Override
    public final String getDescription() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        Row row = (Row) this.proxyState.row;
        long voucherNameIndex = this.columnInfo.voucherNameIndex;
        return row.getString(voucherNameIndex);
    }

    @Override
    public final String getNote() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        Row row = (Row) this.proxyState.row;
        long voucherSourceIndex = this.columnInfo.voucherSourceIndex;
        return row.getString(voucherSourceIndex);
    }

    /**
     * Required column, so there is no null check; the stored long is cast to int.
     */
    @Override
    public final int getAppliedCount() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        Row row = (Row) this.proxyState.row;
        long voucherTaxIndex = this.columnInfo.voucherTaxIndex;
        return (int) row.getLong(voucherTaxIndex);
    }

    @Override
    public final int getMaxPerOrder() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        Row row = (Row) this.proxyState.row;
        long voucherTargetIndex = this.columnInfo.voucherTargetIndex;
        return (int) row.getLong(voucherTargetIndex);
    }

    @Override
    public final double getUnitPrice() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        Row row = (Row) this.proxyState.row;
        long voucherStatusIndex = this.columnInfo.voucherStatusIndex;
        return row.getDouble(voucherStatusIndex);
    }

    /**
     * The null check comes before getDate, so an unset labelPrintingDate returns null.
     */
    @Override
    public final Date getCreatedAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNull(columnInfo.voucherTagIndex)) {
            return null;
        } else {
            return ((Row) this.proxyState.row).getDate(columnInfo.voucherTagIndex);
        }
    }

    @Override
    public final Date getExpiresAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNull(columnInfo.voucherMetaIndex)) {
            return null;
        } else {
            return ((Row) this.proxyState.row).getDate(columnInfo.voucherMetaIndex);
        }
    }

    @Override
    public final int getQuantityLimit() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        Row row = (Row) this.proxyState.row;
        long voucherFlagIndex = this.columnInfo.voucherFlagIndex;
        return (int) row.getLong(voucherFlagIndex);
    }

    /**
     * Nullable subtotal. It is checked with isNull first, because getDouble returns a primitive.
     */
    @Override
    public final Double getCustomPrice() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNull(columnInfo.voucherDateIndex)) {
            return null;
        } else {
            return ((Row) this.proxyState.row).getDouble(columnInfo.voucherDateIndex);
        }
    }

    /**
     * Builds the results of SelectedModifier objects whose item link points at this row. It checks
     * that the realm is valid and the row is still attached before building them.
     */
    @Override
    public final RealmResults getSelectedModifiers() {
        BaseRealm realm = (BaseRealm) proxyState.realm;
        realm.checkIfValid();
        ((Row) proxyState.row).checkIfAttached();
        // Created on first use and then cached, so every later call returns the same live results
        // object.
        if (itemModifiersRealmList == null) {
            // The backlink is named by the "item" field of the linking class, matching the
            // computed itemModifiers property declared in the schema.
            itemModifiersRealmList = RealmResults.createBacklinkResults(realm, (Row) proxyState.row, SelectedModifier.class, "item");
        }
        return itemModifiersRealmList;
    }

    /**
     * Reads the deletedBy column, with the realm validity check first like every other getter.
     */
    @Override
    public final String getCouponCode() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(columnInfo.voucherRefIndex);
    }

    /**
     * Resolves the order link the same way getPromotion does: null for an empty link, otherwise an
     * Order fetched by its object key.
     */
    @Override
    public final Order getCustomer() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        Row objectRow = (Row) this.proxyState.row;
        long columnKey = columnInfo.voucherUpdatedIndex;
        if (objectRow.isNullLink(columnKey)) {
            return null;
        } else {
            ProxyState proxyState = this.proxyState;
            BaseRealm baseRealm = (BaseRealm) proxyState.realm;
            return (Order) baseRealm.get(Order.class, ((Row) proxyState.row).getLink(columnInfo.voucherUpdatedIndex), Collections.emptyList());
        }
    }

    @Override
    public final int getQuantity() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        Row row = (Row) this.proxyState.row;
        long voucherAmountIndex = this.columnInfo.voucherAmountIndex;
        return (int) row.getLong(voucherAmountIndex);
    }

    @Override
    public final Double getBasePrice() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNull(columnInfo.voucherCreatedIndex)) {
            return null;
        } else {
            return ((Row) this.proxyState.row).getDouble(columnInfo.voucherCreatedIndex);
        }
    }

    /**
     * Reads the id primary key column, the value copyOrUpdate and the insert methods search by.
     */
    @Override
    public final String getName() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        Row row = (Row) this.proxyState.row;
        long voucherIdIndex = this.columnInfo.voucherIdIndex;
        return row.getString(voucherIdIndex);
    }

    /**
     * Reads statusValue, narrowed from the stored long to int.
     */
    @Override
    public final int getSortOrder() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        Row row = (Row) this.proxyState.row;
        long voucherLinkIndex = this.columnInfo.voucherLinkIndex;
        return (int) row.getLong(voucherLinkIndex);
    }

    /**
     * Reads the required isDeleted boolean directly, with no null case.
     */
    @Override
    public final boolean isRedeemed() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        Row row = (Row) this.proxyState.row;
        long voucherDiscountIndex = this.columnInfo.voucherDiscountIndex;
        return row.getBoolean(voucherDiscountIndex);
    }

    @Override
    public final double getDiscountAmount() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        Row row = (Row) this.proxyState.row;
        long voucherNoteIndex = this.columnInfo.voucherNoteIndex;
        return row.getDouble(voucherNoteIndex);
    }

    @Override
    public final Product getProduct() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        Row objectRow = (Row) this.proxyState.row;
        long columnKey = columnInfo.voucherTypeIndex;
        if (objectRow.isNullLink(columnKey)) {
            return null;
        } else {
            ProxyState proxyState = this.proxyState;
            BaseRealm baseRealm = (BaseRealm) proxyState.realm;
            return (Product) baseRealm.get(Product.class, ((Row) proxyState.row).getLink(columnInfo.voucherTypeIndex), Collections.emptyList());
        }
    }

    /**
     * Nullable taxed column. Null is returned when unset; otherwise the stored boolean is boxed.
     */
    @Override
    public final Boolean getTaxable() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNull(columnInfo.voucherItemsIndex)) {
            return null;
        } else {
            return ((Row) this.proxyState.row).getBoolean(columnInfo.voucherItemsIndex);
        }
    }

    /**
     * Exposes the state so that other proxies, copyOrUpdate and the insert methods can reach this
     * object's realm and row key, for example to check whether it already belongs to a given
     * realm.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Binds the proxy to the realm, row, column info and field options that the caller put in the
     * thread-local object context. Once the state exists, further calls have no effect. In
     * copyOrUpdate the context is filled just before new ItemRealmProxy() and cleared right after.
     */
    @Override
    public final void realm$injectObjectContext() {
        // Guards against a second binding, which would replace the row this proxy already points
        // at.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context, so the caller must have set it on this same thread.
        RealmObjectContext objectContext = (RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (VoucherColumnInfo) objectContext.columnInfo;
        ProxyState state = new ProxyState(this);
        this.proxyState = state;
        state.realm = objectContext.realm;
        state.row = objectContext.row;
        state.acceptDefaultValue = objectContext.acceptDefaultValue;
        state.excludeFields = objectContext.excludeFields;
    }

    /**
     * Reads every column through the getters, so it needs a valid object; an invalid one gives
     * "Invalid object". Links show only their target type, e.g. {variant:Variant}, or "null", not
     * their contents. The labels are the stored property names, which is how each getter's column
     * can be told apart.
     */
    @Override
    public final String toString() {
        // Checked before any getter runs, because each getter calls checkIfValid on the realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return StringBuilders.appendAndBuild(new StringBuilder("Item = proxy[{id:").append(getName()).append("},{notes:")
                .append(getDescription() != null ? getDescription() : "null").append("},{subtotal:")
                .append(getCustomPrice() != null ? (Object) getCustomPrice() : "null").append("},{quantity:").append(getQuantity())
                .append("},{orderDiscountValue:").append(getUnitPrice()).append("},{itemDiscountValue:").append(getDiscountAmount())
                .append("},{variant:").append(getProduct() != null ? "Variant" : "null").append("},{promotion:")
                .append(getPromotion() != null ? "Promotion" : "null").append("},{pricePerItem:")
                .append(getBasePrice() != null ? (Object) getBasePrice() : "null").append("},{order:")
                .append(getCustomer() != null ? "Order" : "null").append("},{taxed:")
                .append(getTaxable() != null ? (Object) getTaxable() : "null").append("},{balanceUpdateId:")
                .append(getPosition() != null ? (Object) getPosition() : "null").append("},{preparationStatusOrdinal:").append(getAppliedCount())
                .append("},{isDeleted:").append(isRedeemed()).append("},{deletedBy:").append(getCouponCode() != null ? getCouponCode() : "null")
                .append("},{deletionNotes:").append(getNote() != null ? getNote() : "null").append("},{readStatus:").append(getMaxPerOrder())
                .append("},{statusValue:").append(getSortOrder()).append("},{labelsPrinted:").append(getQuantityLimit())
                .append("},{labelPrintingDate:").append(getCreatedAt() != null ? (Object) getCreatedAt() : "null")
                .append("},{checkerPrintingDate:"), getExpiresAt() != null ? getExpiresAt() : "null", "}]");
    }

    /**
     * Combines the realm path, table name and object key, starting from 17*31 = 527 and
     * multiplying by 31 at each step. With a null path, a null name and object key 5, the result
     * is (527*31 + 0)*31 + 5 = 506452. equals compares all three inputs, so equal proxies give
     * equal hashes.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = this.proxyState;
        String str = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String name = ((Row) proxyState.row).getTable().getName();
        long rowIndex = ((Row) this.proxyState.row).getObjectKey();
        // The key's high 32 bits are XORed into the low 32 bits before the int cast, so keys that
        // differ only above bit 31 still change the hash.
        return (((527 + (str != null ? str.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31 + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    /**
     * Two proxies are equal only if both are ItemRealmProxy and they share the realm file path,
     * the frozen state, the realm version, the table name and the object key. So a frozen and a
     * live proxy of the same row are unequal, and so are frozen snapshots taken at different
     * versions.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj != null) {
            // An exact class comparison, so subclasses and plain CartItem objects never compare
            // equal to a proxy.
            if (ItemRealmProxy.class == obj.getClass()) {
                ItemRealmProxy itemProxy = (ItemRealmProxy) obj;
                BaseRealm baseRealm = (BaseRealm) this.proxyState.realm;
                BaseRealm otherRealm = (BaseRealm) itemProxy.proxyState.realm;
                String str = baseRealm.configuration.canonicalPath;
                String str2 = otherRealm.configuration.canonicalPath;
                if (str == null) {
                    if (str2 != null) {
                        return false;
                    }
                } else {
                    if (!str.equals(str2)) {
                        return false;
                    }
                }
                // Frozen and live instances never compare equal, even when they refer to the same
                // row.
                if (baseRealm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                // Both realms must also be at the same version, compared through their shared
                // realm's version ID.
                if (!baseRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }

                String tableName = ((Row) this.proxyState.row).getTable().getName();
                String otherTableName = ((Row) itemProxy.proxyState.row).getTable().getName();

                if (tableName == null) {
                    if (otherTableName != null) return false;

                } else {
                    if (!tableName.equals(otherTableName)) return false;

                }

                // The final test is the object key, which identifies the row within the table.
                return ((Row) this.proxyState.row).getObjectKey() == ((Row) itemProxy.proxyState.row).getObjectKey();
            }
        }
        return false;
    }

    /**
     * Returns a managed CartItem in realm for the given object. The map records source-to-copy
     * pairs, so an object reached twice, including through cyclic links, is copied once. With
     * update true and an existing row for getName(), that row is overwritten and a proxy over it
     * is returned. Otherwise a new row is created and its links are set afterwards. The set is
     * passed unchanged to OsObjectBuilder and to the linked proxies' copyOrUpdate.
     */
    public static CartItem copyOrUpdate(Realm realm, VoucherColumnInfo voucherColumnInfo, CartItem voucherRealmProxy, boolean update, Map map, Set set) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if ((voucherRealmProxy instanceof RealmObjectProxy) && !RealmObject.isFrozen(voucherRealmProxy)) {
            RealmObjectProxy proxy = (RealmObjectProxy) voucherRealmProxy;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm asBaseRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // The thread check comes before the path check, so a proxy from another thread is
                // rejected even when it belongs to the same file.
                if (asBaseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already stored in this realm, so it is
                // returned as is and the map is not touched.
                if (asBaseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return voucherRealmProxy;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.objectContext;
        RealmObjectContext objectContext = (RealmObjectContext) objectContextHolder.get();
        // An object already copied earlier in this call tree returns that earlier copy. This is
        // what ends recursion when links form a cycle.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) map.get(voucherRealmProxy);
        if (cachedRealmObject != null) {
            return (CartItem) cachedRealmObject;
        }
        boolean canUpdate;
        ItemRealmProxy realmObjectProxy;
        if (update) {
            Table table = realm.schema.getTable(CartItem.class);
            // Searching the id column for getName() decides between updating and inserting; -1
            // means no row has that key.
            long objectKey = table.findFirstString(voucherColumnInfo.voucherIdIndex, voucherRealmProxy.getName());
            if (objectKey != -1L) {
                try {
                    // The context is filled for exactly one construction and cleared in finally,
                    // so a failing constructor does not leave this row bound for the next proxy
                    // created on the thread.
                    objectContext.set(realm, table.getUncheckedRow(objectKey), voucherColumnInfo, false, Collections.emptyList());
                    realmObjectProxy = new ItemRealmProxy();
                    // Registered in the map before any link is copied, so a linked object pointing
                    // back at this item finds this proxy instead of recursing.
                    map.put(voucherRealmProxy, realmObjectProxy);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            } else {
                // No row has this key, so execution falls through to creating a new row even
                // though an update was asked for.
                canUpdate = false;
                realmObjectProxy = null;
            }
        } else {
            canUpdate = update;
            realmObjectProxy = null;
        }
        CartItem result;
        if (canUpdate) {
            Table table = realm.schema.getTable(CartItem.class);
            // Collects every column value, links included, and then overwrites the found row in
            // one step with updateExistingTopLevelObject.
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.addString(voucherColumnInfo.voucherIdIndex, voucherRealmProxy.getName());
            builder.addString(voucherColumnInfo.voucherNameIndex, voucherRealmProxy.getDescription());
            builder.addDouble(voucherColumnInfo.voucherDateIndex, voucherRealmProxy.getCustomPrice());
            builder.addInteger(voucherColumnInfo.voucherAmountIndex, voucherRealmProxy.getQuantity());
            builder.addDouble(voucherColumnInfo.voucherStatusIndex, voucherRealmProxy.getUnitPrice());
            builder.addDouble(voucherColumnInfo.voucherNoteIndex, voucherRealmProxy.getDiscountAmount());
            Product product = voucherRealmProxy.getProduct();
            RealmSchema schema = realm.schema;
            // A null product is recorded as a null link, so updating clears any link the row had
            // before.
            if (product == null) {
                builder.addNull(voucherColumnInfo.voucherTypeIndex);
            } else {
                Product cachedProduct = (Product) map.get(product);
                if (cachedProduct != null) {
                    builder.addObject(voucherColumnInfo.voucherTypeIndex, cachedProduct);
                } else {
                    // On this path the linked product is copied with update forced to true, so a
                    // linked Variant with an existing key is updated as well.
                    builder.addObject(voucherColumnInfo.voucherTypeIndex, VariantRealmProxy.copyOrUpdate(realm, (VariantColumnInfo) schema.getColumnInfo(Product.class), product, true, map, set));
                }
            }
            Promotion promotion = voucherRealmProxy.getPromotion();
            if (promotion == null) {
                builder.addNull(voucherColumnInfo.voucherOwnerIndex);
            } else {
                Promotion cachedPromotion = (Promotion) map.get(promotion);
                if (cachedPromotion != null) {
                    builder.addObject(voucherColumnInfo.voucherOwnerIndex, cachedPromotion);
                } else {
                    builder.addObject(voucherColumnInfo.voucherOwnerIndex, PromotionProxy.copyOrUpdate(realm, (PromotionColumnInfo) schema.getColumnInfo(Promotion.class), promotion, true, map, set));
                }
            }
            builder.addDouble(voucherColumnInfo.voucherCreatedIndex, voucherRealmProxy.getBasePrice());
            Order order = voucherRealmProxy.getCustomer();
            if (order == null) {
                builder.addNull(voucherColumnInfo.voucherUpdatedIndex);
            } else {
                Order cachedOrder = (Order) map.get(order);
                if (cachedOrder != null) {
                    builder.addObject(voucherColumnInfo.voucherUpdatedIndex, cachedOrder);
                } else {
                    builder.addObject(voucherColumnInfo.voucherUpdatedIndex, OrderRealmProxy.copyOrUpdate(realm, (OrderColumnInfo) schema.getColumnInfo(Order.class), order, true, map, set));
                }
            }
            builder.addBoolean(voucherColumnInfo.voucherItemsIndex, voucherRealmProxy.getTaxable());
            builder.addInteger(voucherColumnInfo.voucherTotalIndex, voucherRealmProxy.getPosition());
            builder.addInteger(voucherColumnInfo.voucherTaxIndex, voucherRealmProxy.getAppliedCount());
            builder.addBoolean(voucherColumnInfo.voucherDiscountIndex, voucherRealmProxy.isRedeemed());
            builder.addString(voucherColumnInfo.voucherRefIndex, voucherRealmProxy.getCouponCode());
            builder.addString(voucherColumnInfo.voucherSourceIndex, voucherRealmProxy.getNote());
            builder.addInteger(voucherColumnInfo.voucherTargetIndex, voucherRealmProxy.getMaxPerOrder());
            builder.addInteger(voucherColumnInfo.voucherLinkIndex, voucherRealmProxy.getSortOrder());
            builder.addInteger(voucherColumnInfo.voucherFlagIndex, voucherRealmProxy.getQuantityLimit());
            builder.addDate(voucherColumnInfo.voucherTagIndex, voucherRealmProxy.getCreatedAt());
            builder.addDate(voucherColumnInfo.voucherMetaIndex, voucherRealmProxy.getExpiresAt());
            builder.updateExistingTopLevelObject();
            // The returned object is the proxy made for the existing row above; the builder wrote
            // the new values into that same row.
            result = realmObjectProxy;
        } else {
            RealmObjectProxy cachedObject = (RealmObjectProxy) map.get(voucherRealmProxy);
            if (cachedObject != null) {
                result = (CartItem) cachedObject;
            } else {
                // New-row path: the id and every scalar column go into the builder, and the links
                // are set afterwards through the new proxy's setters.
                Table table = realm.schema.getTable(CartItem.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, set);
                builder.addString(voucherColumnInfo.voucherIdIndex, voucherRealmProxy.getName());
                builder.addString(voucherColumnInfo.voucherNameIndex, voucherRealmProxy.getDescription());
                builder.addDouble(voucherColumnInfo.voucherDateIndex, voucherRealmProxy.getCustomPrice());
                builder.addInteger(voucherColumnInfo.voucherAmountIndex, voucherRealmProxy.getQuantity());
                builder.addDouble(voucherColumnInfo.voucherStatusIndex, voucherRealmProxy.getUnitPrice());
                builder.addDouble(voucherColumnInfo.voucherNoteIndex, voucherRealmProxy.getDiscountAmount());
                builder.addDouble(voucherColumnInfo.voucherCreatedIndex, voucherRealmProxy.getBasePrice());
                builder.addBoolean(voucherColumnInfo.voucherItemsIndex, voucherRealmProxy.getTaxable());
                builder.addInteger(voucherColumnInfo.voucherTotalIndex, voucherRealmProxy.getPosition());
                builder.addInteger(voucherColumnInfo.voucherTaxIndex, voucherRealmProxy.getAppliedCount());
                builder.addBoolean(voucherColumnInfo.voucherDiscountIndex, voucherRealmProxy.isRedeemed());
                builder.addString(voucherColumnInfo.voucherRefIndex, voucherRealmProxy.getCouponCode());
                builder.addString(voucherColumnInfo.voucherSourceIndex, voucherRealmProxy.getNote());
                builder.addInteger(voucherColumnInfo.voucherTargetIndex, voucherRealmProxy.getMaxPerOrder());
                builder.addInteger(voucherColumnInfo.voucherLinkIndex, voucherRealmProxy.getSortOrder());
                builder.addInteger(voucherColumnInfo.voucherFlagIndex, voucherRealmProxy.getQuantityLimit());
                builder.addDate(voucherColumnInfo.voucherTagIndex, voucherRealmProxy.getCreatedAt());
                builder.addDate(voucherColumnInfo.voucherMetaIndex, voucherRealmProxy.getExpiresAt());
                // createNewObject inserts the row with all the collected values; the proxy is
                // built over it next.
                UncheckedRow row = builder.createNewObject();
                RealmObjectContext newObjectContext = (RealmObjectContext) objectContextHolder.get();
                RealmSchema schema = realm.schema;
                // Binds the new row through the thread's object context for one construction. The
                // column info is taken from the schema rather than from the voucherColumnInfo
                // argument.
                newObjectContext.set(realm, row, schema.getColumnInfo(CartItem.class), false, Collections.emptyList());
                ItemRealmProxy newProxy = new ItemRealmProxy();
                newObjectContext.clear();
                // Registered before the links are followed, so cyclic links back to this item
                // resolve to this proxy.
                map.put(voucherRealmProxy, newProxy);
                Product product = voucherRealmProxy.getProduct();
                if (product == null) {
                    // Construction is finished by now, so setProduct takes its live branch, and
                    // null clears the link.
                    newProxy.setProduct(null);
                } else {
                    Product cachedProduct = (Product) map.get(product);
                    if (cachedProduct != null) {
                        newProxy.setProduct(cachedProduct);
                    } else {
                        // Link targets here use the caller's update flag, whereas the update path
                        // always passes true.
                        newProxy.setProduct(VariantRealmProxy.copyOrUpdate(realm, (VariantColumnInfo) schema.getColumnInfo(Product.class), product, update, map, set));
                    }
                }
                Promotion promotion = voucherRealmProxy.getPromotion();
                if (promotion == null) {
                    newProxy.setPromotion(null);
                } else {
                    Promotion cachedPromotion = (Promotion) map.get(promotion);
                    if (cachedPromotion != null) {
                        newProxy.setPromotion(cachedPromotion);
                    } else {
                        newProxy.setPromotion(PromotionProxy.copyOrUpdate(realm, (PromotionColumnInfo) schema.getColumnInfo(Promotion.class), promotion, update, map, set));
                    }
                }
                Order order = voucherRealmProxy.getCustomer();
                if (order == null) {
                    newProxy.setCustomer(null);
                } else {
                    Order cachedOrder = (Order) map.get(order);
                    if (cachedOrder != null) {
                        newProxy.setCustomer(cachedOrder);
                    } else {
                        newProxy.setCustomer(OrderRealmProxy.copyOrUpdate(realm, (OrderColumnInfo) schema.getColumnInfo(Order.class), order, update, map, set));
                    }
                }
                result = newProxy;
            }
        }
        return result;
    }

    /**
     * Builds an unmanaged CartItem from a managed one, following links down to maxDepth. It
     * returns null for a null object or when currentDepth is past maxDepth. For example, with
     * maxDepth 1 the item at depth 0 gets its Variant, Promotion and Order copied at depth 1, and
     * their own links at depth 2 become null. The cache maps each managed object to its copy and
     * the shallowest depth at which the copy was filled.
     */
    public static CartItem createDetachedCopy(CartItem realmObject, int currentDepth, int maxDepth, Map cache) {
        // Both conditions are needed: past the depth limit, or for a null link, there is nothing
        // to copy.
        if (currentDepth <= maxDepth && realmObject != null) {
            CacheData cachedObject = (CacheData) cache.get(realmObject);
            CartItem unmanagedObject;
            // On first visit the copy is created and recorded at this depth before any link is
            // followed, so cycles find it in the cache.
            if (cachedObject == null) {
                unmanagedObject = new CartItem();
                cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
            } else {
                int minDepth = cachedObject.minDepth;
                RealmObject cached = cachedObject.object;
                // A copy filled at the same or a shallower depth is reused unchanged. A visit at a
                // shallower depth refills it so that links cut off before can now be copied. For
                // example, an object first seen at depth 2 and then at depth 1 has its links
                // copied again at depth 2, and minDepth becomes 1.
                if (currentDepth >= minDepth) {
                    return (CartItem) cached;
                }
                unmanagedObject = (CartItem) cached;
                cachedObject.minDepth = currentDepth;
            }
            Realm objectRealm = (Realm) (BaseRealm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
            // Each column is read from the managed source through its getter and written to the
            // plain CartItem through the matching setter; the id goes through setName like the
            // rest.
            unmanagedObject.setName(realmObject.getName());
            unmanagedObject.setDescription(realmObject.getDescription());
            unmanagedObject.setCustomPrice(realmObject.getCustomPrice());
            unmanagedObject.setQuantity(realmObject.getQuantity());
            unmanagedObject.setUnitPrice(realmObject.getUnitPrice());
            unmanagedObject.setDiscountAmount(realmObject.getDiscountAmount());
            Product product = realmObject.getProduct();
            // Each linked object is copied one level deeper by its own proxy class, using the same
            // cache, so shared links give one shared copy.
            int nextDepth = currentDepth + 1;
            unmanagedObject.setProduct(VariantRealmProxy.createDetachedCopy(product, nextDepth, maxDepth, cache));
            unmanagedObject.setPromotion(PromotionProxy.createDetachedCopy(realmObject.getPromotion(), nextDepth, maxDepth, cache));
            unmanagedObject.setBasePrice(realmObject.getBasePrice());
            unmanagedObject.setCustomer(OrderRealmProxy.createDetachedCopy(realmObject.getCustomer(), nextDepth, maxDepth, cache));
            unmanagedObject.setTaxable(realmObject.getTaxable());
            unmanagedObject.setPosition(realmObject.getPosition());
            unmanagedObject.setAppliedCount(realmObject.getAppliedCount());
            unmanagedObject.setRedeemed(realmObject.isRedeemed());
            unmanagedObject.setCouponCode(realmObject.getCouponCode());
            unmanagedObject.setNote(realmObject.getNote());
            unmanagedObject.setMaxPerOrder(realmObject.getMaxPerOrder());
            unmanagedObject.setSortOrder(realmObject.getSortOrder());
            unmanagedObject.setQuantityLimit(realmObject.getQuantityLimit());
            unmanagedObject.setCreatedAt(realmObject.getCreatedAt());
            unmanagedObject.setExpiresAt(realmObject.getExpiresAt());
            return unmanagedObject;
        }
        // Also reached for null input, so callers get null both for a missing link and for a link
        // past the depth limit.
        return null;
    }

    /**
     * Writes one object as a new row and returns its object key, without building a proxy. A live
     * proxy already in a realm with this path just returns its existing key. A non-null id already
     * present in the table raises throwDuplicatePrimaryKeyException. The cache maps objects to row
     * keys and is filled before links are followed, so a linked object leading back here gets this
     * key instead of a second insert.
     */
    public static long insert(Realm realm, CartItem object, Map cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(CartItem.class);
        long nativePtr = table.nativeTableRefPtr;
        VoucherColumnInfo voucherColumnInfo = (VoucherColumnInfo) realm.schema.getColumnInfo(CartItem.class);
        long primaryKeyColumn = voucherColumnInfo.voucherIdIndex;
        String primaryKeyValue = object.getName();
        // A null id is never searched: the expression yields -1 and a row is created with a null
        // key.
        if ((primaryKeyValue != null ? Table.nativeFindFirstString(nativePtr, primaryKeyColumn, primaryKeyValue) : -1L) != -1L) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }
        // The row exists with its key from here on. The remaining columns are set one by one, and
        // null values are skipped, so those columns keep the values the row was created with.
        long objectKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKeyValue);
        cache.put(object, objectKey);
        String description = object.getDescription();
        if (description != null) {
            Table.nativeSetString(nativePtr, voucherColumnInfo.voucherNameIndex, objectKey, description, false);
        }
        Double customPrice = object.getCustomPrice();
        if (customPrice != null) {
            Table.nativeSetDouble(nativePtr, voucherColumnInfo.voucherDateIndex, objectKey, customPrice, false);
        }
        // Required numbers and booleans are always written; boxed, string and date values are
        // written only when non-null.
        Table.nativeSetLong(nativePtr, voucherColumnInfo.voucherAmountIndex, objectKey, object.getQuantity(), false);
        Table.nativeSetDouble(nativePtr, voucherColumnInfo.voucherStatusIndex, objectKey, object.getUnitPrice(), false);
        Table.nativeSetDouble(nativePtr, voucherColumnInfo.voucherNoteIndex, objectKey, object.getDiscountAmount(), false);
        Product product = object.getProduct();
        if (product != null) {
            // Reuses the row key if this product was already inserted in the same call tree;
            // otherwise VariantRealmProxy.insert writes it and returns its key.
            Long cachedKey = (Long) cache.get(product);
            Long linkKey = cachedKey == null ? Long.valueOf(VariantRealmProxy.insert(realm, product, cache)) : cachedKey;
            Table.nativeSetLink(nativePtr, voucherColumnInfo.voucherTypeIndex, objectKey, linkKey, false);
        }
        Promotion promotion = object.getPromotion();
        if (promotion != null) {
            Long cachedKey = (Long) cache.get(promotion);
            Long linkKey = cachedKey == null ? Long.valueOf(PromotionProxy.insert(realm, promotion, cache)) : cachedKey;
            Table.nativeSetLink(nativePtr, voucherColumnInfo.voucherOwnerIndex, objectKey, linkKey, false);
        }
        Double basePrice = object.getBasePrice();
        if (basePrice != null) {
            Table.nativeSetDouble(nativePtr, voucherColumnInfo.voucherCreatedIndex, objectKey, basePrice, false);
        }
        Order order = object.getCustomer();
        if (order != null) {
            Long cachedKey = (Long) cache.get(order);
            Long linkKey = cachedKey == null ? Long.valueOf(OrderRealmProxy.insert(realm, order, cache)) : cachedKey;
            Table.nativeSetLink(nativePtr, voucherColumnInfo.voucherUpdatedIndex, objectKey, linkKey, false);
        }
        Boolean taxable = object.getTaxable();
        if (taxable != null) {
            Table.nativeSetBoolean(nativePtr, voucherColumnInfo.voucherItemsIndex, objectKey, taxable, false);
        }
        // Read as a Number so the Integer can be widened to long for the native call.
        Number position = object.getPosition();
        if (position != null) {
            Table.nativeSetLong(nativePtr, voucherColumnInfo.voucherTotalIndex, objectKey, position.longValue(), false);
        }
        Table.nativeSetLong(nativePtr, voucherColumnInfo.voucherTaxIndex, objectKey, object.getAppliedCount(), false);
        Table.nativeSetBoolean(nativePtr, voucherColumnInfo.voucherDiscountIndex, objectKey, object.isRedeemed(), false);
        String couponCode = object.getCouponCode();
        if (couponCode != null) {
            Table.nativeSetString(nativePtr, voucherColumnInfo.voucherRefIndex, objectKey, couponCode, false);
        }
        String note = object.getNote();
        if (note != null) {
            Table.nativeSetString(nativePtr, voucherColumnInfo.voucherSourceIndex, objectKey, note, false);
        }
        Table.nativeSetLong(nativePtr, voucherColumnInfo.voucherTargetIndex, objectKey, object.getMaxPerOrder(), false);
        Table.nativeSetLong(nativePtr, voucherColumnInfo.voucherLinkIndex, objectKey, object.getSortOrder(), false);
        Table.nativeSetLong(nativePtr, voucherColumnInfo.voucherFlagIndex, objectKey, object.getQuantityLimit(), false);
        Date createdAt = object.getCreatedAt();
        if (createdAt != null) {
            // Dates are stored as milliseconds since the epoch, taken from getTime().
            Table.nativeSetTimestamp(nativePtr, voucherColumnInfo.voucherTagIndex, objectKey, createdAt.getTime(), false);
        }
        Date expiresAt = object.getExpiresAt();
        if (expiresAt != null) {
            Table.nativeSetTimestamp(nativePtr, voucherColumnInfo.voucherMetaIndex, objectKey, expiresAt.getTime(), false);
        }
        return objectKey;
    }

    /**
     * Batch form of insert. It looks up the table, native pointer and column info once, then
     * writes each object by the same rules. Objects already in the cache are skipped, and live
     * proxies from a realm with this path only have their existing key recorded. A duplicate id
     * stops the batch by throwing, after earlier objects have already been written.
     */
    public static void insert(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.schema.getTable(CartItem.class);
        long nativePtr = table.nativeTableRefPtr;
        VoucherColumnInfo voucherColumnInfo = (VoucherColumnInfo) realm.schema.getColumnInfo(CartItem.class);
        long primaryKeyColumn = voucherColumnInfo.voucherIdIndex;
        while (objects.hasNext()) {
            CartItem object = (CartItem) objects.next();
            // An object seen before, either earlier in the iterator or as a link target of an
            // earlier item, is not written again.
            if (cache.containsKey(object)) {
                continue;
            }
            // Frozen proxies, like unmanaged objects, are written as new rows instead of being
            // treated as already stored.
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getName();
            if ((primaryKeyValue != null ? Table.nativeFindFirstString(nativePtr, primaryKeyColumn, primaryKeyValue) : -1L) != -1L) {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                throw null;
            }
            long objectKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKeyValue);
            cache.put(object, objectKey);
            String description = object.getDescription();
            if (description != null) {
                Table.nativeSetString(nativePtr, voucherColumnInfo.voucherNameIndex, objectKey, description, false);
            }
            Double customPrice = object.getCustomPrice();
            if (customPrice != null) {
                Table.nativeSetDouble(nativePtr, voucherColumnInfo.voucherDateIndex, objectKey, customPrice, false);
            }
            Table.nativeSetLong(nativePtr, voucherColumnInfo.voucherAmountIndex, objectKey, object.getQuantity(), false);
            Table.nativeSetDouble(nativePtr, voucherColumnInfo.voucherStatusIndex, objectKey, object.getUnitPrice(), false);
            Table.nativeSetDouble(nativePtr, voucherColumnInfo.voucherNoteIndex, objectKey, object.getDiscountAmount(), false);
            Product product = object.getProduct();
            if (product != null) {
                Long linkKey = (Long) cache.get(product);
                if (linkKey == null) {
                    linkKey = VariantRealmProxy.insert(realm, product, cache);
                }
                Table.nativeSetLink(nativePtr, voucherColumnInfo.voucherTypeIndex, objectKey, linkKey, false);
            }
            Promotion promotion = object.getPromotion();
            if (promotion != null) {
                Long linkKey = (Long) cache.get(promotion);
                if (linkKey == null) {
                    linkKey = PromotionProxy.insert(realm, promotion, cache);
                }
                Table.nativeSetLink(nativePtr, voucherColumnInfo.voucherOwnerIndex, objectKey, linkKey, false);
            }
            Double basePrice = object.getBasePrice();
            if (basePrice != null) {
                Table.nativeSetDouble(nativePtr, voucherColumnInfo.voucherCreatedIndex, objectKey, basePrice, false);
            }
            Order order = object.getCustomer();
            if (order != null) {
                Long linkKey = (Long) cache.get(order);
                if (linkKey == null) {
                    linkKey = OrderRealmProxy.insert(realm, order, cache);
                }
                Table.nativeSetLink(nativePtr, voucherColumnInfo.voucherUpdatedIndex, objectKey, linkKey, false);
            }
            Boolean taxable = object.getTaxable();
            if (taxable != null) {
                Table.nativeSetBoolean(nativePtr, voucherColumnInfo.voucherItemsIndex, objectKey, taxable, false);
            }
            Number position = object.getPosition();
            if (position != null) {
                Table.nativeSetLong(nativePtr, voucherColumnInfo.voucherTotalIndex, objectKey, position.longValue(), false);
            }
            Table.nativeSetLong(nativePtr, voucherColumnInfo.voucherTaxIndex, objectKey, object.getAppliedCount(), false);
            Table.nativeSetBoolean(nativePtr, voucherColumnInfo.voucherDiscountIndex, objectKey, object.isRedeemed(), false);
            String couponCode = object.getCouponCode();
            if (couponCode != null) {
                Table.nativeSetString(nativePtr, voucherColumnInfo.voucherRefIndex, objectKey, couponCode, false);
            }
            String note = object.getNote();
            if (note != null) {
                Table.nativeSetString(nativePtr, voucherColumnInfo.voucherSourceIndex, objectKey, note, false);
            }
            Table.nativeSetLong(nativePtr, voucherColumnInfo.voucherTargetIndex, objectKey, object.getMaxPerOrder(), false);
            Table.nativeSetLong(nativePtr, voucherColumnInfo.voucherLinkIndex, objectKey, object.getSortOrder(), false);
            Table.nativeSetLong(nativePtr, voucherColumnInfo.voucherFlagIndex, objectKey, object.getQuantityLimit(), false);
            Date createdAt = object.getCreatedAt();
            if (createdAt != null) {
                Table.nativeSetTimestamp(nativePtr, voucherColumnInfo.voucherTagIndex, objectKey, createdAt.getTime(), false);
            }
            Date expiresAt = object.getExpiresAt();
            if (expiresAt != null) {
                Table.nativeSetTimestamp(nativePtr, voucherColumnInfo.voucherMetaIndex, objectKey, expiresAt.getTime(), false);
            }
        }
    }

    /**
     * Upsert of one object. It finds the row whose id equals getName(), or creates one, then
     * writes every column. Unlike insert, null values are written explicitly and empty links are
     * nullified, so an existing row ends up matching the object. For example, a stored row with
     * notes "x" and an object with a null description ends with null notes. It returns the row
     * key.
     */
    public static long insertOrUpdate(Realm realm, CartItem object, Map cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(CartItem.class);
        long nativePtr = table.nativeTableRefPtr;
        VoucherColumnInfo voucherColumnInfo = (VoucherColumnInfo) realm.schema.getColumnInfo(CartItem.class);
        long primaryKeyColumn = voucherColumnInfo.voucherIdIndex;
        CartItem cartItem = object;
        String primaryKeyValue = cartItem.getName();
        long foundKey;
        if (primaryKeyValue != null) {
            foundKey = Table.nativeFindFirstString(nativePtr, primaryKeyColumn, primaryKeyValue);
        } else {
            foundKey = -1L;
        }
        // A result of -1, whether from the search or from a null id, creates the row; otherwise
        // the found key is reused, so no duplicate-key error arises here.
        long findFirstString = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKeyValue) : foundKey;
        // Recorded before the links are written, so a linked object that refers back to this item
        // gets this key.
        cache.put(object, findFirstString);
        String description = cartItem.getDescription();
        if (description != null) {
            Table.nativeSetString(nativePtr, voucherColumnInfo.voucherNameIndex, findFirstString, description, false);
        } else {
            // Null clears any earlier value held by an existing row.
            Table.nativeSetNull(nativePtr, voucherColumnInfo.voucherNameIndex, findFirstString, false);
        }
        Double customPrice = cartItem.getCustomPrice();
        if (customPrice != null) {
            Table.nativeSetDouble(nativePtr, voucherColumnInfo.voucherDateIndex, findFirstString, customPrice.doubleValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, voucherColumnInfo.voucherDateIndex, findFirstString, false);
        }
        Table.nativeSetLong(nativePtr, voucherColumnInfo.voucherAmountIndex, findFirstString, cartItem.getQuantity(), false);
        Table.nativeSetDouble(nativePtr, voucherColumnInfo.voucherStatusIndex, findFirstString, cartItem.getUnitPrice(), false);
        Table.nativeSetDouble(nativePtr, voucherColumnInfo.voucherNoteIndex, findFirstString, cartItem.getDiscountAmount(), false);
        Product item = cartItem.getProduct();
        if (item != null) {
            Long l = (Long) cache.get(item);
            // Linked products are upserted as well unless the cache already holds their key.
            Long l2 = l == null ? Long.valueOf(VariantRealmProxy.insertOrUpdate(realm, item, cache)) : l;
            Table.nativeSetLink(nativePtr, voucherColumnInfo.voucherTypeIndex, findFirstString, l2.longValue(), false);
        } else {
            // A missing link removes any link the existing row had.
            Table.nativeNullifyLink(nativePtr, voucherColumnInfo.voucherTypeIndex, findFirstString);
        }
        Promotion promotion = cartItem.getPromotion();
        if (promotion != null) {
            Long l = (Long) cache.get(promotion);
            Long l2 = l == null ? Long.valueOf(PromotionProxy.insertOrUpdate(realm, promotion, cache)) : l;
            Table.nativeSetLink(nativePtr, voucherColumnInfo.voucherOwnerIndex, findFirstString, l2.longValue(), false);
        } else {
            Table.nativeNullifyLink(nativePtr, voucherColumnInfo.voucherOwnerIndex, findFirstString);
        }
        Double basePrice = cartItem.getBasePrice();
        if (basePrice != null) {
            Table.nativeSetDouble(nativePtr, voucherColumnInfo.voucherCreatedIndex, findFirstString, basePrice.doubleValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, voucherColumnInfo.voucherCreatedIndex, findFirstString, false);
        }
        Order customer = cartItem.getCustomer();
        if (customer != null) {
            Long l = (Long) cache.get(customer);
            Long l2 = l == null ? Long.valueOf(OrderRealmProxy.insertOrUpdate(realm, customer, cache)) : l;
            Table.nativeSetLink(nativePtr, voucherColumnInfo.voucherUpdatedIndex, findFirstString, l2.longValue(), false);
        } else {
            Table.nativeNullifyLink(nativePtr, voucherColumnInfo.voucherUpdatedIndex, findFirstString);
        }
        Boolean taxable = cartItem.getTaxable();
        if (taxable != null) {
            Table.nativeSetBoolean(nativePtr, voucherColumnInfo.voucherItemsIndex, findFirstString, taxable.booleanValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, voucherColumnInfo.voucherItemsIndex, findFirstString, false);
        }
        Number position = cartItem.getPosition();
        if (position != null) {
            Table.nativeSetLong(nativePtr, voucherColumnInfo.voucherTotalIndex, findFirstString, position.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, voucherColumnInfo.voucherTotalIndex, findFirstString, false);
        }
        Table.nativeSetLong(nativePtr, voucherColumnInfo.voucherTaxIndex, findFirstString, cartItem.getAppliedCount(), false);
        Table.nativeSetBoolean(nativePtr, voucherColumnInfo.voucherDiscountIndex, findFirstString, cartItem.isRedeemed(), false);
        String couponCode = cartItem.getCouponCode();
        if (couponCode != null) {
            Table.nativeSetString(nativePtr, voucherColumnInfo.voucherRefIndex, findFirstString, couponCode, false);
        } else {
            Table.nativeSetNull(nativePtr, voucherColumnInfo.voucherRefIndex, findFirstString, false);
        }
        String note = cartItem.getNote();
        if (note != null) {
            Table.nativeSetString(nativePtr, voucherColumnInfo.voucherSourceIndex, findFirstString, note, false);
        } else {
            Table.nativeSetNull(nativePtr, voucherColumnInfo.voucherSourceIndex, findFirstString, false);
        }
        Table.nativeSetLong(nativePtr, voucherColumnInfo.voucherTargetIndex, findFirstString, cartItem.getMaxPerOrder(), false);
        Table.nativeSetLong(nativePtr, voucherColumnInfo.voucherLinkIndex, findFirstString, cartItem.getSortOrder(), false);
        Table.nativeSetLong(nativePtr, voucherColumnInfo.voucherFlagIndex, findFirstString, cartItem.getQuantityLimit(), false);
        Date createdAt = cartItem.getCreatedAt();
        if (createdAt != null) {
            Table.nativeSetTimestamp(nativePtr, voucherColumnInfo.voucherTagIndex, findFirstString, createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, voucherColumnInfo.voucherTagIndex, findFirstString, false);
        }
        Date expiresAt = cartItem.getExpiresAt();
        if (expiresAt != null) {
            Table.nativeSetTimestamp(nativePtr, voucherColumnInfo.voucherMetaIndex, findFirstString, expiresAt.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, voucherColumnInfo.voucherMetaIndex, findFirstString, false);
        }
        return findFirstString;
    }

    /**
     * Batch upsert. It looks up the table, native pointer and column info once, then updates or
     * creates a row for each object by the same rules as the single-object insertOrUpdate, writing
     * nulls and clearing links explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.schema.getTable(CartItem.class);
        long nativePtr = table.nativeTableRefPtr;
        VoucherColumnInfo voucherColumnInfo = (VoucherColumnInfo) realm.schema.getColumnInfo(CartItem.class);
        long primaryKeyColumn = voucherColumnInfo.voucherIdIndex;
        while (objects.hasNext()) {
            CartItem cartItem = (CartItem) objects.next();
            // Objects already handled in this call, directly or as a link target, are skipped.
            if (cache.containsKey(cartItem)) {
                continue;
            }
            if ((cartItem instanceof RealmObjectProxy) && !RealmObject.isFrozen(cartItem)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cartItem;
                if (realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(cartItem, ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = cartItem.getName();
            long findFirstString;
            if (primaryKeyValue != null) {
                findFirstString = Table.nativeFindFirstString(nativePtr, primaryKeyColumn, primaryKeyValue);
            } else {
                findFirstString = -1L;
            }
            // A row is created only when no row has this id or the id is null.
            if (findFirstString == -1L) {
                findFirstString = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKeyValue);
            }
            // Cached before the links so that cycles back to this item reuse this key.
            cache.put(cartItem, findFirstString);
            String description = cartItem.getDescription();
            if (description != null) {
                Table.nativeSetString(nativePtr, voucherColumnInfo.voucherNameIndex, findFirstString, description, false);
            } else {
                // Explicit null, so a value left over from an earlier write of the same id does
                // not survive the update.
                Table.nativeSetNull(nativePtr, voucherColumnInfo.voucherNameIndex, findFirstString, false);
            }
            Double customPrice = cartItem.getCustomPrice();
            if (customPrice != null) {
                Table.nativeSetDouble(nativePtr, voucherColumnInfo.voucherDateIndex, findFirstString, customPrice.doubleValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, voucherColumnInfo.voucherDateIndex, findFirstString, false);
            }
            Table.nativeSetLong(nativePtr, voucherColumnInfo.voucherAmountIndex, findFirstString, cartItem.getQuantity(), false);
            Table.nativeSetDouble(nativePtr, voucherColumnInfo.voucherStatusIndex, findFirstString, cartItem.getUnitPrice(), false);
            Table.nativeSetDouble(nativePtr, voucherColumnInfo.voucherNoteIndex, findFirstString, cartItem.getDiscountAmount(), false);
            Product item = cartItem.getProduct();
            if (item != null) {
                Long l = (Long) cache.get(item);
                if (l == null) {
                    l = VariantRealmProxy.insertOrUpdate(realm, item, cache);
                }
                Table.nativeSetLink(nativePtr, voucherColumnInfo.voucherTypeIndex, findFirstString, l.longValue(), false);
            } else {
                Table.nativeNullifyLink(nativePtr, voucherColumnInfo.voucherTypeIndex, findFirstString);
            }
            Promotion promotion = cartItem.getPromotion();
            if (promotion != null) {
                Long l = (Long) cache.get(promotion);
                if (l == null) {
                    l = PromotionProxy.insertOrUpdate(realm, promotion, cache);
                }
                Table.nativeSetLink(nativePtr, voucherColumnInfo.voucherOwnerIndex, findFirstString, l.longValue(), false);
            } else {
                Table.nativeNullifyLink(nativePtr, voucherColumnInfo.voucherOwnerIndex, findFirstString);
            }
            Double basePrice = cartItem.getBasePrice();
            if (basePrice != null) {
                Table.nativeSetDouble(nativePtr, voucherColumnInfo.voucherCreatedIndex, findFirstString, basePrice.doubleValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, voucherColumnInfo.voucherCreatedIndex, findFirstString, false);
            }
            Order customer = cartItem.getCustomer();
            if (customer != null) {
                Long l = (Long) cache.get(customer);
                if (l == null) {
                    l = OrderRealmProxy.insertOrUpdate(realm, customer, cache);
                }
                Table.nativeSetLink(nativePtr, voucherColumnInfo.voucherUpdatedIndex, findFirstString, l.longValue(), false);
            } else {
                Table.nativeNullifyLink(nativePtr, voucherColumnInfo.voucherUpdatedIndex, findFirstString);
            }
            Boolean taxable = cartItem.getTaxable();
            if (taxable != null) {
                Table.nativeSetBoolean(nativePtr, voucherColumnInfo.voucherItemsIndex, findFirstString, taxable.booleanValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, voucherColumnInfo.voucherItemsIndex, findFirstString, false);
            }
            Number position = cartItem.getPosition();
            if (position != null) {
                Table.nativeSetLong(nativePtr, voucherColumnInfo.voucherTotalIndex, findFirstString, position.longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, voucherColumnInfo.voucherTotalIndex, findFirstString, false);
            }
            Table.nativeSetLong(nativePtr, voucherColumnInfo.voucherTaxIndex, findFirstString, cartItem.getAppliedCount(), false);
            Table.nativeSetBoolean(nativePtr, voucherColumnInfo.voucherDiscountIndex, findFirstString, cartItem.isRedeemed(), false);
            String couponCode = cartItem.getCouponCode();
            if (couponCode != null) {
                Table.nativeSetString(nativePtr, voucherColumnInfo.voucherRefIndex, findFirstString, couponCode, false);
            } else {
                Table.nativeSetNull(nativePtr, voucherColumnInfo.voucherRefIndex, findFirstString, false);
            }
            String note = cartItem.getNote();
            if (note != null) {
                Table.nativeSetString(nativePtr, voucherColumnInfo.voucherSourceIndex, findFirstString, note, false);
            } else {
                Table.nativeSetNull(nativePtr, voucherColumnInfo.voucherSourceIndex, findFirstString, false);
            }
            Table.nativeSetLong(nativePtr, voucherColumnInfo.voucherTargetIndex, findFirstString, cartItem.getMaxPerOrder(), false);
            Table.nativeSetLong(nativePtr, voucherColumnInfo.voucherLinkIndex, findFirstString, cartItem.getSortOrder(), false);
            Table.nativeSetLong(nativePtr, voucherColumnInfo.voucherFlagIndex, findFirstString, cartItem.getQuantityLimit(), false);
            Date createdAt = cartItem.getCreatedAt();
            if (createdAt != null) {
                Table.nativeSetTimestamp(nativePtr, voucherColumnInfo.voucherTagIndex, findFirstString, createdAt.getTime(), false);
            } else {
                Table.nativeSetNull(nativePtr, voucherColumnInfo.voucherTagIndex, findFirstString, false);
            }
            Date expiresAt = cartItem.getExpiresAt();
            if (expiresAt != null) {
                Table.nativeSetTimestamp(nativePtr, voucherColumnInfo.voucherMetaIndex, findFirstString, expiresAt.getTime(), false);
            } else {
                Table.nativeSetNull(nativePtr, voucherColumnInfo.voucherMetaIndex, findFirstString, false);
            }
        }
    }
}
