/*
 * Wraps a RealmModel as a RealmAny value whose reported class, from c(), is always
 * DynamicRealmObject.
 */
package io.realm;

public final class DynamicRealmModelRealmAnyOperator extends RealmAnyObject {
    @Override
    public final Class c() {
        return DynamicRealmObject.class;
    }

    /**
     * Passes value straight to RealmAnyObject.
     */
    public DynamicRealmModelRealmAnyOperator(RealmModel value) {
        super(value);
    }
}
