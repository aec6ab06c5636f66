/*
 * Passes a success result to the listener held in target, chosen by the kind code. Kinds 0 to 3
 * each read HiddenActivity.c and then invoke the listener with the result; any other kind does
 * nothing.
 */
package app.listeners;

import app.callbacks.ActionDispatcher;
import actions.ActionLambda;
import app.model.RealmCallback;
import androidx.credentials.playservices.HiddenActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

/** The library code (the credentials sign-in activity's success callbacks) merged into SuccessDispatcher's switch; kept apart, out of the build. */
public abstract class SuccessDispatcherOther {
    public Object target;
    public int kind;

    public final void onSuccess(Object result) {
        Object listener = this.target;
        // A kind outside 0 to 3 matches no case, so the result is dropped without an error.
        switch (this.kind) {
            case 0:
                int requestCode = HiddenActivity.c;
                ((RealmObjectContext) listener).invoke(result);
                break;
            case 1:
                requestCode = HiddenActivity.c;
                ((RealmObjectContext) listener).invoke(result);
                break;
            case 2:
                requestCode = HiddenActivity.c;
                ((RealmObjectContext) listener).invoke(result);
                break;
            case 3:
                requestCode = HiddenActivity.c;
                ((RealmObjectContext) listener).invoke(result);
                break;
        }
    }
}
