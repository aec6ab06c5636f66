package io.realm;

import app.model.Basket;
import io.realm.internal.RealmObjectProxy;

/**
 * The generated proxy of VariantAttribute (Basket) under the name the module mediator calls it by: the proxy it makes
 * over a row it found (the Realm, row and column keys that the thread's object context holds); its schema is
 * VariantAttributeRealmProxyImpl's.
 */
public final class BasketRealmProxy extends Basket implements RealmObjectProxy {
    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = VariantAttributeRealmProxyImpl.expectedObjectSchemaInfo;
    private ProxyState proxyState;

    public BasketRealmProxy() {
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
