/*
 * Restarts a search emission on each edit. Every text change cancels the job launched for the
 * previous change and launches a new one in the given scope, which runs a DebouncedTextEmitter
 * over the new text. The shared ObjectRef always holds the most recently launched job.
 */
package app.report2;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import app.redemption.RedeemCallback;

public final class SearchTextWatcher implements TextWatcher {
    public final Ref.ObjectRef jobHolder;
    public final CoroutineScope lifecycleOwner;
    public final RedeemCallback searchState;

    public SearchTextWatcher(Ref.ObjectRef jobHolder, CoroutineScope lifecycleOwner, RedeemCallback searchState) {
        super();
        this.jobHolder = jobHolder;
        this.lifecycleOwner = lifecycleOwner;
        this.searchState = searchState;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Ref.ObjectRef holder = this.jobHolder;
        // On the first change the holder is empty, so nothing is cancelled.
        Job old = (Job) holder.element;
        if (old != null) {
            old.cancel(null);
        }
        DebouncedTextEmitter emitter = new DebouncedTextEmitter(searchState, s);
        // The new job is stored back in the holder so the next edit can cancel it.
        // CoroutineStart.DEFAULT schedules it immediately.
        holder.element = BuildersKt.launch(lifecycleOwner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> emitter.emit(continuation));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
