package proxy;

/** Stand-in for Realm's ProxyState (io.realm.ProxyState) under the name some generated proxies use. */
public class ObjectProxyState<E> extends io.realm.ProxyState<E> {
    public ObjectProxyState() {
    }

    public ObjectProxyState(E model) {
        super(model);
    }
}
