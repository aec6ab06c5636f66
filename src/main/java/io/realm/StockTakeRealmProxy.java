package io.realm;

import app.model.StockTake;
import io.realm.internal.RealmObjectProxy;

/**
 * The generated proxy of StockTake (StockTake) under the name the module mediator calls it by: the proxy it makes
 * over a row it found (the Realm, row and column keys that the thread's object context holds); its schema is
 * StockTakeRealmProxyImpl's.
 */
public final class StockTakeRealmProxy extends StockTake implements RealmObjectProxy {
    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = StockTakeRealmProxyImpl.j;
    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = StockTakeRealmProxyImpl.j;
    private ProxyState proxyState;

    public StockTakeRealmProxy() {
        realm$injectObjectContext();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
        proxyState.setConstructionFinished();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }
}
