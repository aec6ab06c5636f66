package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Set;

/**
 * Maps each model class of the default module to the code that copies it. A class with no branch
 * below reaches the exception at the end, so every model type needs its own branch here.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    public static final Set modelClasses;

    // Makes an unmanaged copy of a managed object, one branch per model type.
    @Override
    public final RealmModel c(RealmModel obj, HashMap cache) {
        // Managed instances are proxy subclasses of the model class, so the superclass is the
        // model class itself. The tests below use exact equals, so only an object whose direct
        // superclass is one of the listed classes is copied. A null obj throws
        // NullPointerException here.
        Class clazz = obj.getClass().getSuperclass();
        if (clazz.equals(ModelClasses.Receipt.class)) {
            // Types without inline code hand off to their proxy helper at depth 0, the root of
            // this copy. The same cache map is passed on, so every object in the graph is tracked
            // in one place.
            return (RealmModel) clazz.cast(VoucherRealmProxy.createDetachedCopy((ModelClasses.Receipt) obj, 0, cache));
        } else if (clazz.equals(ModelClasses.BasketLine.class)) {
            return (RealmModel) clazz.cast(VariantAttributeGroupRealmProxy.createDetachedCopy((ModelClasses.BasketLine) obj, 0, cache));
        } else if (clazz.equals(ModelClasses.Basket.class)) {
            // Inline copy for Basket. Every inline branch below follows the same order: look up
            // the cache, register the copy, copy plain fields, then copy links and lists.
            ModelClasses.Basket object = (ModelClasses.Basket) obj;
            OsObjectSchemaInfo schemaInfo = VariantAttributeProxy.schemaInfo;
            // The cache is keyed by the managed source object. An entry means this object was
            // already reached earlier in the same copy.
            CacheData<ModelClasses.Basket> cachedObj = (CacheData) cache.get(object);
            ModelClasses.Basket unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new ModelClasses.Basket();
                // The entry is stored before any linked object is copied. A path from a link back
                // to this object then finds the entry instead of starting a fresh copy, which
                // keeps a cycle from recursing without end.
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                // Depth 0 is the shallowest level. An entry recorded at 0 already holds everything
                // this call would copy, so it is returned as is, and each source object keeps
                // exactly one copy.
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                // An entry above 0 was recorded further down the graph, so its links may be cut
                // short. The same instance is filled again, so references handed out earlier still
                // point at it. For example, an entry at depth 1 meets a request at depth 0: 0 is
                // not <= 0 fails for 1, so the fields and links are rewritten and the entry drops
                // to 0.
                unmanagedObject = (ModelClasses.Basket) cachedObj.object;
                // The depth is lowered before any link is copied. A cycle that comes back to this
                // object during the refill then hits the early return instead of refilling it
                // again.
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Plain fields are copied by value from the managed object, in any order.
            unmanagedObject.setQuantity(object.getQuantity());
            unmanagedObject.setLabel(object.getLabel());
            unmanagedObject.setCode(object.getCode());
            // Linked objects are copied one level down, at depth 1, through the shared cache.
            ModelClasses.BasketLine shipping = VariantAttributeGroupRealmProxy.createDetachedCopy(object.getShipping(), 1, cache);
            unmanagedObject.setShipping(shipping);
            RealmList sourceList = object.getItems();
            // A new list is always built for the copy, so it never shares the managed list. An
            // empty source gives an empty list.
            RealmList copiedList = new RealmList();
            unmanagedObject.setItems(copiedList);
            // A null list from the getter throws NullPointerException here. The size is read once,
            // before the loop.
            int size = sourceList.size();

            for (int i = 0; i < size; ++i) {
                // Elements are copied at depth 1 in source order, so index i of the copy matches
                // index i of the source.
                copiedList.add(
                        VariantRealmProxy.createDetachedCopy((ModelClasses.Product) sourceList.get(i), 1, Integer.MAX_VALUE, cache));
            }

            // clazz is exactly the Basket class in this branch, so the cast cannot fail.
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(ModelClasses.Product.class)) {
            // This helper takes an extra argument, and Integer.MAX_VALUE is passed there. Keep the
            // argument list matching the helper when editing this call.
            return (RealmModel) clazz.cast(VariantRealmProxy.createDetachedCopy((ModelClasses.Product) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(ModelClasses.RemoteConfig.class)) {
            // Same order as the Basket branch: cache lookup, registration, plain fields, then the
            // one link.
            ModelClasses.RemoteConfig object = (ModelClasses.RemoteConfig) obj;
            OsObjectSchemaInfo schemaInfo = UploadTaskRealmProxy.schemaInfo;
            CacheData<ModelClasses.RemoteConfig> cachedObj = (CacheData) cache.get(object);
            ModelClasses.RemoteConfig unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new ModelClasses.RemoteConfig();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (ModelClasses.RemoteConfig) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setUuid(object.getUuid());
            unmanagedObject.setRetries(object.getRetries());
            unmanagedObject.setAttempts(object.getAttempts());
            unmanagedObject.setMode(object.getMode());
            unmanagedObject.setEndpoint(object.getEndpoint());
            unmanagedObject.setConfig(object.getConfig());
            unmanagedObject.setTimeout(object.getTimeout());
            unmanagedObject.setToken(object.getToken());
            unmanagedObject.setExpiry(object.getExpiry());
            // session is copied at depth 1 only after this object's cache entry exists, so a path
            // from it back here can find the entry.
            ModelClasses.Order session = OrderRealmProxy.createDetachedCopy(object.getSession(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setSession(session);
            unmanagedObject.setFetchedAt(object.getFetchedAt());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(ModelClasses.Product2.class)) {
            return (RealmModel) clazz.cast(StoreRealmProxy.createDetachedCopy((ModelClasses.Product2) obj, 0, cache));
        } else if (clazz.equals(ModelClasses.Receipt2.class)) {
            // Same cache-then-fields pattern; terminal is the only link.
            ModelClasses.Receipt2 object = (ModelClasses.Receipt2) obj;
            OsObjectSchemaInfo schemaInfo = StockTakeItemProxy.SCHEMA_INFO;
            CacheData<ModelClasses.Receipt2> cachedObj = (CacheData) cache.get(object);
            ModelClasses.Receipt2 unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new ModelClasses.Receipt2();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (ModelClasses.Receipt2) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setBarcode(object.getBarcode());
            // terminal is copied one level down; it is set between plain fields, which does not
            // change the result.
            ModelClasses.Product terminal = VariantRealmProxy.createDetachedCopy(object.getTerminal(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setTerminal(terminal);
            unmanagedObject.setLineCount(object.getLineCount());
            unmanagedObject.setMemo(object.getMemo());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(ModelClasses.StockTake.class)) {
            // StockTake copies one list of lines alongside plain fields.
            ModelClasses.StockTake object = (ModelClasses.StockTake) obj;
            OsObjectSchemaInfo schemaInfo = StockTakeRealmProxy.expectedObjectSchemaInfo;
            CacheData<ModelClasses.StockTake> cachedObj = (CacheData) cache.get(object);
            ModelClasses.StockTake unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new ModelClasses.StockTake();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (ModelClasses.StockTake) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setCode(object.getCode());
            // A null lines list throws NullPointerException when its size is read below.
            RealmList sourceList = object.getLines();
            RealmList copiedList = new RealmList();
            unmanagedObject.setLines(copiedList);
            int size = sourceList.size();

            // Each line is copied at depth 1, keeping source order.
            for (int i = 0; i < size; ++i) {
                copiedList.add(
                        MutationRealmProxy.createDetachedCopy((ModelClasses.Purchase) sourceList.get(i), 1, cache));
            }

            // The fields after the list are plain values, so their place relative to the list copy
            // does not affect the result.
            unmanagedObject.setQuantity(object.getQuantity());
            unmanagedObject.setBatch(object.getBatch());
            unmanagedObject.setLocation(object.getLocation());
            unmanagedObject.setCountedAt(object.getCountedAt());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(ModelClasses.Cart.class)) {
            // Cart copies plain fields, one list of items, then more plain fields.
            ModelClasses.Cart object = (ModelClasses.Cart) obj;
            OsObjectSchemaInfo schemaInfo = ShiftRealmProxy.schemaInfo;
            CacheData<ModelClasses.Cart> cachedObj = (CacheData) cache.get(object);
            ModelClasses.Cart unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new ModelClasses.Cart();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (ModelClasses.Cart) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setCode(object.getCode());
            unmanagedObject.setStartedAt(object.getStartedAt());
            unmanagedObject.setModifiedAt(object.getModifiedAt());
            unmanagedObject.setNote(object.getNote());
            unmanagedObject.setLabel(object.getLabel());
            unmanagedObject.setVersion(object.getVersion());
            unmanagedObject.setStampsEarned(object.getStampsEarned());
            // A null items list throws NullPointerException when its size is read below.
            RealmList sourceList = object.getItems();
            RealmList copiedList = new RealmList();
            unmanagedObject.setItems(copiedList);
            int size = sourceList.size();

            // Items are copied at depth 1 in source order.
            for (int i = 0; i < size; ++i) {
                copiedList.add(
                        CashFlowRealmProxy.createDetachedCopy((ModelClasses.Payment) sourceList.get(i), 1, cache));
            }

            unmanagedObject.setFee(object.getFee());
            unmanagedObject.setTip(object.getTip());
            unmanagedObject.setTotal(object.getTotal());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(ModelClasses.Document.class)) {
            return (RealmModel) clazz.cast(RewardProxy.createDetachedCopy((ModelClasses.Document) obj, 0, cache));
        } else if (clazz.equals(ModelClasses.Reminder.class)) {
            // Reminder has a single link, timeUnit, copied at depth 1.
            ModelClasses.Reminder object = (ModelClasses.Reminder) obj;
            OsObjectSchemaInfo schemaInfo = RequestStockItemRealmProxy.expectedObjectSchemaInfo;
            CacheData<ModelClasses.Reminder> cachedObj = (CacheData) cache.get(object);
            ModelClasses.Reminder unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new ModelClasses.Reminder();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (ModelClasses.Reminder) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setName(object.getName());
            ModelClasses.Product timeUnit = VariantRealmProxy.createDetachedCopy(object.getTimeUnit(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setTimeUnit(timeUnit);
            unmanagedObject.setAmount(object.getAmount());
            unmanagedObject.setNote(object.getNote());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(ModelClasses.Note.class)) {
            // Note has only plain fields.
            ModelClasses.Note object = (ModelClasses.Note) obj;
            OsObjectSchemaInfo schemaInfo = RegencyProxy.schemaInfo;
            CacheData<ModelClasses.Note> cachedObj = (CacheData) cache.get(object);
            ModelClasses.Note unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new ModelClasses.Note();
                cache.put(object, new CacheData(0, unmanagedObject));
                // In this branch the field copy sits inside each arm instead of after the if. Both
                // arms copy the same two fields, so the result matches the shared pattern. Keep
                // the two arms in step when a field changes.
                Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                unmanagedObject.setLocalId(object.getLocalId());
                unmanagedObject.setDescription(object.getDescription());
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }

                unmanagedObject = (ModelClasses.Note) cachedObj.object;
                cachedObj.minDepth = 0;
                Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                unmanagedObject.setLocalId(object.getLocalId());
                unmanagedObject.setDescription(object.getDescription());
            }

            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(ModelClasses.Item.class)) {
            // Item has three links: status, detail and owner. Each is copied at depth 1 through
            // the shared cache after this object is registered.
            ModelClasses.Item object = (ModelClasses.Item) obj;
            OsObjectSchemaInfo schemaInfo = RedemptionRealmProxy.SCHEMA_INFO;
            CacheData<ModelClasses.Item> cachedObj = (CacheData) cache.get(object);
            ModelClasses.Item unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new ModelClasses.Item();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (ModelClasses.Item) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setLocalId(object.getLocalId());
            unmanagedObject.setTitle(object.getTitle());
            unmanagedObject.setDescription(object.getDescription());
            unmanagedObject.setSequence(object.getSequence());
            // The three links use helpers with different argument lists; each call must match its
            // own helper.
            ModelClasses.Receipt status = VoucherRealmProxy.createDetachedCopy(object.getStatus(), 1, cache);
            unmanagedObject.setStatus(status);
            ModelClasses.Document detail = RewardProxy.createDetachedCopy(object.getDetail(), 1, cache);
            unmanagedObject.setDetail(detail);
            ModelClasses.Order owner = OrderRealmProxy.createDetachedCopy(object.getOwner(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setOwner(owner);
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(ModelClasses.Layout.class)) {
            return (RealmModel) clazz.cast(PromotionPOSSettingsProxy.createDetachedCopy((ModelClasses.Layout) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(ModelClasses.Task2.class)) {
            return (RealmModel) clazz.cast(PromotionConstraintProxy.createDetachedCopy((ModelClasses.Task2) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(ModelClasses.OrderLine2.class)) {
            return (RealmModel) clazz.cast(PromotionApplicationRealmProxy.createDetachedCopy((ModelClasses.OrderLine2) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(ModelClasses.Promotion.class)) {
            return (RealmModel) clazz.cast(PromotionProxy.createDetachedCopy((ModelClasses.Promotion) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(ModelClasses.ProductDetails.class)) {
            return (RealmModel) clazz.cast(ProductRealmProxy.createDetachedCopy((ModelClasses.ProductDetails) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(ModelClasses.Annotation.class)) {
            // Annotation copies two plain fields and one history list.
            ModelClasses.Annotation object = (ModelClasses.Annotation) obj;
            OsObjectSchemaInfo schemaInfo = PrintingConfigRealmProxy.expectedObjectSchemaInfo;
            CacheData<ModelClasses.Annotation> cachedObj = (CacheData) cache.get(object);
            ModelClasses.Annotation unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new ModelClasses.Annotation();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (ModelClasses.Annotation) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setNote(object.getNote());
            unmanagedObject.setCount(object.getCount());
            // A null history list throws NullPointerException when its size is read below.
            RealmList sourceList = object.getHistory();
            RealmList copiedList = new RealmList();
            unmanagedObject.setHistory(copiedList);
            int size = sourceList.size();

            // History entries are copied at depth 1 in source order.
            for (int i = 0; i < size; ++i) {
                copiedList.add(TaskRecord.createDetachedCopy((ModelClasses.Voucher2) sourceList.get(i), 1, cache));
            }

            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(ModelClasses.Voucher2.class)) {
            return (RealmModel) clazz.cast(TaskRecord.createDetachedCopy((ModelClasses.Voucher2) obj, 0, cache));
        } else if (clazz.equals(ModelClasses.Order3.class)) {
            // Order3 has two links and one list. All are copied after the cache entry exists, so a
            // path back to this object finds it.
            ModelClasses.Order3 object = (ModelClasses.Order3) obj;
            OsObjectSchemaInfo schemaInfo = DeliveryStatus.schemaInfo;
            CacheData<ModelClasses.Order3> cachedObj = (CacheData) cache.get(object);
            ModelClasses.Order3 unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new ModelClasses.Order3();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (ModelClasses.Order3) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setReference(object.getReference());
            unmanagedObject.setNumber(object.getNumber());
            unmanagedObject.setCreatedAt(object.getCreatedAt());
            unmanagedObject.setPaid(object.isPaid());
            ModelClasses.Voucher2 payment = TaskRecord.createDetachedCopy(object.getPayment(), 1, cache);
            unmanagedObject.setPayment(payment);
            ModelClasses.Order customer = OrderRealmProxy.createDetachedCopy(object.getCustomer(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setCustomer(customer);
            // A null items list throws NullPointerException when its size is read below.
            RealmList sourceList = object.getItems();
            RealmList copiedList = new RealmList();
            unmanagedObject.setItems(copiedList);
            int size = sourceList.size();

            // Items are copied at depth 1 in source order.
            for (int i = 0; i < size; ++i) {
                copiedList.add(
                        ItemRealmProxy.createDetachedCopy((ModelClasses.CartItem) sourceList.get(i), 1, Integer.MAX_VALUE, cache));
            }

            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(ModelClasses.Label.class)) {
            return (RealmModel) clazz.cast(DeliverySource.createDetachedCopy((ModelClasses.Label) obj, 0, cache));
        } else if (clazz.equals(ModelClasses.Method2.class)) {
            return (RealmModel) clazz.cast(PaymentRealmProxy.createDetachedCopy((ModelClasses.Method2) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(ModelClasses.Timing.class)) {
            // Timing links to start, end and window. start and end are copied by separate calls
            // through one cache, so each call is made on its own source object.
            ModelClasses.Timing object = (ModelClasses.Timing) obj;
            OsObjectSchemaInfo schemaInfo = OrderModificationRealmProxy.schemaInfo;
            CacheData<ModelClasses.Timing> cachedObj = (CacheData) cache.get(object);
            ModelClasses.Timing unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new ModelClasses.Timing();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (ModelClasses.Timing) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setLabel(object.getLabel());
            unmanagedObject.setWhen(object.getWhen());
            ModelClasses.Order start = OrderRealmProxy.createDetachedCopy(object.getStart(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setStart(start);
            ModelClasses.Order end = OrderRealmProxy.createDetachedCopy(object.getEnd(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setEnd(end);
            // window is copied and set in a single step, under the same depth-1 rule as the other
            // links.
            unmanagedObject.setWindow(StoreRealmProxy.createDetachedCopy(object.getWindow(), 1, cache));
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(ModelClasses.Order.class)) {
            return (RealmModel) clazz.cast(OrderRealmProxy.createDetachedCopy((ModelClasses.Order) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(ModelClasses.CustomerProfile.class)) {
            // CustomerProfile has only plain fields, so nothing copied here can lead back into it.
            // The cache entry still makes later visits in the same pass return this instance.
            ModelClasses.CustomerProfile object = (ModelClasses.CustomerProfile) obj;
            OsObjectSchemaInfo schemaInfo = NotificationRealmProxy.expectedObjectSchemaInfo;
            CacheData<ModelClasses.CustomerProfile> cachedObj = (CacheData) cache.get(object);
            ModelClasses.CustomerProfile unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new ModelClasses.CustomerProfile();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (ModelClasses.CustomerProfile) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setEmail(object.getEmail());
            unmanagedObject.setPhone(object.getPhone());
            unmanagedObject.setName(object.getName());
            unmanagedObject.setBirthday(object.getBirthday());
            unmanagedObject.setVerified(object.isVerified());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(ModelClasses.Purchase.class)) {
            return (RealmModel) clazz.cast(MutationRealmProxy.createDetachedCopy((ModelClasses.Purchase) obj, 0, cache));
        } else if (clazz.equals(ModelClasses.Style.class)) {
            return (RealmModel) clazz.cast(ModifierGroupRealmProxy.createDetachedCopy((ModelClasses.Style) obj, 0, cache));
        } else if (clazz.equals(ModelClasses.Schedule.class)) {
            return (RealmModel) clazz.cast(ModifierRealmProxy.createDetachedCopy((ModelClasses.Schedule) obj, 0, cache));
        } else if (clazz.equals(ModelClasses.Setting.class)) {
            return (RealmModel) clazz.cast(MemberCardRealmProxy.createDetachedCopy((ModelClasses.Setting) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(ModelClasses.GroupRequirement.class)) {
            return (RealmModel) clazz.cast(MaterialRealmProxy.createDetachedCopy((ModelClasses.GroupRequirement) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(ModelClasses.SelectedModifier.class)) {
            // SelectedModifier has two links, item and modifier, both copied at depth 1.
            ModelClasses.SelectedModifier object = (ModelClasses.SelectedModifier) obj;
            OsObjectSchemaInfo schemaInfo = ItemModifierProxy.SCHEMA_INFO;
            CacheData<ModelClasses.SelectedModifier> cachedObj = (CacheData) cache.get(object);
            ModelClasses.SelectedModifier unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new ModelClasses.SelectedModifier();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (ModelClasses.SelectedModifier) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setUuid(object.getUuid());
            unmanagedObject.setLabel(object.getLabel());
            unmanagedObject.setCategory(object.getCategory());
            unmanagedObject.setQuantity(object.getQuantity());
            ModelClasses.CartItem item = ItemRealmProxy.createDetachedCopy(object.getItem(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setItem(item);
            ModelClasses.Schedule modifier = ModifierRealmProxy.createDetachedCopy(object.getModifier(), 1, cache);
            unmanagedObject.setModifier(modifier);
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(ModelClasses.ItemCount.class)) {
            return (RealmModel) clazz.cast(ItemConstraintProxy.createDetachedCopy((ModelClasses.ItemCount) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(ModelClasses.CartLine.class)) {
            return (RealmModel) clazz.cast(ItemApplicationProxy.createDetachedCopy((ModelClasses.CartLine) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(ModelClasses.CartItem.class)) {
            return (RealmModel) clazz.cast(ItemRealmProxy.createDetachedCopy((ModelClasses.CartItem) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(ModelClasses.Voucher.class)) {
            // Voucher has two links, location and order, both copied at depth 1 after
            // registration.
            ModelClasses.Voucher object = (ModelClasses.Voucher) obj;
            OsObjectSchemaInfo schemaInfo = InventoryRequestItemProxy.schemaInfo;
            CacheData<ModelClasses.Voucher> cachedObj = (CacheData) cache.get(object);
            ModelClasses.Voucher unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new ModelClasses.Voucher();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (ModelClasses.Voucher) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setVoucherId(object.getVoucherId());
            ModelClasses.Product location = VariantRealmProxy.createDetachedCopy(object.getLocation(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setLocation(location);
            unmanagedObject.setUsesLeft(object.getUsesLeft());
            unmanagedObject.setDiscountCount(object.getDiscountCount());
            unmanagedObject.setCode(object.getCode());
            unmanagedObject.setOrder(InventoryRequestProxy.createDetachedCopy(object.getOrder(), 1, cache));
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(ModelClasses.Order2.class)) {
            return (RealmModel) clazz.cast(InventoryRequestProxy.createDetachedCopy((ModelClasses.Order2) obj, 0, cache));
        } else if (clazz.equals(ModelClasses.Fee.class)) {
            // Fee copies one link, location, at depth 1; its other fields are taken straight from
            // the getters.
            ModelClasses.Fee object = (ModelClasses.Fee) obj;
            OsObjectSchemaInfo schemaInfo = InventoryAggregatorSettingsProxy.expectedObjectSchemaInfo;
            CacheData<ModelClasses.Fee> cachedObj = (CacheData) cache.get(object);
            ModelClasses.Fee unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new ModelClasses.Fee();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (ModelClasses.Fee) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setFeeId(object.getFeeId());
            ModelClasses.Product location = VariantRealmProxy.createDetachedCopy(object.getLocation(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setLocation(location);
            unmanagedObject.setTaxable(object.isTaxable());
            unmanagedObject.setRate(object.getRate());
            unmanagedObject.setAmount(object.getAmount());
            unmanagedObject.setOrder(object.getOrder());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(ModelClasses.StoreRef.class)) {
            return (RealmModel) clazz.cast(GroupConstraintRealmProxy.createDetachedCopy((ModelClasses.StoreRef) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(ModelClasses.StoreLink.class)) {
            return (RealmModel) clazz.cast(GroupApplicationRealmProxy.createDetachedCopy((ModelClasses.StoreLink) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(ModelClasses.Store.class)) {
            return (RealmModel) clazz.cast(GroupRealmProxy.createDetachedCopy((ModelClasses.Store) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(ModelClasses.Tag2.class)) {
            return (RealmModel) clazz.cast(EmployeeGroupRealmProxy.createDetachedCopy((ModelClasses.Tag2) obj, 0, cache));
        } else if (clazz.equals(ModelClasses.Employee.class)) {
            return (RealmModel) clazz.cast(EmployeeRealmProxy.createDetachedCopy((ModelClasses.Employee) obj, 0, cache));
        } else if (clazz.equals(ModelClasses.OrderLine.class)) {
            // OrderLine copies two links, a list of sub-items, and then one more link.
            ModelClasses.OrderLine object = (ModelClasses.OrderLine) obj;
            OsObjectSchemaInfo schemaInfo = DiscountRealmProxy.expectedObjectSchemaInfo;
            CacheData<ModelClasses.OrderLine> cachedObj = (CacheData) cache.get(object);
            ModelClasses.OrderLine unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new ModelClasses.OrderLine();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (ModelClasses.OrderLine) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setItemId(object.getItemId());
            unmanagedObject.setKind(object.getKind());
            unmanagedObject.setAmount(object.getAmount());
            unmanagedObject.setPercent(object.getPercent());
            ModelClasses.Promotion item = PromotionProxy.createDetachedCopy(object.getItem(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setItem(item);
            unmanagedObject.setQuantity(object.getQuantity());
            ModelClasses.Order order = OrderRealmProxy.createDetachedCopy(object.getOrder(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setOrder(order);
            // A null sub-item list throws NullPointerException when its size is read below.
            RealmList sourceList = object.getSubItems();
            RealmList copiedList = new RealmList();
            unmanagedObject.setSubItems(copiedList);
            int size = sourceList.size();

            // Sub-items are copied at depth 1 in source order.
            for (int i = 0; i < size; ++i) {
                copiedList.add(
                        ItemRealmProxy.createDetachedCopy((ModelClasses.CartItem) sourceList.get(i), 1, Integer.MAX_VALUE, cache));
            }

            // employee is copied last. This still happens after registration, so a path back to
            // this object finds the entry.
            unmanagedObject.setEmployee(EmployeeRealmProxy.createDetachedCopy(object.getEmployee(), 1, cache));
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(ModelClasses.ItemDetails.class)) {
            return (RealmModel) clazz.cast(DeliveryTaskRealmProxy.createDetachedCopy((ModelClasses.ItemDetails) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(ModelClasses.EventRecord.class)) {
            return (RealmModel) clazz.cast(DeliveryReturnRealmProxy.createDetachedCopy((ModelClasses.EventRecord) obj, 0, cache));
        } else if (clazz.equals(ModelClasses.CachedItem.class)) {
            // CachedItem has two links, owner and parent, copied at depth 1.
            ModelClasses.CachedItem object = (ModelClasses.CachedItem) obj;
            OsObjectSchemaInfo schemaInfo = DeliveryItemRealmProxy.schemaInfo;
            CacheData<ModelClasses.CachedItem> cachedObj = (CacheData) cache.get(object);
            ModelClasses.CachedItem unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new ModelClasses.CachedItem();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }

                unmanagedObject = (ModelClasses.CachedItem) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setUuid(object.getUuid());
            ModelClasses.Product owner = VariantRealmProxy.createDetachedCopy(object.getOwner(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setOwner(owner);
            unmanagedObject.setCount(object.getCount());
            unmanagedObject.setLabel(object.getLabel());
            unmanagedObject.setPriority(object.getPriority());
            unmanagedObject.setWeight(object.getWeight());
            unmanagedObject.setScore(object.getScore());
            unmanagedObject.setParent(DeliveryRealmProxy.createDetachedCopy(object.getParent(), 1, cache));
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(ModelClasses.RecordEntry.class)) {
            return (RealmModel) clazz.cast(DeliveryInfoRealmProxy.createDetachedCopy((ModelClasses.RecordEntry) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(ModelClasses.ResponseRecord.class)) {
            return (RealmModel) clazz.cast(DeliveryRealmProxy.createDetachedCopy((ModelClasses.ResponseRecord) obj, 0, cache));
        } else if (clazz.equals(ModelClasses.MerchantSettings.class)) {
            // MerchantSettings has only plain fields.
            ModelClasses.MerchantSettings object = (ModelClasses.MerchantSettings) obj;
            OsObjectSchemaInfo schemaInfo = CustomLinkRealmProxy.schemaInfo;
            CacheData<ModelClasses.MerchantSettings> cachedObj = (CacheData) cache.get(object);
            ModelClasses.MerchantSettings unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new ModelClasses.MerchantSettings();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (ModelClasses.MerchantSettings) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setMerchantId(object.getMerchantId());
            unmanagedObject.setMerchantName(object.getMerchantName());
            unmanagedObject.setMerchantCode(object.getMerchantCode());
            unmanagedObject.setMaxStamps(object.getMaxStamps());
            unmanagedObject.setCurrency(object.getCurrency());
            unmanagedObject.setStampGoal(object.getStampGoal());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(ModelClasses.LoyaltyCard.class)) {
            return (RealmModel) clazz.cast(LoyaltyCardRealmProxy.createDetachedCopy((ModelClasses.LoyaltyCard) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(ModelClasses.CheckerItem.class)) {
            return (RealmModel) clazz.cast(CheckerItemProxy.createDetachedCopy((ModelClasses.CheckerItem) obj, 0, cache));
        } else if (clazz.equals(ModelClasses.Checker.class)) {
            // Checker copies two links, then a list of items, then one plain field.
            ModelClasses.Checker object = (ModelClasses.Checker) obj;
            OsObjectSchemaInfo schemaInfo = CheckerRealmProxy.expectedObjectSchemaInfo;
            CacheData<ModelClasses.Checker> cachedObj = (CacheData) cache.get(object);
            ModelClasses.Checker unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new ModelClasses.Checker();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (ModelClasses.Checker) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setId(object.getId());
            ModelClasses.Order order = OrderRealmProxy.createDetachedCopy(object.getOrder(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setOrder(order);
            unmanagedObject.setCustomerName(object.getCustomerName());
            unmanagedObject.setMemberCard(MemberCardRealmProxy.createDetachedCopy(object.getMemberCard(), 1, Integer.MAX_VALUE, cache));
            unmanagedObject.setCreated(object.getCreated());
            unmanagedObject.setCompletedAt(object.getCompletedAt());
            // A null items list throws NullPointerException when its size is read below.
            RealmList sourceList = object.getItems();
            RealmList copiedList = new RealmList();
            unmanagedObject.setItems(copiedList);
            int size = sourceList.size();

            // Items are copied at depth 1 in source order.
            for (int i = 0; i < size; ++i) {
                copiedList.add(CheckerItemProxy.createDetachedCopy((ModelClasses.CheckerItem) sourceList.get(i), 1, cache));
            }

            unmanagedObject.setQueueStatusValue(object.getQueueStatusValue());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(ModelClasses.Payment.class)) {
            return (RealmModel) clazz.cast(CashFlowRealmProxy.createDetachedCopy((ModelClasses.Payment) obj, 0, cache));
        } else if (clazz.equals(ModelClasses.Label2.class)) {
            return (RealmModel) clazz.cast(BillOfMaterialProxy.createDetachedCopy((ModelClasses.Label2) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(ModelClasses.Discount.class)) {
            // Discount has one link, order, copied at depth 1.
            ModelClasses.Discount object = (ModelClasses.Discount) obj;
            OsObjectSchemaInfo schemaInfo = BalanceUpdateRealmProxy.schemaInfo;
            CacheData<ModelClasses.Discount> cachedObj = (CacheData) cache.get(object);
            ModelClasses.Discount unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new ModelClasses.Discount();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (ModelClasses.Discount) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setId(object.getId());
            unmanagedObject.setThreshold(object.getThreshold());
            unmanagedObject.setCode(object.getCode());
            unmanagedObject.setDiscount(object.getDiscount());
            ModelClasses.Order order = OrderRealmProxy.createDetachedCopy(object.getOrder(), 1, Integer.MAX_VALUE, cache);
            unmanagedObject.setOrder(order);
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(ModelClasses.Slot.class)) {
            return (RealmModel) clazz.cast(BOMItemProxy.createDetachedCopy((ModelClasses.Slot) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(ModelClasses.StatusInfo.class)) {
            return (RealmModel) clazz.cast(AggregatorMetadataProxy.createDetachedCopy((ModelClasses.StatusInfo) obj, 0, Integer.MAX_VALUE, cache));
        } else if (clazz.equals(ModelClasses.Sku.class)) {
            // Sku has only plain fields.
            ModelClasses.Sku object = (ModelClasses.Sku) obj;
            OsObjectSchemaInfo schemaInfo = AgeGroupProxy.expectedObjectSchemaInfo;
            CacheData<ModelClasses.Sku> cachedObj = (CacheData) cache.get(object);
            ModelClasses.Sku unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new ModelClasses.Sku();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (ModelClasses.Sku) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setRank(object.getRank());
            unmanagedObject.setName(object.getName());
            unmanagedObject.setStock(object.getStock());
            unmanagedObject.setTotal(object.getTotal());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(ModelClasses.Attribute.class)) {
            // Like Note, the field copy is repeated in both arms. Keep the arms identical when
            // fields change.
            ModelClasses.Attribute object = (ModelClasses.Attribute) obj;
            OsObjectSchemaInfo schemaInfo = AttributeRealmProxy.schemaInfo;
            CacheData<ModelClasses.Attribute> cachedObj = (CacheData) cache.get(object);
            ModelClasses.Attribute unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new ModelClasses.Attribute();
                cache.put(object, new CacheData(0, unmanagedObject));
                Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                unmanagedObject.setId(object.getId());
                unmanagedObject.setName(object.getName());
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }

                unmanagedObject = (ModelClasses.Attribute) cachedObj.object;
                cachedObj.minDepth = 0;
                Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                unmanagedObject.setId(object.getId());
                unmanagedObject.setName(object.getName());
            }

            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(ModelClasses.PaymentOption.class)) {
            // PaymentOption has only plain fields.
            ModelClasses.PaymentOption object = (ModelClasses.PaymentOption) obj;
            OsObjectSchemaInfo schemaInfo = AcquirerRealmProxy.expectedObjectSchemaInfo;
            CacheData<ModelClasses.PaymentOption> cachedObj = (CacheData) cache.get(object);
            ModelClasses.PaymentOption unmanagedObject;
            if (cachedObj == null) {
                unmanagedObject = new ModelClasses.PaymentOption();
                cache.put(object, new CacheData(0, unmanagedObject));
            } else {
                int minDepth = cachedObj.minDepth;
                if (minDepth <= 0) {
                    return (RealmModel) clazz.cast(cachedObj.object);
                }
                unmanagedObject = (ModelClasses.PaymentOption) cachedObj.object;
                cachedObj.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setOptionId(object.getOptionId());
            unmanagedObject.setTitle(object.getTitle());
            unmanagedObject.setEnabled(object.isEnabled());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else {
            // No branch matched the object's superclass. The exception is built from that class,
            // so the message names the type that has no branch.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
