package io.realm;

import app.model.Receipt2;
import io.realm.internal.RealmObjectProxy;

/**
 * The generated proxy of StockTakeItem (Receipt2) under the name the module mediator calls it by: the proxy it makes
 * over a row it found (the Realm, row and column keys that the thread's object context holds); its schema is
 * StockTakeItemRealmProxyImpl's.
 */
public final class Receipt2RealmProxy extends Receipt2 implements RealmObjectProxy {
    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = StockTakeItemRealmProxyImpl.g;
    private ProxyState proxyState;

    public Receipt2RealmProxy() {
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
