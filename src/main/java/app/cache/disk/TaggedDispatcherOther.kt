/*
 * Turns Firestore protobuf values into plain objects, manages a vector of pointer-input child
 * nodes, merges document keys for a watch target, builds and reads image memory-cache keys,
 * commits a disk-cache edit, parses settings JSON and removes a RecyclerView child. Most methods
 * cast the constructor's target to the one type they need, so each method works only on an
 * instance built around that type, and a mismatch throws ClassCastException. The secondary
 * constructors choose that target and set kind to 10, 24 or the given number. Beyond target and
 * kind, the methods share no state. decodeValue and convertMap call each other to walk nested
 * values, while the image-cache methods read the loader's keyers, parameters and two-level cache.
 */
package app.cache.disk

import layout.ShowListener
import maps.CollectionUtils
import maps.EmptyMapHolder
import time.RealmSchema
import app.receiver.PortraitBinding
import adapters.TaggedTransform
import adapters.WrappedIterator
import app.ui.support.ActionDispatcher
import checks.ActivityResultContract
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.firestore.FirebaseFirestore
import scaling.ScaleMath
import proto.Member
import imagerequest.LoadOptions
import imagerequest.LoadRequest
import imagerequest.LoadSuccess
import sparse.LongSparseMap
import values.BytesValue
import values.CoroutineUtil
import values.DialogBuilder
import values.DocumentRef
import sync.ChangeSetSource
import sync.PrinterHolder
import sync.QueryViewHolder
import sync.RoomDaoHolder
import insets.InsetsControllerCompatImpl
import insets.InsetsControllerV26
import interceptor.InterceptorChain
import memorycache.CacheKey
import memorycache.CacheValue
import memorycache.TwoLevelCache
import memorycache.WeakEntry
import imagesource.ImageSource
import requestutils.RequestChecks
import input.PointerNode
import vector.ObjectVector
import editing.CacheEditor
import model.DatabaseInfo
import model.DocumentPathKey
import model.PathParser
import model.Values
import ordinals.Ordinals
import snapshots.SnapshotConfig
import servertime.ServerTimestampValues
import asserts.Assertions
import names.TypeNames
import logging.Logger
import keys.KeySet
import imageloader.ImageLoaderCore
import imageloader.LoadEventListener
import bitmaps.BitmapConfigs
import sizing.PixelExtent
import sizing.ScaleMode
import sizing.TargetSize
import app.report.SwitchedCallbacks
import tuples.TypedPair
import keying.CacheKeyer
import settings.SettingsData
import settings.SettingsTransform
import clock.DefaultSettingsTransform
import clock.TimeSource
import defaults.DefaultState
import flags.Flag
import menu.MenuModel
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.abs

/** The library roles that R8 merged into TaggedDispatcher (Coil's memory cache, Firestore values, Crashlytics settings, insets, pointer input, navigation menus), kept apart: out of the build. */
class TaggedDispatcherOther(
    val target: Any,
    val kind: Int
) {

    /**
     * Casts target to NavigationView, which throws for any other target, and then returns false
     * for every item.
     */
    fun onNavigationItemSelected(
        menu: MenuModel,
        item: MenuItem
    ): Boolean {
        target as NavigationView
        return false
    }

    fun onNavigationMenuClosed(menu: MenuModel) {

    }

    private fun clearState() {

    }

    private fun resetState() {

    }

    fun onPageChanged(index: Int) {

    }

    fun onTabChanged(index: Int) {

    }

    fun onScrolled(
        offset: Int,
        progress: Float
    ) {

    }

    fun onStop() {
    }

    /**
     * The image loader becomes the target, which is the type createCacheKey and
     * readFromMemoryCache cast it to.
     */
    constructor(imageLoader: ImageLoaderCore, bitmapConfigs: BitmapConfigs) : this(imageLoader, 10)

    /**
     * Chooses the insets controller by SDK level: 30 and up wraps the window's own
     * insetsController, 26 to 29 uses the V26 variant, and lower levels build the window-based
     * one; all of them share one SwitchedCallbacks for the view.
     */
    constructor(window: Window, view: View) :
            this(
                run {
                    val callbacks = SwitchedCallbacks(view)
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 30) {
                        InsetsControllerCompatImpl(window.insetsController, callbacks).apply { this.window = window }
                    } else if (sdk >= 26) {
                        InsetsControllerV26(window, callbacks)
                    } else {
                        InsetsControllerCompatImpl(window, callbacks)
                    }
                },
                24
            )

    /**
     * Kind picks a fresh target: 14 gives Flag(true), 20 gives PortraitBinding(21), 22 gives an
     * ObjectVector of 16 null slots for pointer nodes (the vector that removeFinished,
     * pruneFinished and dispatchTouch use), and any other kind gives DefaultState.
     */
    constructor(kind: Int) : this(
        when (kind) {
            14 -> Flag(true)
            20 -> PortraitBinding(21)
            22 -> ObjectVector(arrayOfNulls<PointerNode>(16))
            else -> DefaultState()
        },
        kind
    )

    /**
     * Dispatches on Values.typeOrder and returns null, Boolean, Long or Double, RealmSchema,
     * String, BytesValue, DocumentRef, DialogBuilder, ArrayList, CoroutineUtil or HashMap; only
     * case 7 needs target to be a FirebaseFirestore.
     */
    fun decodeValue(value: Member): Any? {
        when (Values.typeOrder(value)) {
            0 -> return null
            1 -> return value.booleanValue()
            2 -> return when {
                // One order covers both number kinds: when valueTypeCase has ordinal 3 the integer
                // field is read, otherwise the double field.
                Ordinals.sameOrdinal(value.valueTypeCase(), 3) -> value.integerValue()
                else -> value.doubleValue()
            }
            3 -> {
                val timestamp = value.timestampValue()
                // Builds the RealmSchema from the timestamp's y() and z() parts, in that order.
                return RealmSchema(timestamp.y(), timestamp.z())
            }
            4 -> {
                var result: Any? = null
                // The snapshot's serverTimestampBehavior decides pending server timestamps:
                // ordinal 1 yields the local write time, ordinal 2 decodes the previous value
                // (null when there is none), and any other ordinal yields null.
                val behavior = Ordinals.ordinalOf(SnapshotConfig.serverTimestampBehavior)
                if (behavior != 1) {
                    if (behavior == 2) {
                        val previous = ServerTimestampValues.previousValue(value)
                        if (previous != null) {
                            // The previous value can be of any type, so it goes back through
                            // decodeValue.
                            result = decodeValue(previous)
                        }
                    }
                } else {
                    val localWriteTime = ServerTimestampValues.localWriteTime(value)
                    result = RealmSchema(localWriteTime.y(), localWriteTime.z())
                }
                return result
            }
            5 -> return value.stringValue()
            6 -> {
                val blob = value.bytesValue()
                // The bytes are checked for null with this message before they are wrapped.
                ActivityResultContract.checkNotNull(
                    blob,
                    "Provided ByteString must not be null."
                )
                val s = BytesValue(blob)
                return s
            }
            7 -> {
                // The resource name must have more than 3 segments, with "projects" at 0 and
                // "databases" at 2; for example, projects/p1/databases/d1/documents/c/x gives
                // project p1 and database d1.
                val resourcePath = PathParser.parse(value.referenceValue())

                Assertions.check(
                    resourcePath.segments.size > 3 &&
                            resourcePath.segmentAt(0) == "projects" &&
                            resourcePath.segmentAt(2) == "databases",
                    "Tried to parse an invalid resource name: %s",
                    resourcePath
                )
                val projectId = resourcePath.segmentAt(1)
                val databaseId = resourcePath.segmentAt(3)
                val databaseInfo = DatabaseInfo(projectId, databaseId)

                val documentKey = DocumentPathKey.fromName(value.referenceValue())
                // Only this branch needs target to be the FirebaseFirestore instance; its c field
                // is the database that the reference is compared to.
                val firebaseFirestore =
                    target as FirebaseFirestore
                val currentDatabase = firebaseFirestore.c

                // A reference into another database is only logged at level 2 and is still built
                // against the current instance.
                if (databaseInfo != currentDatabase) {
                    Logger.log(
                        2,
                        "DocumentSnapshot",
                        "Document %s contains a document reference within a different database (%s/%s) which is not supported. It will be treated as a reference in the current database (%s/%s) instead.",
                        documentKey.path,
                        projectId,
                        databaseId,
                        currentDatabase.projectId,
                        currentDatabase.databaseId
                    )
                }
                val reference =
                    DocumentRef(
                        documentKey,
                        firebaseFirestore
                    )
                return reference
            }
            8 -> {
                val latitude = value.geoPointValue().latitude()
                val longitude = value.geoPointValue().longitude()
                // Latitude and longitude go into DialogBuilder in that order.
                val s = DialogBuilder(
                    latitude,
                    longitude
                )
                return s
            }
            9 -> {
                // Elements are decoded recursively in order, and the list's capacity is preset to
                // the element count.
                val array = value.arrayValue()
                return ArrayList<Any?>(array.valuesCount()).apply {
                    array.valuesList().forEach { valueModel ->
                        add(
                            decodeValue(valueModel as Member)
                        )
                    }
                }
            }
            10 -> {
                // Reads the map's "value" entry as an array of doubles; for example, [1.0, 2.5]
                // becomes a DoubleArray of size 2 inside CoroutineUtil, and an absent entry makes
                // the cast of null to Member throw.
                val list = (value.mapValue().fieldsMap()["value"] as Member).arrayValue().valuesList()
                val array = DoubleArray(list.size) { index ->
                    val valueModel = list.get(index) as Member
                    valueModel.doubleValue()
                }
                return CoroutineUtil(array)
            }
            // Nested maps go through convertMap, which calls back into decodeValue for each field.
            11 -> return convertMap(value.mapValue().fieldsMap())
            else -> {
                // The message names the unrecognised valueTypeCase through TypeNames.
                Assertions.fail("Unknown value type: " + TypeNames.nameOf(value.valueTypeCase()))
                throw NullPointerException()
            }
        }
    }

    /**
     * Each key is cast to String and each value is decoded; the result is a HashMap, so the source
     * map's order is not kept.
     */
    fun convertMap(map: Map<*, *>): HashMap<String, Any?> {
        val value = HashMap<String, Any?>()
        for ((key, value1) in map.entries) {
            value.put(key as String, decodeValue(value1 as Member))
        }
        return value
    }

    // Drops children that no longer track any pointer.
    fun removeFinished(event: ActionDispatcher) {
        val children = target as ObjectVector
        // Walks backward so that removeAt never shifts an index still to be visited; with three
        // children where 0 and 2 track no pointer, index 2 goes first, then 0, and child 1 ends up
        // alone at index 0.
        for (i in children.size - 1 downTo 0) {
            if ((children.content[i] as PointerNode).pointerIds.size == 0) {
                children.removeAt(i)
            }
        }
    }

    /**
     * Completing the edit and reading the snapshot both happen under the store's lock, so another
     * thread cannot act on the entry between them; the result is null when the store returns no
     * snapshot for the entry's key.
     */
    fun commitAndGet(): SnapshotHandle? {
        val editor = target as CacheEditor
        val store = editor.cache as DiskCacheStore
        val snapshot = synchronized(store) {
            editor.complete(true)
            store.get((editor.entry as CacheEntry).key)
        }
        return if (snapshot != null) SnapshotHandle(snapshot) else null
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): SettingsData {
        // getInt throws JSONException when settings_version is missing or is not an int; only
        // version 3 gets TaggedTransform(15), and any other version is logged and uses
        // DefaultSettingsTransform.
        val version = json.getInt("settings_version")
        val transform: SettingsTransform = when (version) {
            3 -> TaggedTransform(15)
            else -> {
                Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null)
                DefaultSettingsTransform()
            }
        }
        // target serves as the TimeSource that is handed to the transform.
        return transform.buildFromJson(target as TimeSource, json)
    }

    /**
     * Before the view at index is removed, any running item animation on its holder is ended and
     * the view's own animation is cleared; a missing child skips both steps, but removeViewAt
     * still runs.
     */
    fun removeItemAt(index: Int) {
        val recyclerView = target as RecyclerView
        val child = recyclerView.getChildAt(index)
        if (child != null) {
            val holder = RecyclerView.L(child)
            val itemAnimator = recyclerView.y
            if (itemAnimator != null && holder != null) {
                itemAnimator.endAnimation(holder)
            }
            child.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    // Cancels and removes detached children, recursing into the attached ones.
    fun pruneFinished() {
        // i grows only when a child is kept; after removeAt the same i already points at the next
        // child, so the loop continues without incrementing. target is read again on every pass.
        var i = 0
        while (true) {
            val children = target as ObjectVector
            if (i >= children.size) {
                return
            }
            val child = children.content[i] as PointerNode
            if (!child.modifierNode.isAttached) {
                child.dispatchCancel()
                children.removeAt(i)
                continue
            }
            i++
            child.removeDetachedNodes()
        }
    }

    /**
     * Every child gets the event, because the call comes before "|| dispatched" and so is not
     * short-circuited; the result is true if any child returned true, and false for an empty
     * vector.
     */
    fun dispatchTouch(changes: LongSparseMap, coordinates: ShowListener, event: ActionDispatcher, isInBounds: Boolean): Boolean {
        val children = target as ObjectVector
        val size = children.size
        var dispatched = false
        if (size > 0) {
            val content = children.content
            var i = 0
            do {
                dispatched = (content[i] as PointerNode).dispatchEvent(changes, coordinates, event, isInBounds) || dispatched
            } while (++i < size)
        }
        return dispatched
    }

    /**
     * When the target has a pending entry with receivedDocument set, the result is just that
     * entry's key; otherwise it is the union of the syncedKeys of every view registered for the
     * target's queries, or the empty set when there are none.
     */
    fun resolveIds(targetId: Int): KeySet {
        val changeSet = (target as ChangeSetSource).changeSet()
        val pending = (changeSet.pendingTargets as HashMap<Int, RoomDaoHolder>)[targetId]
        var keys: KeySet

        if (pending != null && pending.receivedDocument) {
            keys = DocumentPathKey.EMPTY_KEY_SET.insert(pending.key)
        } else {
            keys = DocumentPathKey.EMPTY_KEY_SET
            val queriesByTarget = changeSet.queriesByTarget as HashMap<Int, List<PrinterHolder>>
            if (queriesByTarget.containsKey(targetId)) {
                for (query in queriesByTarget[targetId]!!) {
                    val viewsByQuery = changeSet.viewsByQuery as HashMap<PrinterHolder, QueryViewHolder>
                    if (viewsByQuery.containsKey(query)) {
                        var other = viewsByQuery[query]!!.view.syncedKeys as KeySet
                        // Iterate over the smaller set and insert into the larger one.
                        if (keys.map.size() >= other.map.size()) {
                            // For example, if keys holds 5 and the view's set holds 2, they are
                            // swapped, so only 2 inserts go into the 5-key set; insert returns a
                            // new set each time, so every result is assigned back.
                            val swap = other
                            other = keys
                            keys = swap
                        }
                        val iterator = keys.iterator() as WrappedIterator
                        while ((iterator.delegate as Iterator<*>).hasNext()) {
                            other = other.insert(iterator.next())
                        }
                        keys = other
                    }
                }
            }
        }
        return keys
    }

    /**
     * The first keyer whose registered class accepts data and returns a non-null key decides the
     * key; with no key the method returns null and the request gets no memory-cache key.
     */
    fun createCacheKey(request: LoadRequest, data: Any, options: LoadOptions, eventListener: LoadEventListener): CacheKey? {
        val keyers = (target as ImageLoaderCore).components.keyers
        val size = keyers.size

        var key: String? = null
        for (index in 0 until size) {
            val pair = keyers[index] as TypedPair
            val keyer = pair.first as CacheKeyer
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                key = keyer.key(data, options)
                if (key != null) break
            }
        }

        if (key == null) {
            return null
        }

        // Only parameters with a non-null memoryCacheKey add an extra, under the parameter's own
        // name.
        val parameters = request.parameters.entryMap
        val empty = parameters.isEmpty()
        val emptyExtras = EmptyMapHolder.EMPTY
        val extras: Map<String, String>
        if (empty) {
            extras = emptyExtras
        } else {
            extras = LinkedHashMap()
            val iterator = parameters.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val parameterKey = entry.value.memoryCacheKey
                if (parameterKey != null) extras[entry.key] = parameterKey
            }
        }

        // When no parameter adds an extra, including when there are no parameters at all, the
        // shared EMPTY map is used; otherwise the extras are copied through
        // CollectionUtils.toLinkedHashMap.
        if (extras.isEmpty()) {
            return CacheKey(key, emptyExtras)
        }
        return CacheKey(key, CollectionUtils.toLinkedHashMap(extras))
    }

    companion object {
        @JvmStatic
        fun createResult(
            chain: InterceptorChain?,
            request: LoadRequest,
            key: CacheKey,
            value: CacheValue
        ): LoadSuccess {
            // The cached bitmap is wrapped for the request's resources and reported as coming from
            // the memory cache; is_sampled falls back to false when it is absent or not a Boolean.
            val drawable = BitmapDrawable(request.context.resources, value.bitmap)
            val from = ImageSource.MEMORY_CACHE
            val diskCacheKey = value.extras["coil#disk_cache_key"] as? String
            val isSampled = value.extras["coil#is_sampled"] as? Boolean ?: false
            val isPlaceholderCached = (chain != null && chain.isPlaceholderCached)

            return LoadSuccess(
                drawable,
                request,
                from,
                key,
                diskCacheKey,
                isSampled,
                isPlaceholderCached
            )
        }
    }

    fun readFromMemoryCache(
        request: LoadRequest,
        key: CacheKey,
        size: TargetSize,
        scale: ScaleMode
    ): CacheValue? {
        // Returns null when the request's policy forbids memory-cache reads. Otherwise the strong
        // cache is tried first, then the weak cache's entries for the key under its lock, where
        // the first entry whose bitmap is still referenced wins.
        if (request.memoryCachePolicy.readEnabled) {
            var cached: CacheValue?
            val value = (target as ImageLoaderCore).memoryCacheLazy.value as TwoLevelCache?
            if (value != null) {
                cached = value.strongCache.get(key)
                if (cached == null) {
                    val weakCache = value.weakCache
                    synchronized(weakCache) {
                        val entries = (weakCache.cache as LinkedHashMap<CacheKey, ArrayList<WeakEntry>>)[key]
                        cached = null
                        if (entries != null) {
                            for (index in 0 until entries.size) {
                                val entry = entries[index]
                                val bitmap = entry.bitmapRef.get() as Bitmap?
                                val candidate = if (bitmap != null) CacheValue(bitmap, entry.extras) else null
                                if (candidate != null) {
                                    cached = candidate
                                    break
                                }
                            }
                            // Periodically drop cleared references.
                            if (weakCache.operationsSinceCleanUp++ >= 10) {
                                // The test reads the count before the increment, and only lookups
                                // that find an entry list are counted, so from 0 the first cleanUp
                                // comes on the eleventh such lookup.
                                weakCache.cleanUp()
                            }
                        }
                    }
                }
            } else {
                cached = null
            }

            if (cached != null) {
                val bitmap = cached.bitmap
                // A bitmap with a null config is checked as ARGB_8888.
                if (BitmapConfigs.isConfigAllowed(request, bitmap.config ?: Bitmap.Config.ARGB_8888)) {
                    val isSampled = cached.extras["coil#is_sampled"] as? Boolean ?: false

                    val isValid = when {
                        // A request for the original size accepts only an unsampled bitmap, and a
                        // key that carries a transformation size accepts the bitmap only when that
                        // text equals size.toString().
                        size == TargetSize.ORIGINAL -> !isSampled

                        key.extras["coil#transformation_size"] != null -> key.extras["coil#transformation_size"] == size.toString()

                        else -> {
                            val width = bitmap.width
                            val height = bitmap.height
                            val widthExtent = size.width
                            // Extents that are not PixelExtent become Int.MAX_VALUE, which the
                            // exact check below treats as matching any dimension.
                            val targetWidth = if (widthExtent is PixelExtent) widthExtent.px else Int.MAX_VALUE
                            val heightExtent = size.height
                            val targetHeight = if (heightExtent is PixelExtent) heightExtent.px else Int.MAX_VALUE

                            val multiplier = ScaleMath.computeSizeMultiplier(width, height, targetWidth, targetHeight, scale)

                            val allowInexactSize = RequestChecks.allowsInexactSize(request)
                            // With inexact sizes allowed, the multiplier is capped at 1.0 and one
                            // dimension within 1 px is enough; for example, a 200x100 bitmap with
                            // multiplier 0.5 matches a target width of 100.
                            val isSizeMatch = if (allowInexactSize) {
                                val threshold = 1.0
                                val maxScale = if (multiplier > 1.0) 1.0 else multiplier
                                abs(targetWidth - (width * maxScale)) <= threshold ||
                                        abs(targetHeight - (maxScale * height)) <= threshold
                            } else {
                                // With exact sizes, both dimensions must be within 1 px of the
                                // target unless the target is unbounded (Int.MIN_VALUE or
                                // Int.MAX_VALUE).
                                val widthMatch = targetWidth == Int.MIN_VALUE || targetWidth == Int.MAX_VALUE || abs(targetWidth - width) <= 1

                                val heightMatch = targetHeight == Int.MIN_VALUE || targetHeight == Int.MAX_VALUE || abs(targetHeight - height) <= 1

                                widthMatch && heightMatch
                            }
                            // Without a close size match, the bitmap is only reused when it need not be scaled up.
                            isSizeMatch || !((multiplier != 1.0 && !allowInexactSize) || (multiplier > 1.0 && isSampled))
                        }
                    }

                    // A bitmap that fails the size check or the config check falls through to the
                    // null return.
                    if (isValid) return cached
                }
            }
            return null
        }
        return null
    }
}
