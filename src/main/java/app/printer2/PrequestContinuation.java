/*
 * Holds the state of a suspended saveAllFromJson call on a PortraitBinding. On resumption it
 * records the incoming value and calls back into that method with itself.
 */
package app.printer2;

import app.receiver.PortraitBinding;

import tormevel.id.android.models.room.POSDatabase;

import org.json.JSONArray;

public final class PrequestContinuation extends L9.c_2 {

    public JSONArray items;
    public POSDatabase database;
    public int index;
    public int count;
    public Object result;
    public final PortraitBinding owner;
    public int state;

    public PrequestContinuation(PortraitBinding owner, L9.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits. Example: a
        // state of 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        // Both leading arguments are null; only this object carries items, database, index, count
        // and result.
        return this.owner.saveAllFromJson(null, null, this);
    }
}
