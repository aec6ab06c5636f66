package app.firestore;

/** Stand-in for Realm's ProxyState (io.realm.ProxyState) under the name some generated proxies use. */
public class u_2<E> extends io.realm.ProxyState<E> {
    public u_2() {
    }

    public u_2(E model) {
        super(model);
    }
}
