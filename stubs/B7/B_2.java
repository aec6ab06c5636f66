package B7;

import app.dispatch.ObjectSchemaBuilder;

/** Stand-in for Realm's OsObjectSchemaInfo.Builder under its shrunk name (see app.dispatch.ObjectSchemaBuilder). */
public class B_2 extends ObjectSchemaBuilder {
    public B_2(int persistedPropertyCapacity, int computedPropertyCapacity, String className, boolean embedded) {
        super(persistedPropertyCapacity, computedPropertyCapacity, className, embedded);
    }
}
