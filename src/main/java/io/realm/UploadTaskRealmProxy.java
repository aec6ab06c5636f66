package io.realm;

import app.model.RemoteConfig;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

/**
 * The generated proxy of UploadTask (RemoteConfig), which the first commit lacks, under the name the module
 * mediator calls it by: the schema of UploadTask and the proxy that newInstance makes over a row (the Realm,
 * row and column keys that the thread's object context holds). Its copy and insert calls are ModelProxy's.
 */
public final class UploadTaskRealmProxy extends RemoteConfig implements RealmObjectProxy {
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = new OsObjectSchemaInfo.Builder("UploadTask", 11, 0)
            .addPersistedProperty("uuid", RealmFieldType.STRING, true, false, true)
            .addPersistedProperty("typeValue", RealmFieldType.INTEGER, false, false, true)
            .addPersistedProperty("statusValue", RealmFieldType.INTEGER, false, false, true)
            .addPersistedProperty("destinationValue", RealmFieldType.INTEGER, false, false, true)
            .addPersistedProperty("endPoint", RealmFieldType.STRING, false, false, true)
            .addPersistedProperty("payload", RealmFieldType.STRING, false, false, true)
            .addPersistedProperty("responseStatusCode", RealmFieldType.INTEGER, false, false, false)
            .addPersistedProperty("responsePayload", RealmFieldType.STRING, false, false, false)
            .addPersistedProperty("lastAttempt", RealmFieldType.DATE, false, false, false)
            .addPersistedLinkProperty("order", RealmFieldType.OBJECT, "Order")
            .addPersistedProperty("created", RealmFieldType.DATE, false, true, true)
            .build();
    public static final OsObjectSchemaInfo schemaInfo = expectedObjectSchemaInfo;
    private ProxyState proxyState;

    public UploadTaskRealmProxy() {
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
