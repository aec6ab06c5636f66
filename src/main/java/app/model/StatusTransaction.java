/*
 * Updates a RemoteConfig and saves it through the realm captured at construction, not the
 * transaction's own argument. Code 0 sets attempts to 1 and timeout to 0. Any other code sets
 * attempts to 3 and timeout to 404. Both branches record the given date as expiry.
 */
package app.model;

import io.realm.Realm;

import java.util.Date;

public final class StatusTransaction implements Realm.Transaction {
    public final Date date;
    public final Realm realm;
    public final RemoteConfig response;
    public final int code;

    public StatusTransaction(RemoteConfig response, Date issuedAt, Realm realm, int code) {
        this.code = code;
        this.response = response;
        this.date = issuedAt;
        this.realm = realm;
    }

    @Override
    public final void execute(Realm transactionRealm) {
        switch (this.code) {
            case 0:
                this.response.setAttempts(1);
                this.response.setTimeout(0);
                this.response.setExpiry(this.date);
                this.realm.copyToRealmOrUpdate(this.response);
                break;
            default:
                this.response.setAttempts(3);
                this.response.setTimeout(404);
                this.response.setExpiry(this.date);
                this.realm.copyToRealmOrUpdate(this.response);

        }
    }
}
