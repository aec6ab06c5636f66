/*
 * Gathers several unrelated jobs behind one class whose constructors choose a numeric kind and
 * fill two untyped slots, primary and secondary, and whose instance methods cast those slots to
 * what each job expects. These jobs include queuing image listeners onto executors, tracking
 * per-view-holder animation records, building tag maps from a base plus overrides, upgrading an
 * SQLite schema step by step, starting work items, parsing a stored user from JSON, and chaining a
 * task continuation. The constructor or field values used decide which methods can run: calling
 * one whose casts do not match the slots fails with ClassCastException. The schema helpers
 * (tableExists, columnExists, runIfAllAbsent, forEachTarget) all query the same SQLiteDatabase
 * held in primary and are driven by migrate.
 */
package app.presenter;

import app.dispatch.RowInserter;
import app.components.ComponentRegistry;
import app.model.OrderChannel;
import app.model.Product;
import app.model.Order;
import app.model.OrderStateTransition;
import app.model.DataImporter;
import app.model.TransactionType;
import app.callbacks2.CoroutineUtils;
import app.callbacks2.OrderHandler;
import adapters.NetworkCallback;
import adapters.PrintTestJob;
import app.callbacks.ActionDispatcher;
import app.concurrent.CallbackDispatcher;
import app.concurrent.ThreadPools;
import app.wrappers.ArgsCursorFactory;
import app.report.SwitchedCallbacks;
import app.report2.HttpClientHolder;
import app.report2.ErrorHandler;
import app.report2.PaymentMethod;
import app.report2.AppUtils2;
import app.report2.StoreSessionHelper;
import app.report2.ErrorDialogs;
import app.delivery.DeliveryItemUpdate;
import app.delivery.DeliveryItemViewHolder2;
import app.delivery.DeliveryItemAdapter;
import app.dialogs.LoadingDialog2;
import app.dialogs.NoteSubmitListener;
import app.handlers.ItemBinding;
import app.promotion.PromotionHelper;
import app.async.ImageListener;
import app.network.ErrorCallback;
import app.screens.ScreenHost;
import app.animation.AnimationInfo;
import app.collections.IterableUtils;
import app.text.ErrorDialogs2;
import app.format.TextJoiner;
import app.checks.Checks;
import app.auth.core.InstallationContext;
import app.auth.user.UserAccount;
import app.auth.user.UserInfoParser;
import app.auth.user.UserMetadataParser;
import app.auth.factors.PasskeyInfoParser;
import app.auth.factors.PhoneFactorParser;
import app.auth.factors.TotpFactorParser;
import app.inventory.StockAvailabilityCallback;
import app.rows.RowAcceptor;
import app.printing.ReceiptPrinter;
import app.coroutines.CoroutineLauncher;
import io.realm.Realm;
import app.containers.KeyedArrayMap;
import app.containers.LongSparseMap;
import app.containers.SparseMarkers;
import app.listing.BaseViewHolder;
import app.listing.ItemState;
import app.storage.MigrationStep;
import app.storage.CursorConsumer;
import app.tags.TagMap;
import app.tags.TagKey;
import app.paths.DocumentPath;
import app.paths.ParsedPath;
import app.work.WorkProcessor;
import app.work.WorkSpecRef;
import app.work.tasks.StartWorkCommand;
import app.listeners.ListenerRegistry;
import app.logging.LogTag;
import app.messaging.TaskHandler;
import app.messaging.TaskExecutors;
import app.messaging.ResultExecutors;
import com.androidnetworking.error.ANError;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzagl;
import com.google.android.gms.internal.firebase_auth_api.zzzh;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import tormevel.id.android.activities.AutoLockActivity;
import tormevel.id.android.activities.StoreIndexActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.OkHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The library code (Fast Android Networking's request queue, RecyclerView's animation info store, Firestore's SQLite schema migration, gRPC tag maps, Firebase Auth's user parser and token continuation, WorkManager's processor, component and listener registries) merged into Handler2; kept apart, out of the build. */
public abstract class Handler2Other implements Continuation {
    public static Handler2 instance;
    /**
     * Role tag set by every constructor: 1 component registry, 4 work, 5 listener registry, 8 tag
     * map, or whatever int is passed to the int constructors (15 selects the view-holder maps).
     */
    public int kind;
    /**
     * First role slot: a Set, KeyedArrayMap, ListenerRegistry, WorkProcessor, ComponentRegistry or
     * TagMap depending on the constructor; the schema methods cast it to SQLiteDatabase and then()
     * casts it to TaskHandler.
     */
    public Object primary;
    /**
     * Second role slot: an AtomicInteger, LongSparseMap, synchronized map, work executor or
     * LinkedHashMap; build and putEntry use it as an IdentityHashMap of overrides, parseUser as a
     * LogTag and then() as a Bundle.
     */
    public Object secondary;

    /**
     * Double-checked creation: the outer null test skips locking once the instance exists, and the
     * inner test under the class lock stops two threads that both saw null from each creating one.
     */
    public static Handler2 getInstance() {
        if (Handler2.instance == null) {
            final Object o = Handler2.class;
            synchronized (o) {
                if (Handler2.instance == null) {
                    Handler2.instance = new Handler2(0);
                }
            }
        }
        return Handler2.instance;
    }

    /**
     * Adds the listener to the concurrent set from the default int constructor, then stamps and
     * submits it; each step swallows and prints its own exception, so a failed add still leads to
     * submission.
     */
    public void enqueue(final ImageListener imageListener) {
        try {
            ((Set) this.primary).add(imageListener);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            // The counter starts at 0, so the first listener gets 1 and the next 2, giving later
            // listeners a higher number than earlier ones.
            imageListener.sequenceNumber = ((AtomicInteger) this.secondary).incrementAndGet();
            // Only priority 4 goes to the io executor; every other value goes to the cpu executor.
            if (imageListener.priority == 4) {
                ((ThreadPools) CallbackDispatcher.getInstance().executors).ioExecutor.submit(new Voucher(imageListener));
            }
            else {
                ((ThreadPools) CallbackDispatcher.getInstance().executors).cpuExecutor.submit(new Voucher(imageListener));
            }
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
        }
    }

    /**
     * Stores post-layout animation info for the holder, taking a pooled ItemState when the holder
     * has no record yet.
     */
    public void setCallback(final BaseViewHolder baseViewHolder, final AnimationInfo info) {
        final KeyedArrayMap map = (KeyedArrayMap)this.primary;
        ItemState value = (ItemState)map.get(baseViewHolder);
        if (value == null) {
            value = ItemState.obtain();
            map.put(baseViewHolder, value);
        }
        value.postInfo = info;
        // Bit 8 marks post info present (takeInfo reads it as POST); the OR keeps bits 4 (pre) and
        // 1 already set.
        value.flags |= 8;
    }

    /**
     * Merges the base map under the overrides from putEntry: keys already overridden keep the new
     * value. For example, base {a:1, b:2} plus putEntry(b, 3) gives {a:1, b:3}; keys match by
     * reference, not equals.
     */
    public TagMap build() {
        if ((IdentityHashMap)this.secondary != null) {
            for (final Map.Entry entry : (Set<Map.Entry>)((Map)((TagMap)this.primary).entries).entrySet()) {
                if (!((IdentityHashMap)this.secondary).containsKey(entry.getKey())) {
                    ((IdentityHashMap)this.secondary).put((TagKey)entry.getKey(), entry.getValue());
                }
            }
            // The merged map becomes the new base and the override map is dropped, so a repeat
            // build returns the same map and a later putEntry starts fresh on top of it.
            this.primary = new TagMap((IdentityHashMap)this.secondary);
            this.secondary = null;
        }
        return (TagMap)this.primary;
    }

    public void forEachTarget() {
        // Each row of targets is handed to a CursorConsumer of kind 0; try-with-resources closes
        // the cursor even if the consumer throws.
        final RowAcceptor rowAcceptor = new CursorConsumer(this, 0);
        try (Cursor rawQuery = ((SQLiteDatabase)this.primary).rawQuery("SELECT target_id, target_proto FROM targets", null)) {
            while (rawQuery.moveToNext()) {
                rowAcceptor.accept(rawQuery);
            }
        }
    }

    // Runs the step only if none of the tables exist; fails if only some of them do.
    public void runIfAllAbsent(final String[] tables, final Runnable runnable) {
        // Builds a bracketed list such as "[targets, target_globals]" used in both the error and
        // the skip message.
        final String joined = TextJoiner.build(new StringBuilder("["), TextUtils.join(", ", tables), "]");
        boolean exists = false;
        for (int i = 0; i < tables.length; i++) {
            final String table = tables[i];
            final boolean tableExists = this.tableExists(table);
            // The first table's existence sets what every later table must match.
            if (i == 0) {
                exists = tableExists;
            }
            else if (tableExists != exists) {
                final String prefix = ErrorDialogs2.concat("Expected all of ", joined, " to either exist or not, but ");
                final String message = exists
                        ? ErrorDialogs2.builderOf(prefix).append(tables[0]).append(" exists and ").append(table).append(" does not").toString()
                        : ErrorDialogs2.builderOf(prefix).append(tables[0]).append(" does not exist and ").append(table).append(" does")
                        .toString();
                throw new IllegalStateException(message);
            }
        }
        // With an empty array the loop never runs, exists stays false and the step runs.
        if (!exists) {
            runnable.run();
        }
        else {
            PromotionHelper.log(1, "SQLiteSchema", ErrorDialogs2.concat("Skipping migration because all of ", joined, " already exist"));
        }
    }

    /**
     * Pops pre (4) or post (8) info for the holder, clearing that bit; returns null when the
     * holder is untracked or the bit is not set. Any other flag whose bit is set throws.
     */
    public AnimationInfo takeInfo(final BaseViewHolder baseViewHolder, final int flag) {
        final KeyedArrayMap map = (KeyedArrayMap)this.primary;
        final int index = map.indexOfKey(baseViewHolder);
        if (index < 0) {
            return null;
        }
        final ItemState state = (ItemState)map.valueAt(index);
        if (state != null) {
            final int flags = state.flags;
            if ((flags & flag) != 0) {
                final int remaining = state.flags = flags & ~flag;
                AnimationInfo info;
                if (flag == 4) {
                    info = state.preInfo;
                }
                else {
                    if (flag != 8) {
                        throw new IllegalArgumentException("Must provide flag PRE or POST");
                    }
                    info = state.postInfo;
                }
                // 0xc is 4|8: the record is removed once neither pre nor post remains, even if bit
                // 1 is still set. With flags 13, taking 8 leaves 5 (kept); then taking 4 leaves 1
                // and the record is recycled.
                if ((remaining & 0xc) == 0) {
                    map.removeAt(index);
                    // Fields are reset before release so a reused pooled record carries no stale
                    // info.
                    state.flags = 0;
                    state.preInfo = null;
                    state.postInfo = null;
                    ItemState.POOL.release(state);
                }
                return info;
            }
        }
        return null;
    }

    /**
     * Clears only bit 1 and leaves the pre/post bits; an untracked holder is ignored.
     */
    public void clearDisappearedFlag(final BaseViewHolder baseViewHolder) {
        final ItemState state = (ItemState)((KeyedArrayMap)this.primary).get(baseViewHolder);
        if (state == null) {
            return;
        }
        state.flags &= ~1;
    }

    /**
     * Scans the sparse map from the end for the slot holding this exact holder and stops at the
     * first match. The slot is tombstoned with REMOVED and garbage is set so the map can compact
     * later instead of shifting its arrays now.
     */
    public void removeHolder(final BaseViewHolder baseViewHolder) {
        final LongSparseMap holders = (LongSparseMap)this.secondary;
        int i = holders.size() - 1;
        while (i >= 0) {
            if (baseViewHolder != holders.valueAt(i)) {
                i--;
                continue;
            }
            final Object[] values = holders.values;
            final Object value = values[i];
            final Object removed = SparseMarkers.REMOVED;
            if (value != removed) {
                values[i] = removed;
                holders.garbage = true;
            }
            break;
        }
        // The holder's animation record is dropped as well and returned to the pool, cleared.
        final ItemState state = (ItemState)((KeyedArrayMap)this.primary).remove(baseViewHolder);
        if (state != null) {
            state.flags = 0;
            state.preInfo = null;
            state.postInfo = null;
            ItemState.POOL.release(state);
        }
    }

    /**
     * n is the schema version on disk; each "n < k" block upgrades one step, so the blocks run in
     * ascending order and end at version 17. A fresh database (n = 0) runs them all, while n = 12
     * runs only the blocks from 13 to 17.
     */
    public void migrate(int n) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (n < 1) {
            this.runIfAllAbsent(new String[] { "mutation_queues", "mutations", "document_mutations" }, new MigrationStep(this, 1));
            this.runIfAllAbsent(new String[] { "targets", "target_globals", "target_documents" }, new MigrationStep(this, 3));
            this.runIfAllAbsent(new String[] { "remote_documents" }, new MigrationStep(this, 6));
        }
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)this.primary;
        // Versions 1 and 2 have their target tables dropped and rebuilt; version 0 skips this
        // because the first block has just created them.
        if (n < 3 && n != 0) {
            if (this.tableExists("targets")) {
                sqLiteDatabase.execSQL("DROP TABLE targets");
            }
            if (this.tableExists("target_globals")) {
                sqLiteDatabase.execSQL("DROP TABLE target_globals");
            }
            if (this.tableExists("target_documents")) {
                sqLiteDatabase.execSQL("DROP TABLE target_documents");
            }
            this.runIfAllAbsent(new String[] { "targets", "target_globals", "target_documents" }, new MigrationStep(this, 3));
        }
        if (n < 4) {
            // When target_globals does not hold exactly one row, a row of zeros is inserted.
            if (DatabaseUtils.queryNumEntries((SQLiteDatabase)this.primary, "target_globals") != 1L) {
                sqLiteDatabase.execSQL("INSERT INTO target_globals (highest_target_id, highest_listen_sequence_number, last_remote_snapshot_version_seconds, last_remote_snapshot_version_nanos) VALUES (?, ?, ?, ?)", new String[] { "0", "0", "0", "0" });
            }
            if (!this.columnExists("target_globals", "target_count")) {
                sqLiteDatabase.execSQL("ALTER TABLE target_globals ADD COLUMN target_count INTEGER");
            }
            // Passing no where clause to update sets target_count on every globals row to the
            // current number of targets, e.g. 42 targets gives 42.
            final long queryNumEntries = DatabaseUtils.queryNumEntries((SQLiteDatabase)this.primary, "targets");
            final ContentValues contentValues = new ContentValues();
            contentValues.put("target_count", Long.valueOf(queryNumEntries));
            ((SQLiteDatabase)this.primary).update("target_globals", contentValues, null, null);
        }
        if (n < 5 && !this.columnExists("target_documents", "sequence_number")) {
            sqLiteDatabase.execSQL("ALTER TABLE target_documents ADD COLUMN sequence_number INTEGER");
        }
        if (n < 6) {
            // Each mutation queue row (uid and last acknowledged batch id) is passed to a
            // CursorConsumer of kind 2.
            final CursorConsumer cursorConsumer = new CursorConsumer(this, 2);
            try (Cursor rawQuery = sqLiteDatabase.rawQuery("SELECT uid, last_acknowledged_batch_id FROM mutation_queues", null)) {
                while (rawQuery.moveToNext()) {
                    cursorConsumer.accept(rawQuery);
                }
            }
        }
        if (n < 7) {
            final Long value2;
            try (Cursor rawQuery = sqLiteDatabase.rawQuery("SELECT highest_listen_sequence_number FROM target_globals LIMIT 1", null)) {
                value2 = rawQuery.moveToFirst() ? rawQuery.getLong(0) : null;
            }
            // Sentinel rows need a sequence number, so an empty target_globals stops the migration
            // here.
            Checks.verify(value2 != null, "Missing highest sequence number");
            final long longValue = value2;
            final SQLiteStatement compileStatement = sqLiteDatabase.compileStatement("INSERT INTO target_documents (target_id, path, sequence_number) VALUES (0, ?, ?)");
            // Binds 100 to the LIMIT placeholder, so each query reads at most 100 paths.
            final ArgsCursorFactory argsCursorFactory = new ArgsCursorFactory(new Object[] { 100 }, 2);
            // Insert sentinel rows page by page until no document is left without one.
            boolean b = true;
            // Each pass re-runs the query; rows just inserted no longer match NOT EXISTS, so the
            // next pass sees new paths. With 250 documents the passes read 100, 100, 50, then
            // nothing, which ends the loop.
            while (b) {
                b = false;
                try (Cursor rawQueryWithFactory = sqLiteDatabase.rawQueryWithFactory((SQLiteDatabase.CursorFactory)argsCursorFactory, "SELECT RD.path FROM remote_documents AS RD WHERE NOT EXISTS (SELECT TD.path FROM target_documents AS TD WHERE RD.path = TD.path AND TD.target_id = 0) LIMIT ?", (String[])null, (String)null)) {
                    while (rawQueryWithFactory.moveToNext()) {
                        b = true;
                        // The compiled statement is reused for every row, so old bindings are
                        // cleared first.
                        compileStatement.clearBindings();
                        compileStatement.bindString(1, rawQueryWithFactory.getString(0));
                        compileStatement.bindLong(2, longValue);
                        // executeInsert returns -1 when the row was not inserted, which fails the
                        // check.
                        Checks.verify(compileStatement.executeInsert() != -1L, "Failed to insert a sentinel row");
                    }
                }
            }
        }
        if (n < 8) {
            this.runIfAllAbsent(new String[] { "collection_parents" }, new MigrationStep(this, 0));
            final SwitchedCallbacks switchedCallbacks = new SwitchedCallbacks(24);
            // Creates collection_parents if needed, then feeds the parent path of every document
            // path from remote_documents and document_mutations to the row inserter. INSERT OR
            // REPLACE keeps a repeated parent from adding duplicate rows.
            final RowInserter consumer = new RowInserter(2, switchedCallbacks, sqLiteDatabase.compileStatement("INSERT OR REPLACE INTO collection_parents (collection_id, parent) VALUES (?, ?)"));
            try (Cursor rawQuery2 = sqLiteDatabase.rawQuery("SELECT path FROM remote_documents", null)) {
                while (rawQuery2.moveToNext()) {
                    consumer.accept((DocumentPath)CoroutineUtils.parsePath(rawQuery2.getString(0)).getParent());
                }
            }
            try (Cursor rawQuery3 = sqLiteDatabase.rawQuery("SELECT path FROM document_mutations", null)) {
                while (rawQuery3.moveToNext()) {
                    consumer.accept((DocumentPath)CoroutineUtils.parsePath(rawQuery3.getString(0)).getParent());
                }
            }
        }
        if (n < 9) {
            final boolean columnExists = this.columnExists("remote_documents", "read_time_seconds");
            final boolean columnExists2 = this.columnExists("remote_documents", "read_time_nanos");
            // Both read-time columns must exist or neither; the check fails when only one does.
            Checks.verify(columnExists == columnExists2, "Table contained just one of read_time_seconds or read_time_nanos");
            // Given the check above, this branch means both are absent, so both are added; when
            // both already exist, every target row goes through forEachTarget instead.
            if (!columnExists || !columnExists2) {
                sqLiteDatabase.execSQL("ALTER TABLE remote_documents ADD COLUMN read_time_seconds INTEGER");
                sqLiteDatabase.execSQL("ALTER TABLE remote_documents ADD COLUMN read_time_nanos INTEGER");
            }
            else {
                this.forEachTarget();
            }
        }
        // Version 9 databases also run forEachTarget, the same pass as a pre-9 database that
        // already had both columns.
        if (n == 9) {
            this.forEachTarget();
        }
        if (n < 11) {
            // Every target row is passed to a CursorConsumer of kind 1.
            final CursorConsumer cursorConsumer2 = new CursorConsumer(this, 1);
            try (Cursor rawQuery4 = sqLiteDatabase.rawQuery("SELECT target_id, target_proto FROM targets", null)) {
                while (rawQuery4.moveToNext()) {
                    cursorConsumer2.accept(rawQuery4);
                }
            }
        }
        if (n < 12) {
            this.runIfAllAbsent(new String[] { "bundles", "named_queries" }, new MigrationStep(this, 7));
        }
        if (n < 13) {
            // Adds path_length if absent and then backfills it in pages of 100 null rows; each
            // updated row drops out of the next query, so the loop ends after an empty pass.
            if (!this.columnExists("remote_documents", "path_length")) {
                sqLiteDatabase.execSQL("ALTER TABLE remote_documents ADD COLUMN path_length INTEGER");
            }
            final ArgsCursorFactory argsCursorFactory2 = new ArgsCursorFactory(new Object[] { 100 }, 2);
            final SQLiteStatement compileStatement2 = sqLiteDatabase.compileStatement("UPDATE remote_documents SET path_length = ? WHERE path = ?");
            boolean b2 = true;
            while (b2) {
                b2 = false;
                try (Cursor rawQueryWithFactory2 = sqLiteDatabase.rawQueryWithFactory((SQLiteDatabase.CursorFactory)argsCursorFactory2, "SELECT path FROM remote_documents WHERE path_length IS NULL LIMIT ?", (String[])null, (String)null)) {
                    while (rawQueryWithFactory2.moveToNext()) {
                        b2 = true;
                        final String path = rawQueryWithFactory2.getString(0);
                        final ParsedPath m = CoroutineUtils.parsePath(path);
                        compileStatement2.clearBindings();
                        // The stored length is the segment count of the parsed path.
                        compileStatement2.bindLong(1, m.segments.size());
                        compileStatement2.bindString(2, path);
                        Checks.verify(compileStatement2.executeUpdateDelete() != -1, "Failed to update document path");
                    }
                }
            }
        }
        if (n < 14) {
            this.runIfAllAbsent(new String[] { "document_overlays" }, new MigrationStep(this, 8));
            this.runIfAllAbsent(new String[] { "data_migrations" }, new MigrationStep(this, 4));
            // Creates overlay and data-migration tables, then records BUILD_OVERLAYS as pending;
            // OR IGNORE skips the insert when it conflicts with an existing row.
            sqLiteDatabase.execSQL("INSERT OR IGNORE INTO data_migrations (migration_name) VALUES (?)", new String[] { "BUILD_OVERLAYS" });
        }
        if (n < 15) {
            // Documents with no read time get 0 seconds and 0 nanos.
            sqLiteDatabase.execSQL("UPDATE remote_documents SET read_time_seconds = 0, read_time_nanos = 0 WHERE read_time_seconds IS NULL");
        }
        if (n < 16) {
            this.runIfAllAbsent(new String[] { "index_configuration", "index_state", "index_entries" }, new MigrationStep(this, 2));
        }
        if (n < 17) {
            this.runIfAllAbsent(new String[] { "globals" }, new MigrationStep(this, 5));
        }
        // Logs the starting version, the target 17 and the elapsed milliseconds.
        PromotionHelper.log(1, "SQLiteSchema", "Migration from version %s to %s took %s milliseconds", n, 17, System.currentTimeMillis() - currentTimeMillis);
    }

    /**
     * Records an override for build to merge; the map is created on first use with capacity 1, and
     * a second put for the same key replaces the first.
     */
    public void putEntry(final TagKey tagKey, final Object o) {
        if ((IdentityHashMap)this.secondary == null) {
            this.secondary = new IdentityHashMap<Object, Object>(1);
        }
        ((IdentityHashMap)this.secondary).put(tagKey, o);
    }

    public void startWork(final WorkSpecRef workSpecId, final int n) {
        // Wraps the processor held in primary, the spec id, false and n in a start command and
        // hands it to the executor in secondary.
        final StartWorkCommand startWorkCommand = new StartWorkCommand((WorkProcessor)this.primary, workSpecId, false, n);
        ((ItemBinding)this.secondary).execute(startWorkCommand);
    }

    public boolean columnExists(final String str, final String s) {
        final ArrayList list = new ArrayList();
        Cursor rawQuery = null;
        try {
            rawQuery = ((SQLiteDatabase)this.primary).rawQuery("PRAGMA table_info(" + str + ")", null);
            final int columnIndex = rawQuery.getColumnIndex("name");
            while (rawQuery.moveToNext()) {
                list.add(rawQuery.getString(columnIndex));
            }
        }
        catch (final Throwable throwable) {
            if (rawQuery != null) {
                rawQuery.close();
            }
            throw throwable;
        }
        rawQuery.close();
        return list.indexOf(s) != -1;
    }

    public boolean tableExists(final String s) {
        // The name is bound through the cursor factory, and any row in sqlite_master with that
        // tbl_name counts as existing.
        try (Cursor rawQueryWithFactory = ((SQLiteDatabase)this.primary).rawQueryWithFactory((SQLiteDatabase.CursorFactory)new ArgsCursorFactory(new Object[] { s }, 2), "SELECT 1=1 FROM sqlite_master WHERE tbl_name = ?", (String[])null, (String)null)) {
            return rawQueryWithFactory.moveToFirst();
        }
    }

    /**
     * cachedTokenState, applicationName, anonymous and version are read with get methods, so a
     * missing key throws JSONException and the method logs it and returns null.
     */
    public UserAccount parseUser(final JSONObject jsonObject) {
        try {
            final String string = jsonObject.getString("cachedTokenState");
            final String string2 = jsonObject.getString("applicationName");
            final boolean boolean1 = jsonObject.getBoolean("anonymous");
            String string3 = jsonObject.getString("version");
            if (string3 == null) {
                string3 = "2";
            }
            final JSONArray jsonArray = jsonObject.getJSONArray("userInfos");
            final int length = jsonArray.length();
            // An account with no user infos is not built; null is returned.
            if (length == 0) {
                return null;
            }
            final ArrayList list = new ArrayList(length);
            for (int i = 0; i < length; ++i) {
                list.add(UserInfoParser.fromJson(jsonArray.getString(i)));
            }
            final UserAccount userAccount = new UserAccount(InstallationContext.getInstance(string2), list);
            // An empty token string leaves the cached token state unset.
            if (!TextUtils.isEmpty((CharSequence)string)) {
                final zzagl tokenState = zzagl.zzb(string);
                Preconditions.checkNotNull(tokenState);
                userAccount.cachedTokenState = tokenState;
            }
            // Only false is written; when anonymous is true the field keeps whatever the
            // constructor gave it.
            if (!boolean1) {
                userAccount.anonymous = Boolean.FALSE;
            }
            userAccount.version = string3;
            if (jsonObject.has("userMetadata")) {
                final UserMetadataParser metadata = UserMetadataParser.fromJson(jsonObject.getJSONObject("userMetadata"));
                if (metadata != null) {
                    userAccount.metadata = metadata;
                }
            }
            if (jsonObject.has("userMultiFactorInfo")) {
                final JSONArray jsonArray2 = jsonObject.getJSONArray("userMultiFactorInfo");
                if (jsonArray2 != null) {
                    final ArrayList<Object> list2 = new ArrayList<Object>();
                    for (int j = 0; j < jsonArray2.length(); ++j) {
                        final JSONObject jsonObject2 = new JSONObject(jsonArray2.getString(j));
                        // "phone" and "totp" pick their parsers; any other factorIdKey adds a null
                        // entry, so list positions still match the JSON array.
                        final String optString = jsonObject2.optString("factorIdKey");
                        list2.add("phone".equals(optString) ? PhoneFactorParser.fromJson(jsonObject2)
                                : Objects.equals(optString, "totp") ? TotpFactorParser.fromJson(jsonObject2) : null);
                    }
                    userAccount.setMultiFactorInfo(list2);
                }
            }
            if (jsonObject.has("passkeyInfo")) {
                final JSONArray jsonArray3 = jsonObject.getJSONArray("passkeyInfo");
                if (jsonArray3 != null) {
                    final ArrayList passkeys = new ArrayList();
                    for (int k = 0; k < jsonArray3.length(); ++k) {
                        passkeys.add(PasskeyInfoParser.fromJson(new JSONObject(jsonArray3.getString(k))));
                    }
                    userAccount.passkeys = passkeys;
                }
            }
            return userAccount;
        }
        catch (JSONException | ArrayIndexOutOfBoundsException | IllegalArgumentException | zzzh ex) {
            Log.wtf(((LogTag)this.secondary).tag, (Throwable)ex);
            return null;
        }
    }

    /**
     * When the task succeeded with a bundle containing "google.messenger", sends the bundle from
     * secondary again through the handler and returns that chained task. Otherwise, including
     * failures, it returns the original task unchanged.
     */
    @Override
    public Object then(final Task task) {
        final TaskHandler taskHandler = (TaskHandler)this.primary;
        if (task.isSuccessful()) {
            final Bundle bundle = (Bundle)task.getResult();
            if (bundle != null && bundle.containsKey("google.messenger")) {
                return taskHandler.send((Bundle)this.secondary).onSuccessTask(TaskExecutors.executor, ResultExecutors.INSTANCE);
            }
        }
        return task;
    }

    /**
     * Sets only kind; both slots stay null until set directly.
     */
    public Handler2Other(int n, boolean flag) {
        kind = n;
    }

    /**
     * Kind 15 gets the view-holder record map and holder sparse map; every other kind gets the
     * concurrent listener set and a sequence counter starting at 0.
     */
    public Handler2Other(int n) {
        kind = n;
        switch (n) {
            case 15:
                primary = new KeyedArrayMap(0);
                secondary = new LongSparseMap(null);
                return;
            default:
                primary = Collections.newSetFromMap(new ConcurrentHashMap<>());
                secondary = new AtomicInteger();
                return;
        }
    }

    public Handler2Other(ListenerRegistry registry) {
        kind = 5;
        // The map is synchronized so concurrent callers can share it.
        secondary = Collections.synchronizedMap(new HashMap<>());
        primary = registry;
    }

    public Handler2Other(WorkProcessor processor, ItemBinding workTaskExecutor) {
        kind = 4;
        primary = processor;
        secondary = workTaskExecutor;
    }

    public Handler2Other(ComponentRegistry registry) {
        kind = 1;
        primary = registry;
        // A LinkedHashMap keeps entries in insertion order.
        secondary = new LinkedHashMap<>();
    }

    public Handler2Other(TagMap tagMap) {
        // secondary stays null until putEntry creates the override map.
        kind = 8;
        primary = tagMap;
    }
}
