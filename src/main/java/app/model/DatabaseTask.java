/*
 * One task object with three entry points, each reading context as a different type. apply upserts
 * next_request_ms into the transport_contexts SQLite table, keyed by a TransportContext's backend
 * name and priority. execute caps a RealmQuery at nextRequestMs results and deletes them. run
 * writes the stored long through a TemplateWriter. Only the entry point matching context's real
 * type can run; any other throws ClassCastException.
 */
package app.model;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.machinezoo.fingerprintio.utils.TemplateWriter;
import com.machinezoo.noexception.throwing.ThrowingRunnable;

import io.realm.Realm;
import io.realm.RealmQuery;

import app.transport.TransportContext;

import app.mapping.PriorityMapper;

import app.persistence.DatabaseFunction;

public final class DatabaseTask implements Realm.Transaction, DatabaseFunction, ThrowingRunnable {
    public final long nextRequestMs;
    public final Object context;

    public DatabaseTask(long nextRequestMs, TransportContext context) {
        this.nextRequestMs = nextRequestMs;
        this.context = context;
    }

    /**
     * Same fields as the first constructor, in the other argument order, but accepting any Object
     * as context.
     */
    public DatabaseTask(Object context, long nextAllowedAt) {
        this.context = context;
        this.nextRequestMs = nextAllowedAt;
    }

    @Override
    public Object apply(Object context) {
        SQLiteDatabase database = (SQLiteDatabase) context;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", this.nextRequestMs);
        TransportContext transportContext = (TransportContext) this.context;
        String where = "backend_name = ? and priority = ?";
        // Priority goes through PriorityMapper.toInt both here and in the insert, so the lookup
        // and the new row use the same integer encoding.
        String[] args = new String[]{transportContext.backendName, String.valueOf(PriorityMapper.toInt(transportContext.priority))};

        // Insert a new row when no existing one was updated
        int updated = database.update("transport_contexts", values, where, args);
        if (updated < 1) {
            // The key columns are added only on the insert path. values already holds
            // next_request_ms, so the new row gets all three columns.
            values.put("backend_name", transportContext.backendName);
            values.put("priority", PriorityMapper.toInt(transportContext.priority));
            database.insert("transport_contexts", null, values);
        }

        return null;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery query = (RealmQuery) this.context;
        // Here the long is used as a row count. For example, 50 deletes at most 50 of the query's
        // matches.
        query.limit(this.nextRequestMs);
        query.findAll().deleteAllFromRealm();
    }

    /**
     * Writes the stored long unchanged through the TemplateWriter held in context.
     */
    @Override
    public void run() {
        ((TemplateWriter) this.context).writeLong(this.nextRequestMs);
    }

}
