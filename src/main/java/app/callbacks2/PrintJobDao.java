/*
 * Holds the database and the PrintJob insert, delete and update adapters. It passes itself to the
 * insert and update adapters so their kind-0 bind can cast dao back to PrintJobDao, and
 * PrintJobWriteTask reaches these fields to write inside a transaction.
 */
package app.callbacks2;

import app.user.MemberTemplateLoader;

import tormevel.id.android.models.room.POSDatabase_Impl;

public final class PrintJobDao {
    public final POSDatabase_Impl database;
    public final PrintInsertAdapter insertAdapter;
    public final PrintDeleteAdapter deleteAdapter;
    public final PrintUpdateAdapter updateAdapter;
    public final MemberTemplateLoader tracker = new MemberTemplateLoader(5);

    public PrintJobDao(POSDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new PrintInsertAdapter(this, database, 0);
        this.deleteAdapter = new PrintDeleteAdapter(database, 4);
        this.updateAdapter = new PrintUpdateAdapter(this, database, 0);
    }
}
