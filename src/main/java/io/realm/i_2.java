package io.realm;

public final class i_2 extends RealmAnyObject {
    @Override
    public final Class c() {
        return DynamicRealmObject.class;
    }

    /**
     * Passes value straight to RealmAnyObject.
     */
    public i_2(RealmModel value) {
        super(value);
    }
}
