/*
 * Gathers many unrelated callback roles in one object: the int kind selects the role and target
 * holds the object that role works on. Each method casts target to the type its role needs, so
 * calling a method meant for another role fails with a ClassCastException. The constructors fix
 * the pair: kind 15 wraps a change notifier, 22 a TreeMap of document changes, 24 a HashMap of
 * collection paths, 25 a window insets helper, 23 an animation binding, 7 nothing, and any other
 * kind an ArrayList. parseValue turns plain Java values into Member protos, recursing through maps
 * and lists and recording field paths and transforms in a ParseContext; parseSetData is its entry
 * point for whole documents. The remaining methods forward menu, list-layout, animation and
 * image-cache callbacks to target, and writeRequest sends headers for an HTTP stream.
 */
package app.report;

import actionmenu.MenuItemClickListener;
import anim.AnimSpec;
import anim.AnimVector;
import anim.SuccessRunnable;
import app.callbacks2.CoroutineUtils;
import app.checkout.ui.CheckoutComposables;
import app.dialogs.ConnectionListener;
import app.dispatch.DispatchCallback;
import app.json.InstanceFactory;
import app.kotlin.BooleanHolder;
import kotlin.jvm.internal.Intrinsics;
import app.main.MainNavListener;
import app.navigation2.NavigationController;
import app.notify.ChangeNotifier;
import app.order.util.Member;
import app.order.util.MemberBuilder;
import app.order.util.MemberList;
import app.order.util.MemberListBuilder;
import app.order.util.MemberMap;
import app.order.util.MemberMapBuilder;
import app.profile.ProfileListener;
import changes.DocChange;
import changes.DocChangeType;
import collections.CollectionUtils;
import delegate.MenuPanel;
import delegate.SnackbarLayout;
import docs.CollectionPath;
import docs.DatabaseInfo;
import docs.DocFieldPath;
import docs.DocKey;
import docs.ParsedObject;
import docs.StoredDocument;
import docs.ValueConstants;
import encoding.Encoding;
import events.Notifiable;
import geo.LatLngValue;
import imagecache.CacheKey;
import imagecache.CachedImage;
import imagecache.ImageCacheStore;
import insets.InsetsControllerImpl;
import mapping.MapperPath;
import mapping.MapperUtil;
import mapping.PojoMapper;
import menu.MenuModel;
import menu.MenuModelListener;
import menu.MenuPresenterListener;
import menuhost.MenuProviderEntry;
import navbar.ItemSelectedListener;
import params.ParamSet;
import parsing.CombinedBinding;
import recycler.CashFlowRealmProxy;
import recycler.ListLayoutManager;
import recycler.ListLayoutParams;
import rpc.RequestHeaders;
import spring.VectorSpringSpec;
import app.dispatch.AlertDialogBuilder;
import store.ParseContext;
import stream.HttpStreamState;
import stream.TransportState;
import text.ExceptionFactory;
import time.TimePoint;
import tracing.Tracing;
import transforms.FieldTransformEntry;
import transforms.ServerTimestampOp;
import v4.ErrorCallback;
import values.BlobData;
import values.DeleteSentinel;
import values.DocReference;
import values.FieldValueSentinel;
import values.GeoCoordinate;
import values.ServerTimestampSentinel;
import values.VectorData;
import tormevel.id.android.R;

/** The library code (Firestore value parsing, Gson, Compose animation, menus, image cache, list layout, gRPC) merged into SwitchedCallbacks; kept apart, out of the build. */
public abstract class SwitchedCallbacksOther implements ConnectionListener, ProfileListener, MenuPresenterListener, ImageCacheStore, DispatchCallback, MenuModelListener, InstanceFactory, ErrorCallback, CashFlowRealmProxy, SuccessRunnable {
    /**
     * Only toString, onMenuItemSelected and onMenuChanged branch on this value; every other method
     * assumes target already has the type its role needs.
     */
    public int kind;
    /**
     * Its type depends on which constructor ran and with which kind; for kind 7 it stays null.
     */
    public Object target;

    private final void onMenuReleased(MenuModel menu) {
    }
    /**
     * Cuts nanoseconds down to whole microseconds before building the timestamp, e.g. 123456789 ns
     * becomes 123456789 / 1000 * 1000 = 123456000; the seconds pass through unchanged.
     */
    public static Member timestampToValue(TimePoint timePoint) {
        int nanos = timePoint.nanoseconds / 1000 * 1000;
        com.google.protobuf.C_2 valueBuilder = Member.newBuilder();
        com.google.protobuf.C_2 timestampBuilder = com.google.protobuf.z0.A();
        timestampBuilder.d();
        com.google.protobuf.z0.v((com.google.protobuf.z0) timestampBuilder.b, timePoint.seconds);
        timestampBuilder.d();
        com.google.protobuf.z0.w((com.google.protobuf.z0) timestampBuilder.b, nanos);
        valueBuilder.d();
        Member.setTimestampValue((Member) valueBuilder.b, (com.google.protobuf.z0) timestampBuilder.b());
        return (Member) valueBuilder.b();
    }

    /**
     * Target must be a ParameterizedType whose first type argument is a plain Class, e.g.
     * EnumMap<Color, String> gives new EnumMap(Color.class); a raw type, or a key that is a
     * wildcard or type variable, throws JsonIOException with the type in the message.
     */
    @Override
    public Object createEnumMap() {
        Type actualTypeArgument = (Type) this.target;
        if (!(actualTypeArgument instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumMap type: " + actualTypeArgument.toString());
        }
        Type type = ((ParameterizedType) actualTypeArgument).getActualTypeArguments()[0];
        if (type instanceof Class) {
            return new EnumMap((Class) type);
        }
        throw new JsonIOException("Invalid EnumMap type: " + actualTypeArgument.toString());
    }

    /**
     * Only casts and touches target, which throws if target is null or not an ItemBinding, and
     * then always reports false.
     */
    @Override
    public boolean dismissIfPossible() {
        ((ItemBinding) this.target).getClass();
        return false;
    }

    /**
     * For kind 24, indexes a collection path under its last segment, so one collection id maps to
     * the set of every parent path it was seen under. The segment count must be odd:
     * rooms/r1/messages has 3 segments and gives id messages with parent rooms/r1. Returns true
     * only when that parent is new for that id.
     */
    public boolean addCollectionPath(CollectionPath collectionPath) {
        CheckoutComposables.checkArgument(collectionPath.segments.size() % 2 == 1, "Expected a collection path.");
        String collectionId = collectionPath.lastSegment();
        CollectionPath parentPath = (CollectionPath) collectionPath.popLast();
        HashMap map = (HashMap) this.target;
        HashSet hashSet = (HashSet) map.get(collectionId);
        if (hashSet == null) {
            hashSet = new HashSet();
            map.put(collectionId, hashSet);
        }
        return hashSet.add(parentPath);
    }

    /**
     * Appends name=value to the ArrayList target, so toString for kind 1 prints e.g. [id=5,
     * name=x] in call order.
     */
    public void addField(Object value, String name) {
        ((ArrayList) this.target).add(name + "=" + value);
    }

    /**
     * For kind 22, folds a new change into the TreeMap target keyed by document key, so each key
     * holds one net change; a key seen for the first time stores the change as it is.
     */
    public void mergeDocumentChange(DocChange documentChange) {
        StoredDocument documentWrapper = documentChange.document;
        DocKey documentKey = documentWrapper.key;
        TreeMap map = (TreeMap) this.target;
        DocChange documentChange2 = (DocChange) map.get(documentKey);
        if (documentChange2 == null) {
            map.put(documentKey, documentChange);
            return;
        }
        DocChangeType newChangeType = documentChange.type;
        DocChangeType previousChangeType = documentChange2.type;
        DocChangeType added = DocChangeType.ADDED;
        DocChangeType metadata = DocChangeType.METADATA;
        // False only when a non-ADDED change follows a METADATA one; that case skips every rule
        // below and the new change replaces the stored one at the end.
        if (newChangeType == added || previousChangeType != metadata) {
            DocChangeType removed = DocChangeType.REMOVED;
            // A METADATA change after anything but REMOVED keeps the earlier type with the newer
            // document, e.g. MODIFIED then METADATA stays MODIFIED.
            if (newChangeType != metadata || previousChangeType == removed) {
                DocChangeType modified = DocChangeType.MODIFIED;
                // MODIFIED twice stays MODIFIED, carrying the latest document.
                if (newChangeType == modified && previousChangeType == modified) {
                    map.put(documentKey, new DocChange(modified, documentWrapper));
                    return;
                }
                // ADDED then MODIFIED collapses to ADDED, carrying the latest document.
                if (newChangeType == modified && previousChangeType == added) {
                    map.put(documentKey, new DocChange(added, documentWrapper));
                    return;
                }
                // ADDED then REMOVED cancel out, so the key is dropped entirely.
                if (newChangeType == removed && previousChangeType == added) {
                    map.remove(documentKey);
                    return;
                }
                // MODIFIED then REMOVED becomes REMOVED but keeps the earlier stored document, not
                // the new one.
                if (newChangeType == removed && previousChangeType == modified) {
                    map.put(documentKey, new DocChange(removed, documentChange2.document));
                    return;
                }
                // Only REMOVED then ADDED is still valid and becomes MODIFIED; any other pair
                // left, such as ADDED twice or REMOVED twice, fails with both types in the
                // message.
                if (newChangeType != added || previousChangeType != removed) {
                    CheckoutComposables.fail("Unsupported combination of changes %s after %s", newChangeType, previousChangeType);
                    throw null;
                }
                map.put(documentKey, new DocChange(modified, documentWrapper));
                return;
            }
            map.put(documentKey, new DocChange(previousChangeType, documentWrapper));
            return;
        }
        map.put(documentKey, documentChange);
    }

    /**
     * Animation callbacks for kind 23 forward to the ItemBinding that the float constructor builds
     * around a spring spec.
     */
    @Override
    public AnimVector resolveSpec(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return ((ItemBinding) this.target).resolveSpec(initialValue, targetValue, initialVelocity);
    }

    /**
     * Arrays are rejected before conversion; anything else is turned into plain types from an
     * empty path and parsed, and the result is kept only when its value case is 11, otherwise the
     * class name goes into the error.
     */
    public ParsedObject parseSetData(Object obj, CombinedBinding combinedBinding) {
        if (obj.getClass().isArray()) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was an array");
        }
        Member member = parseValue(PojoMapper.toPlainTypes(obj, MapperPath.EMPTY), combinedBinding);
        if (member.valueTypeCase() == 11) {
            return new ParsedObject(member);
        }
        ParamSet paramSet = MapperUtil.instance;
        throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: ".concat(obj.getClass().getName()));
    }

    /**
     * Checks types in a fixed order: maps, field-value sentinels, lists, null, Integer, Long,
     * Float, Double, Boolean, String, Date, TimePoint, geo points, blobs, document references,
     * vectors; anything else throws through combinedBinding.createError. On the way it adds leaf
     * paths to the context's field mask and server timestamps to its transforms. A null return
     * means the value became only a mask or transform entry and no field.
     */
    public Member parseValue(Object obj, CombinedBinding combinedBinding) {
        Member memberValue;
        boolean isMap = obj instanceof Map;
        DocFieldPath fieldPath = (DocFieldPath) combinedBinding.path;
        ParseContext context = (ParseContext) combinedBinding.context;
        if (isMap) {
            Map map = (Map) obj;
            // No child recursion runs for an empty map, so its own path has to enter the field
            // mask here; at the root, where the path is empty, nothing is added.
            if (map.isEmpty()) {
                if (fieldPath != null && !fieldPath.isEmpty()) {
                    ((HashSet) context.fieldMask).add(fieldPath);
                }
                MemberBuilder builder = Member.newBuilder();
                builder.setMapValue(MemberMap.defaultInstance());
                memberValue = (Member) builder.b();
            } else {
                MemberMapBuilder mapBuilder = MemberMap.newBuilder();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (!(entry.getKey() instanceof String)) {
                        throw combinedBinding.createError(String.format("Non-String Map key (%s) is not allowed", entry.getKey()));
                    }
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    // Child paths are built only when the parent has one; map entries inside an
                    // array element therefore get no path.
                    DocFieldPath childPath = fieldPath == null ? null : (DocFieldPath) fieldPath.append(key);
                    CombinedBinding combinedBinding2 = new CombinedBinding(context, childPath, false);
                    if (key.isEmpty()) {
                        throw combinedBinding2.createError("Document fields must not be empty");
                    }
                    // The double-underscore rule applies only to write bindings, so a key like
                    // __name__ is refused there but passes otherwise.
                    if (combinedBinding2.isWrite() && key.startsWith("__") && key.endsWith("__")) {
                        throw combinedBinding2.createError("Document fields cannot begin and end with \"__\"");
                    }
                    Member memberParseValue = parseValue(value, combinedBinding2);
                    // A null child result, from a delete or server-timestamp sentinel, leaves the
                    // key out of the built map.
                    if (memberParseValue != null) {
                        mapBuilder.putField(memberParseValue, key);
                    }
                }
                MemberBuilder builder = Member.newBuilder();
                builder.setMapFields(mapBuilder);
                memberValue = (Member) builder.b();
            }
            return memberValue;
        }
        // A sentinel needs a write binding and a field path, so it is refused inside arrays, where
        // elements are parsed with a null path.
        if (obj instanceof FieldValueSentinel) {
            FieldValueSentinel sentinel = (FieldValueSentinel) obj;
            if (!combinedBinding.isWrite()) {
                throw combinedBinding.createError(sentinel.methodName().concat("() can only be used with set() and update()"));
            }
            if (fieldPath == null) {
                throw combinedBinding.createError(sentinel.methodName().concat("() is not currently supported inside arrays"));
            }
            if (sentinel instanceof DeleteSentinel) {
                // Delete is accepted only when context.source is 2, and then just adds its path to
                // the mask; source 3 gets the top-level-of-update message, any other source the
                // merge message.
                int source = context.source;
                if (source != 2) {
                    if (source == 3) {
                        CheckoutComposables.checkArgument(fieldPath.segments.size() > 0, "FieldValue.delete() at the top level should have already been handled.");
                        throw combinedBinding.createError("FieldValue.delete() can only appear at the top level of your update data");
                    }
                    throw combinedBinding.createError("FieldValue.delete() can only be used with update() and set() with SetOptions.merge()");
                }
                ((HashSet) context.fieldMask).add(fieldPath);
            } else {
                if (!(sentinel instanceof ServerTimestampSentinel)) {
                    ParamSet paramSet = MapperUtil.instance;
                    CheckoutComposables.fail("Unknown FieldValue type: %s", sentinel == null ? "null" : sentinel.getClass().getName());
                    throw null;
                }
                // A server timestamp becomes a transform on its path instead of a field value, and
                // nothing is added to the mask.
                ServerTimestampOp operation = ServerTimestampOp.INSTANCE;
                ((ArrayList) context.transforms).add(new FieldTransformEntry(fieldPath, operation));
            }
            return null;
        }
        // Reached by every value that is neither a map nor a sentinel, so a whole list adds its
        // own path, not paths of its elements.
        if (fieldPath != null) {
            ((HashSet) context.fieldMask).add(fieldPath);
        }
        if (obj instanceof List) {
            // A list met while already inside an array is refused unless context.source is 5.
            if (combinedBinding.insideArray && context.source != 5) {
                throw combinedBinding.createError("Nested arrays are not supported");
            }
            MemberListBuilder listBuilder = MemberList.newBuilder();
            Iterator it = ((List) obj).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                Member memberParseValue2 = parseValue(next, new CombinedBinding(context, null, true));
                // A null element result is stored as an explicit null value, so the list keeps its
                // length and every element its index.
                if (memberParseValue2 == null) {
                    com.google.protobuf.C_2 nullBuilder = Member.newBuilder();
                    nullBuilder.d();
                    Member.setNullValue((Member) nullBuilder.b);
                    memberParseValue2 = (Member) nullBuilder.b();
                }
                listBuilder.d();
                MemberList.addValue((MemberList) listBuilder.b, memberParseValue2);
            }
            MemberBuilder builder = Member.newBuilder();
            builder.setArrayValues(listBuilder);
            return (Member) builder.b();
        }
        // Null is stored as an explicit null value rather than being dropped.
        if (obj == null) {
            com.google.protobuf.C_2 builder = Member.newBuilder();
            builder.d();
            Member.setNullValue((Member) builder.b);
            return (Member) builder.b();
        }
        // Integer and Long both become the same 64-bit integer value; Float is widened to double
        // further on.
        if (obj instanceof Integer) {
            com.google.protobuf.C_2 builder = Member.newBuilder();
            long intValue = ((Integer) obj).intValue();
            builder.d();
            Member.setIntegerValue((Member) builder.b, intValue);
            return (Member) builder.b();
        }
        if (obj instanceof Long) {
            com.google.protobuf.C_2 builder = Member.newBuilder();
            long longValue = ((Long) obj).longValue();
            builder.d();
            Member.setIntegerValue((Member) builder.b, longValue);
            return (Member) builder.b();
        }
        if (obj instanceof Float) {
            MemberBuilder builder = Member.newBuilder();
            builder.setDoubleValue(((Float) obj).doubleValue());
            return (Member) builder.b();
        }
        if (obj instanceof Double) {
            MemberBuilder builder = Member.newBuilder();
            builder.setDoubleValue(((Double) obj).doubleValue());
            return (Member) builder.b();
        }
        if (obj instanceof Boolean) {
            com.google.protobuf.C_2 builder = Member.newBuilder();
            boolean booleanValue = ((Boolean) obj).booleanValue();
            builder.d();
            Member.setBooleanValue((Member) builder.b, booleanValue);
            return (Member) builder.b();
        }
        if (obj instanceof String) {
            MemberBuilder builder = Member.newBuilder();
            builder.setStringValue((String) obj);
            return (Member) builder.b();
        }
        // Date is wrapped in a TimePoint and goes through timestampToValue, so both kinds of time
        // share the microsecond cut.
        if (obj instanceof Date) {
            return timestampToValue(new TimePoint((Date) obj));
        }
        if (obj instanceof TimePoint) {
            return timestampToValue((TimePoint) obj);
        }
        if (obj instanceof GeoCoordinate) {
            GeoCoordinate geoPoint = (GeoCoordinate) obj;
            com.google.protobuf.C_2 builder = Member.newBuilder();
            com.google.protobuf.C_2 geoBuilder = LatLngValue.newBuilder();
            geoBuilder.d();
            LatLngValue.setLatitude((LatLngValue) geoBuilder.b, geoPoint.latitude);
            geoBuilder.d();
            LatLngValue.setLongitude((LatLngValue) geoBuilder.b, geoPoint.longitude);
            builder.d();
            Member.setGeoPointValue((Member) builder.b, (LatLngValue) geoBuilder.b());
            return (Member) builder.b();
        }
        if (obj instanceof BlobData) {
            com.google.protobuf.C_2 builder = Member.newBuilder();
            com.google.protobuf.k bytes = ((BlobData) obj).bytes;
            builder.d();
            Member.setBytesValue((Member) builder.b, bytes);
            return (Member) builder.b();
        }
        // Here target must be the DatabaseInfo being written to; a reference bound to another
        // database is refused, and the stored name is projects/ plus project id, /databases/,
        // database name, /documents/ and the path, e.g.
        // projects/p1/databases/d1/documents/rooms/r1.
        if (obj instanceof DocReference) {
            DocReference reference = (DocReference) obj;
            DatabaseInfo databaseInfo = (DatabaseInfo) this.target;
            String databaseName = databaseInfo.databaseName;
            String projectId = databaseInfo.projectId;
            FirebaseFirestore firebaseFirestore = reference.firestore;
            if (firebaseFirestore != null) {
                DatabaseInfo databaseInfo2 = firebaseFirestore.c;
                if (!databaseInfo2.equals(databaseInfo)) {
                    throw combinedBinding.createError("Document reference is for database " + databaseInfo2.projectId + "/" + databaseInfo2.databaseName + " but should be for database " + projectId + "/" + databaseName);
                }
            }
            com.google.protobuf.C_2 builder = Member.newBuilder();
            String documentPath = reference.key.path.canonicalString();
            String referenceName = ExceptionFactory.builderOf("projects/", projectId, "/databases/", databaseName, "/documents/").append(documentPath).toString();
            builder.d();
            Member.setReferenceValue((Member) builder.b, referenceName);
            return (Member) builder.b();
        }
        // Any other Java array gets the hint to use a List; every other class is reported as
        // unsupported by name.
        if (!(obj instanceof VectorData)) {
            if (obj.getClass().isArray()) {
                throw combinedBinding.createError("Arrays are not supported; use a List instead");
            }
            ParamSet paramSet2 = MapperUtil.instance;
            throw combinedBinding.createError("Unsupported type: ".concat(obj.getClass().getName()));
        }
        // A vector becomes a map with __type__ set to the vector marker and value holding its
        // numbers as doubles, parsed with the caller's binding, so a vector inside an array trips
        // the nested-array rule unless source is 5.
        VectorData vector = (VectorData) obj;
        MemberMapBuilder mapBuilder = MemberMap.newBuilder();
        mapBuilder.putField(ValueConstants.VECTOR_TYPE, "__type__");
        double[] values = vector.values;
        List list = new ArrayList(values.length);
        for (int i = 0; i < values.length; i++) {
            list.add(i, Double.valueOf(values[i]));
        }
        mapBuilder.putField(parseValue(list, combinedBinding), "value");
        MemberBuilder builder = Member.newBuilder();
        builder.setMapFields(mapBuilder);
        return (Member) builder.b();
    }

    /**
     * Builds the path from / and the descriptor's full name; a non-null payload switches the
     * stream to GET and travels Base64-encoded after ?. Headers are sent while holding the
     * transport state's lock. Tracing is started first; on failure any error from touching the
     * tracing impl is added as suppressed and the original error is rethrown.
     */
    public void writeRequest(RequestHeaders headers, byte[] payload) {
        Tracing.startTask();
        try {
            String path = "/" + ((String) ((HttpStreamState) this.target).descriptor.fullName);
            if (payload != null) {
                ((HttpStreamState) this.target).useGet = true;
                path = path + "?" + Encoding.BASE64.encode(payload);
            }
            synchronized (((HttpStreamState) this.target).transportState.lock) {
                TransportState.sendHeaders(((HttpStreamState) this.target).transportState, headers, path);
            }
        } catch (Throwable th) {
            try {
                Tracing.impl.getClass();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.impl.getClass();
    }
    @Override
    public AnimVector interpolate(long playTime, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return ((ItemBinding) this.target).interpolate(playTime, initialValue, targetValue, initialVelocity);
    }

    /**
     * Never returns an entry, so every lookup through this role misses.
     */
    @Override
    public CachedImage getCached(CacheKey key) {
        return null;
    }

    /**
     * Hands each loaded bitmap to the target store together with the size CoroutineUtils reports
     * for it.
     */
    @Override
    public void onBitmapLoaded(CacheKey key, Bitmap bitmap, Map map) {
        ((AlertDialogBuilder) this.target).storeBitmap(key, bitmap, map, CoroutineUtils.getAllocationSize(bitmap));
    }

    /**
     * Kind 13 treats target as the bottom navigation view: home, menu and tools navigate to their
     * destinations, rooms only when the listener allows it and otherwise shows a short toast. A
     * missing navController throws as an uninitialized property, and this branch always returns
     * false.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        switch (this.kind) {
            case 13:
                ItemSelectedListener selectedListener = ((BottomNavigationView) this.target).e;
                if (selectedListener != null) {
                    MainNavListener navListener = (MainNavListener) selectedListener;
                    Intrinsics.checkNotNullParameter(item, "menuItem");
                    int itemId = item.getItemId();
                    MainActivity mainActivity = (MainActivity) navListener.activity;
                    if (itemId == R.id.home) {
                        NavigationController navigationController = mainActivity.navController;
                        if (navigationController == null) {
                            Intrinsics.throwUninitializedProperty("navController");
                            throw null;
                        }
                        navigationController.navigate(R.id.nav_home, null);
                    } else if (itemId == R.id.rooms) {
                        if (navListener.roomsAvailable) {
                            NavigationController navigationController2 = mainActivity.navController;
                            if (navigationController2 == null) {
                                Intrinsics.throwUninitializedProperty("navController");
                                throw null;
                            }
                            navigationController2.navigate(R.id.nav_room, null);
                        } else {
                            Toast.makeText(mainActivity, "Sorry, rooms page currently not available", 0).show();
                        }
                    } else if (itemId == R.id.menu) {
                        NavigationController navigationController3 = mainActivity.navController;
                        if (navigationController3 == null) {
                            Intrinsics.throwUninitializedProperty("navController");
                            throw null;
                        }
                        navigationController3.navigate(R.id.nav_menu, null);
                    } else if (itemId == R.id.tools) {
                        NavigationController navigationController4 = mainActivity.navController;
                        if (navigationController4 == null) {
                            Intrinsics.throwUninitializedProperty("navController");
                            throw null;
                        }
                        navigationController4.navigate(R.id.nav_tool, null);
                    }
                }
                return false;
            // Other kinds ask each toolbar menu provider in order and stop at the first that
            // handles the selection; with no click listener set, nothing counts as handled.
            default:
                MenuItemClickListener clickListener = ((ActionMenuView) this.target).L;
                boolean handled = false;
                if (clickListener != null) {
                    Toolbar toolbar = (Toolbar) ((ContentInfoWrapper) clickListener).owner;
                    CopyOnWriteArrayList providers = (CopyOnWriteArrayList) toolbar.S.providers;
                    Iterator it = providers.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (((MenuProviderEntry) it.next()).provider.handleSelection()) {
                            handled = true;
                            break;
                        }
                    }
                }
                return handled;
        }
    }

    /**
     * For kind 15, completion just tells the wrapped notifier that something changed.
     */
    @Override
    public void onComplete() {
        ((ChangeNotifier) (Notifiable) this.target).notifyChanged();
    }

    @Override
    public void onPanelClosed(int level) {
    }

    @Override
    public long measureWidth(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return ((ItemBinding) this.target).measureWidth(initialValue, targetValue, initialVelocity);
    }

    /**
     * Kind 13 ignores menu changes; other kinds pass them to the action menu view's delegate when
     * one is set.
     */
    @Override
    public void onMenuChanged(MenuModel menu) {
        switch (this.kind) {
            case 13:
                break;
            default:
                MultiTypeDelegate delegate = ((ActionMenuView) this.target).G;
                if (delegate != null) {
                    delegate.onMenuChanged(menu);
                }
                break;
        }
    }

    /**
     * Bottom edge including decoration inset and margin, e.g. bottom 200, inset 4, margin 8 gives
     * 212.
     */
    @Override
    public int calculateBottom(View child) {
        ViewGroup.MarginLayoutParams layoutParams = (ListLayoutParams) child.getLayoutParams();
        ((ListLayoutManager) this.target).getClass();
        return child.getBottom() + ((ListLayoutParams) child.getLayoutParams()).decorInsets.bottom + layoutParams.bottomMargin;
    }

    /**
     * Top edge including decoration inset and margin, e.g. top 100 minus inset 4 minus margin 8
     * gives 88.
     */
    @Override
    public int calculateTop(View child) {
        ViewGroup.MarginLayoutParams layoutParams = (ListLayoutParams) child.getLayoutParams();
        ((ListLayoutManager) this.target).getClass();
        return child.getTop() - ((ListLayoutParams) child.getLayoutParams()).decorInsets.top - layoutParams.topMargin;
    }

    @Override
    public int getCount() {
        return ((ListLayoutManager) this.target).getChildCount();
    }

    @Override
    public View findChildAt(int index) {
        return ((ListLayoutManager) this.target).getChildAt(index);
    }

    /**
     * Layout width minus right padding, e.g. width 1080 with padding 16 gives 1064.
     */
    @Override
    public int getScrollRange() {
        ListLayoutManager layoutManager = (ListLayoutManager) this.target;
        return layoutManager.width - layoutManager.getPaddingRight();
    }

    @Override
    public AnimVector resolveValue(long playTime, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return ((ItemBinding) this.target).resolveValue(playTime, initialValue, targetValue, initialVelocity);
    }

    /**
     * Only a root menu notifies the window callback, with 108 as the feature id, and only when an
     * action bar is present and the layout is not destroyed; the result is true either way.
     */
    @Override
    public boolean onSubMenuOpened(MenuModel subMenu) {
        if (subMenu == subMenu.getRootMenu()) {
            SnackbarLayout snackbarLayout = (SnackbarLayout) this.target;
            if (snackbarLayout.hasActionBar) {
                Window.Callback callback = snackbarLayout.window.getCallback();
                if (callback != null && !snackbarLayout.destroyed) {
                    callback.onMenuOpened(108, subMenu);
                }
            }
        }
        return true;
    }

    /**
     * Searches the panels linearly for the one showing the root menu. For a submenu it reports the
     * panel closed with the root menu and then closes it fully; for a root menu it closes it
     * passing allMenusClosing. With no match or no panels array nothing happens.
     */
    @Override
    public void updateMenuPanel(MenuModel menu, boolean allMenusClosing) {
        MenuModel rootMenu = menu.getRootMenu();
        boolean isSubMenu = rootMenu != menu;
        if (isSubMenu) {
            menu = rootMenu;
        }
        SnackbarLayout snackbarLayout = (SnackbarLayout) this.target;
        MenuPanel[] panels = snackbarLayout.panels;
        int length = panels != null ? panels.length : 0;
        MenuPanel panel;
        int i = 0;
        while (true) {
            if (i >= length) {
                panel = null;
                break;
            }
            panel = panels[i];
            if (panel != null && panel.menu == menu) {
                break;
            }
            i++;
        }
        if (panel != null) {
            if (isSubMenu) {
                snackbarLayout.callOnPanelClosed(panel.featureId, panel, rootMenu);
                snackbarLayout.closePanel(panel, true);
            } else {
                snackbarLayout.closePanel(panel, allMenusClosing);
            }
        }
    }

    /**
     * Kind 1 prints the fields collected by addField; every other kind uses the default Object
     * text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return ((ArrayList) this.target).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 15: target is the notifier that onComplete signals.
     */
    public SwitchedCallbacksOther(ChangeNotifier notifier) {
        this.kind = 15;
        this.target = (Notifiable) notifier;
    }

    /**
     * Creates the container the kind's methods cast to: a TreeMap for 22 used by
     * mergeDocumentChange, a HashMap for 24 used by addCollectionPath, nothing for 7, and an
     * ArrayList for any other kind, used by addField.
     */
    public SwitchedCallbacksOther(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                return;
            case 22:
                this.target = new TreeMap<>();
                return;
            case 24:
                this.target = new HashMap<>();
                return;
            default:
                this.target = new ArrayList<>();
                return;
        }
    }

    /**
     * Kind 25: from API level 30 target is an InsetsControllerImpl bound to the view, below it a
     * MultiTypeDelegate; both are created with 26.
     */
    public SwitchedCallbacksOther(View view) {
        this.kind = 25;
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerImpl controller = new InsetsControllerImpl(view, 26);
            controller.view = view;
            this.target = controller;
        } else {
            this.target = new MultiTypeDelegate(view, 26);
        }
    }

    /**
     * Kind 23: with a visibility threshold the spec is a VectorSpringSpec, without one a
     * ContentInfoWrapper; either is wrapped in the ItemBinding that the animation methods forward
     * to.
     */
    public SwitchedCallbacksOther(float dampingRatio, float stiffness, AnimVector visibilityThreshold) {
        this.kind = 23;
        AnimSpec spec = visibilityThreshold != null ? new VectorSpringSpec(dampingRatio, stiffness, visibilityThreshold) : new ContentInfoWrapper(dampingRatio, stiffness);
        this.target = new ItemBinding(spec);
    }

}
