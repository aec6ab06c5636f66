/*
 * Records a failed request on a RemoteConfig, chosen by code. Code 0 sets attempts to 1, timeout
 * to 403 and the token to the error body. Code 1 sets attempts to 3, uses the error's own code as
 * timeout and the error body as token. Any other code does the same as 1 but keeps the old token.
 * All branches set expiry to the given date and save through the captured realm.
 */
package app.model;

import com.androidnetworking.error.ANError;

import io.realm.Realm;

import java.util.Date;

public final class ErrorTransaction implements Realm.Transaction {
    public final ANError error;
    public final Date date;
    public final Realm realm;
    public final RemoteConfig response;
    public final int code;

    public ErrorTransaction(RemoteConfig response, ANError error, Date issuedAt, Realm realm, int code) {
        this.code = code;
        this.response = response;
        this.error = error;
        this.date = issuedAt;
        this.realm = realm;
    }

    @Override
    public final void execute(Realm transactionRealm) {
        switch (this.code) {
            case 0:
                this.response.setAttempts(1);
                this.response.setTimeout(403);
                this.response.setToken(this.error.getErrorBody());
                this.response.setExpiry(this.date);
                this.realm.copyToRealmOrUpdate(this.response);
                break;
            case 1:
                this.response.setAttempts(3);
                this.response.setTimeout(this.error.getErrorCode());
                this.response.setToken(this.error.getErrorBody());
                this.response.setExpiry(this.date);
                this.realm.copyToRealmOrUpdate(this.response);
                break;
            default:
                this.response.setAttempts(3);
                this.response.setTimeout(this.error.getErrorCode());
                this.response.setExpiry(this.date);
                this.realm.copyToRealmOrUpdate(this.response);

        }

    }
}
