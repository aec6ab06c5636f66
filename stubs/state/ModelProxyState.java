package state;

/** Stand-in for Realm's ProxyState (io.realm.ProxyState) under the name some generated proxies use. */
public class ModelProxyState<E> extends io.realm.ProxyState<E> {
    public ModelProxyState() {
    }

    public ModelProxyState(E model) {
        super(model);
    }
}
