package app.report2;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.q_2;

import app.redemption.RedeemCallback;

/**
 * Starts a DebouncedTextEmitter for every edit. Only the latest job is kept in jobHolder.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final T9.x_2 jobHolder;
    public final q_2 lifecycleOwner;
    public final RedeemCallback searchState;

    public SearchTextWatcher(T9.x_2 jobHolder, q_2 lifecycleOwner, RedeemCallback searchState) {
        super();
        this.jobHolder = jobHolder;
        this.lifecycleOwner = lifecycleOwner;
        this.searchState = searchState;
    }

    @Override
    public void afterTextChanged(Editable s) {
        T9.x_2 holder = this.jobHolder;
        da.i0_2 old = (da.i0_2) holder.a;
        // The previous edit's job is cancelled first, so an older text is not left running
        // alongside the newest one.
        if (old != null) {
            old.cancel(null);
        }
        DebouncedTextEmitter emitter = new DebouncedTextEmitter(searchState, s, null);
        // The new job is stored so the next edit can cancel it.
        holder.a = da.F_2.y(lifecycleOwner, null, null, emitter, 3);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
