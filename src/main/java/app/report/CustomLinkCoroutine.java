/*
 * Runs as a coroutine body that looks up the fragment's navigation controller and moves to the web
 * destination, passing the link's URL and name as arguments. It does all its work in one call
 * without suspending and returns Unit, so the launching coroutine ends right after navigation.
 */
package app.report;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import app.model.MerchantSettings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import tormevel.id.android.R;
import tormevel.id.android.activities.baseFragment.NewOrderFragment;

/** Opens a custom link of the new-order screen's overflow menu in the web screen, under the link's name. */
public final class CustomLinkCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MerchantSettings link;
    public final NewOrderFragment fragment;

    public CustomLinkCoroutine(MerchantSettings link, NewOrderFragment fragment, Continuation continuation) {
        this.link = link;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Bundle arguments = new Bundle();
        // The destination receives these under the keys "url" and "title"; a null URL or name is
        // stored as a null entry.
        arguments.putString("url", link.getUrl());
        arguments.putString("title", link.getName());
        // findNavController throws if the fragment has no NavHostFragment above it, so the
        // fragment must still be attached when this body runs.
        NavHostFragment.findNavController(fragment).navigate(R.id.webFragment, arguments);
        return Unit.INSTANCE;
    }
}
