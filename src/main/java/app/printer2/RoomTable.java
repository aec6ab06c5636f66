/*
 * Represents a table placed in a room, with optional type and position. findTableType loads the
 * matching TableType row through a suspending Room query. isTableNumberFree asks Realm whether any
 * order with this table number is in an active status. Equality, hashing and text form cover all
 * seven fields.
 */
package app.printer2;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks2.DatabaseTask;
import app.callbacks2.ApiCallback;

import app.model.Order;

import app.report2.ErrorDialogs;

import app.support.AppUtils;

import android.os.CancellationSignal;

import tormevel.id.android.models.room.POSDatabase;
import tormevel.id.android.models.room.POSDatabase_Impl;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.OsResults;
import io.realm.RealmCollectionIterator;

import java.util.List;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RoomTable {

    public final int id;
    public final String number;
    /**
     * Nullable: a table with no type makes findTableType return null without querying.
     */
    public final Integer typeId;
    public final int roomId;
    /**
     * Both coordinates are nullable Integers, compared null-aware in equals.
     */
    public final Integer xPosition;
    public final Integer yPosition;
    public final boolean isActive;

    public RoomTable(int id,
                     String number,
                     Integer typeId,
                     int roomId,
                     Integer xPosition,
                     Integer yPosition,
                     boolean isActive) {
        Intrinsics.checkNotNullParameter(number, "number");
        this.id = id;
        this.number = number;
        this.typeId = typeId;
        this.roomId = roomId;
        this.xPosition = xPosition;
        this.yPosition = yPosition;
        this.isActive = isActive;
    }

    /**
     * Returns either the loaded TableType, null when typeId is null, or COROUTINE_SUSPENDED. In
     * the suspended case the value is later delivered through continuationLambda.
     */
    public final Object findTableType(POSDatabase database, Continuation continuationLambda) {
        Integer typeId = this.typeId;
        TableType tableType;
        if (typeId != null) {
            int tableTypeId = typeId.intValue();
            // The database argument is used only to obtain this DAO; the query itself runs against
            // dao.primary.
            ApiCallback dao = database.getPrinterDao();
            // Acquires a query with one bind slot; LIMIT 1 keeps at most one row even if ids
            // repeat.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from table_types where id = ? LIMIT 1", 1);
            // Room bind indexes start at 1, so this fills the single placeholder.
            query.bindLong(1, tableTypeId);
            CancellationSignal signal = new CancellationSignal();
            DatabaseTask task = new DatabaseTask(9, dao, query);
            // Runs the task outside a transaction, with a fresh cancellation signal, under the
            // caller's continuation.
            Object result = CoroutinesRoom.execute((POSDatabase_Impl) dao.primary, false, signal, task, continuationLambda);
            // The suspension marker must be returned as-is so the caller also suspends; casting it
            // to TableType would fail.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            tableType = (TableType) result;
        } else {
            tableType = null;
        }
        return tableType;
    }

    /**
     * Returns true when no order carries this table number, or when every such order has a status
     * outside Order.activeStatuses. The default Realm is closed on both return paths.
     */
    public final boolean isTableNumberFree() {
        List statuses = Order.activeStatuses;
        String tableNumber = this.number;
        // number is already guaranteed non-null by the constructor; this check repeats that rule
        // for the lookup.
        Intrinsics.checkNotNullParameter(tableNumber, "tableNumber");
        Realm realm = Realm.getDefaultInstance();
        RealmQuery query = realm.where(Order.class);
        // Matches the table number exactly as a string, so "5" and "05" count as different tables.
        query.equalTo("tableNumber", tableNumber);
        RealmResults results = query.findAll();
        // No matching orders means the table is free, and the method returns early after closing
        // Realm.
        if (results.isEmpty()) {
            realm.close();
            return true;
        }
        boolean available = true;
        if (!results.isEmpty()) {
            OsResults.Iterator it = new RealmCollectionIterator(results);
            // Stops at the first order whose status is active. Example: with three orders where
            // the second is active, the third is never read and the result is false.
            do {
                if (!it.hasNext()) {
                    break;
                }
                Order order = (Order) it.next();
                if (Order.activeStatuses.contains(order.getOrderStatus())) {
                    available = false;
                }
            } while (available);
        }
        realm.close();
        return available;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomTable)) {
            return false;
        }
        RoomTable that = (RoomTable) other;
        // Cheap int checks are interleaved with null-aware object checks; a null typeId or
        // position matches only null.
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, that.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeId, that.typeId)) {
            return false;
        }
        if (this.roomId != that.roomId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.xPosition, that.xPosition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.yPosition, that.yPosition)) {
            return false;
        }
        return this.isActive == that.isActive;
    }

    @Override
    public final int hashCode() {
        // Same 31-based scheme as the other models: each nullable field contributes 0 when null.
        // Example: with id 1 the seed is 31, before number is mixed in.
        int h = Integer.hashCode(this.id) * 31;
        int result = AppUtils.mixHash(h, 31, this.number);
        Integer typeId = this.typeId;
        int withType = (result + (typeId == null ? 0 : typeId.hashCode())) * 31;
        int withRoom = ErrorDialogs.combineHash(this.roomId, withType, 31);
        Integer xPosition = this.xPosition;
        int withX = (withRoom + (xPosition == null ? 0 : xPosition.hashCode())) * 31;
        Integer yPosition = this.yPosition;
        int withY = (withX + (yPosition != null ? yPosition.hashCode() : 0)) * 31;
        // isActive is added last without a further multiply.
        return Boolean.hashCode(this.isActive) + withY;
    }

    @Override
    public final String toString() {
        return "RoomTable(id="
                + this.id
                + ", number="
                + this.number
                + ", typeId="
                + this.typeId
                + ", roomId="
                + this.roomId
                + ", xPosition="
                + this.xPosition
                + ", yPosition="
                + this.yPosition
                + ", isActive="
                + this.isActive
                + ")";
    }
}
