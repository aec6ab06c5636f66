package app.firestore;

/** Stand-in for Realm's ProxyState (io.realm.ProxyState) under the name some generated proxies use. */
public class ProxyState<E> extends io.realm.ProxyState<E> {
    public ProxyState() {
    }

    public ProxyState(E model) {
        super(model);
    }
}
