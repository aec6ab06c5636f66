/*
 * Holds the state of a suspended saveFromJson call on a RequestActivityBinding. On resumption it
 * stores the incoming value, marks the state and calls back into that method with itself.
 */
package app.printer2;

import app.receiver.RequestActivityBinding;

import tormevel.id.android.models.room.POSDatabase;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TableTypeLookupContinuation extends L9.c_2 {

    public Object result;
    public JSONObject item;
    public JSONArray items;
    public POSDatabase database;
    public int index;
    public int count;
    public final RequestActivityBinding owner;
    public int state;

    public TableTypeLookupContinuation(RequestActivityBinding owner, L9.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the low bits. Example: a state of 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        // Both leading arguments are null; item, items, database, index, count and result travel
        // in this object instead.
        return this.owner.saveFromJson(null, null, this);
    }
}
