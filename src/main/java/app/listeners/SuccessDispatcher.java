/*
 * Routes a task's success result to a receiver held as a plain Object, picked by kind. Kind 4
 * completes a TaskCompletionSource with the result, kinds 5 and 6 pass it to a RealmCallback or
 * ActionLambda, and any other kind treats target as an ActionDispatcher. The kind must match
 * target's real type, or the cast throws ClassCastException.
 */
package app.listeners;

import app.callbacks.ActionDispatcher;

import actions.ActionLambda;

import app.model.RealmCallback;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SuccessDispatcher implements OnSuccessListener {
    public final Object target;
    public final int kind;

    public SuccessDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        Object listener = this.target;
        switch (this.kind) {
            case 4:
                ((TaskCompletionSource) listener).setResult(result);
                break;
            case 5:
                ((RealmCallback) listener).invoke(result);
                break;
            case 6:
                ((ActionLambda) listener).invoke(result);
                break;
            // Every kind other than 4, 5 or 6, including 0, ends here.
            default:
                ((ActionDispatcher) listener).invoke(result);
        }

    }
}
