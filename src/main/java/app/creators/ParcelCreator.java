/*
 * Turns a parcel back into one of the sign-in request objects, with the class chosen once by kind
 * at construction. createFromParcel hands the parcel to a ParcelFields, which indexes every field
 * by its number in one pass. It then reads the constructor arguments by number, so the argument
 * order need not match the order in the parcel. Each branch ends in done, which leaves the parcel
 * just past the object. newArray picks the array type by the same kind values, so the two switches
 * must stay in step.
 */
package app.creators;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.signin.AccountScopeRequest;
import app.signin.ChallengeRequest;
import app.signin.ClientInfo;
import app.signin.CompositeSignInRequest;
import app.signin.FeatureToggle;
import app.signin.IntentHolder;
import app.signin.PasswordRequestOptions;
import app.signin.RequestOptions;
import app.signin.ResolutionResult;
import app.signin.SignInRequest;
import app.signin.StatusCode;

import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * The CREATOR of the sign-in request parcels of app.signin (kind picks the class): each field read under the number
 * that the class's writeToParcel writes it.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction: 14 to 22 and 24 each pick a class, and any other value falls to
     * RequestOptions in both switches.
     */
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Built before the switch, so the header scan and the end check run for every kind,
        // whatever fields the branch then reads.
        ParcelFields f = new ParcelFields(parcel);
        switch (kind) {
            case 14:
                return f.done(new AccountScopeRequest(f.string(1), f.string(2), f.string(3), f.stringList(4),
                        f.parcelable(5, GoogleSignInAccount.CREATOR), f.parcelable(6, PendingIntent.CREATOR)));
            case 15:
                return f.done(new CompositeSignInRequest(f.parcelable(1, FeatureToggle.CREATOR),
                        f.parcelable(2, SignInRequest.CREATOR), f.string(3), f.bool(4), f.integer(5),
                        f.parcelable(6, ChallengeRequest.CREATOR), f.parcelable(7, PasswordRequestOptions.CREATOR)));
            case 16:
                return f.done(new IntentHolder(f.parcelable(1, PendingIntent.CREATOR)));
            case 17:
                return f.done(new StatusCode(f.integer(1)));
            case 18:
                return f.done(new ClientInfo(f.string(1), f.string(2), f.string(3), f.string(4), f.bool(5), f.integer(6)));
            case 19:
                return f.done(new SignInRequest(f.bool(1), f.string(2), f.string(3), f.bool(4), f.string(5),
                        f.stringList(6), f.bool(7)));
            case 20:
                return f.done(new PasswordRequestOptions(f.bool(1), f.string(2)));
            case 21:
                // Field 2 is read before field 1 here; this works because each read seeks to the
                // recorded position of its own field.
                return f.done(new ChallengeRequest(f.bytes(2), f.bool(1), f.string(3)));
            case 22:
                return f.done(new FeatureToggle(f.bool(1)));
            case 24:
                return f.done(new ResolutionResult(f.parcelable(1, PendingIntent.CREATOR)));
            // Catches 23 and every other unlisted kind, so an unexpected kind still yields a
            // RequestOptions instead of failing.
            default:
                return f.done(new RequestOptions(f.parcelable(1, SignInPassword.CREATOR), f.string(2), f.integer(3)));
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 14: return new AccountScopeRequest[size];
            case 15: return new CompositeSignInRequest[size];
            case 16: return new IntentHolder[size];
            case 17: return new StatusCode[size];
            case 18: return new ClientInfo[size];
            case 19: return new SignInRequest[size];
            case 20: return new PasswordRequestOptions[size];
            case 21: return new ChallengeRequest[size];
            case 22: return new FeatureToggle[size];
            case 24: return new ResolutionResult[size];
            default: return new RequestOptions[size];
        }
    }
}
