/*
 * Shows a list of MerchantSettings records whose typeValue is 1, sorted by position, with a
 * progress bar until loading finishes. onCreateView inflates the layout, runs the Realm query and
 * attaches a LinkAdapter built on a Navigator for this fragment. It also registers a
 * RealmResultsObserver on the view's lifecycle, passing an ActionDispatcher that targets this
 * fragment. As an ErrorHandler, the fragment gets onSuccess or onError, and both call
 * updateLoadingState to show the list and hide the progress bar. Every field is assigned in
 * onCreateView, so the callbacks depend on that having run first.
 */
package tormevel.id.android.access;

import androidx.databinding.DataBindingUtil;

import app.report2.ErrorDialogs;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import app.navigation.ActionDispatcher;
import app.navigation.LinkAdapter;
import app.navigation.Navigator;

import app.model.MerchantSettings;

import app.listener.ActionClickListener;

import app.report2.AppUtils2;
import app.report2.ErrorHandler;
import app.report2.RealmResultsObserver;

import app.ui.binding.ProgressListBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import tormevel.id.android.R;

public final class EasyAccessFragment extends Fragment implements ErrorHandler {

	/**
	 * Read by updateLoadingState, so a callback arriving before onCreateView throws an
	 * uninitialized-property exception rather than a NullPointerException.
	 */
	public ProgressListBinding binding;
	public LinkAdapter adapter;
	public RealmResults customLinks;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle bundle) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");

		// Passing false for attach leaves adding the view to the framework, which attaches the
		// returned root itself.
		ProgressListBinding binding = (ProgressListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_easy_access, container, false, null);

		this.binding = binding;
		// Using the view lifecycle owner rather than the fragment stops bound observers when the
		// view is destroyed, even if the fragment object lives on.
		binding.setLifecycleOwner(getViewLifecycleOwner());

		// Custom links of type 1, ordered by position
		RealmQuery query = ErrorDialogs.where(MerchantSettings.class, "getDefaultInstance(...)");
		query.equalTo("typeValue", 1);
		query.sort("position");
		// findAll runs the query now and returns a RealmResults that stays tied to the query,
		// which is what the observer set up below watches.
		customLinks = query.findAll();

		adapter = new LinkAdapter(new Navigator(this));

		ProgressListBinding progressListBinding = this.binding;
		// binding was assigned just above, so this lateinit-style guard cannot fire here; it only
		// mirrors the property check.
		if (progressListBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		progressListBinding.recyclerView.setAdapter(adapter);

		ProgressListBinding progressListBinding2 = this.binding;
		if (progressListBinding2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		progressListBinding2.imageView.setOnClickListener(new ActionClickListener(this, 12));
	
		RealmResults customLinks = this.customLinks;
		if (customLinks == null) {
			Intrinsics.throwUninitializedPropertyAccessException("customLinks");
			throw null;
		}
		androidx.lifecycle.Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
		Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
		ActionDispatcher actionDispatcher = new ActionDispatcher(this, 0);
		// Attached to the view's lifecycle, so observing the results follows the view's
		// lifetime rather than the fragment object's.
		lifecycle.addObserver(new RealmResultsObserver(customLinks, actionDispatcher));

		ProgressListBinding progressListBinding3 = this.binding;
		if (progressListBinding3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		ConstraintLayout root = progressListBinding3.rootLayout;
		Intrinsics.checkNotNullExpressionValue(root, "root");
		return root;
	}

	@Override
	public void onError(ANError error) {
		Intrinsics.checkNotNullParameter(error, "error");
		// The list is revealed before the dialog opens, so it sits behind the error dialog;
		// requireContext throws if the fragment is no longer attached.
		updateLoadingState();
		ErrorDialogs.showErrorDialog(requireContext(), error);
	}

	@Override
	public void onSuccess() {
		updateLoadingState();
	}

	// Shows the list and hides the progress bar.
	public final void updateLoadingState() {
		// Each binding read is guarded, so calling this before onCreateView throws instead of
		// silently doing nothing.
		ProgressListBinding progressListBinding = binding;
		if (progressListBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		RecyclerView accesses = progressListBinding.recyclerView;
		Intrinsics.checkNotNullExpressionValue(accesses, "accesses");
		AppUtils2.show(accesses);

		ProgressListBinding progressListBinding2 = binding;
		if (progressListBinding2 != null) {
			ProgressBar progressBar = progressListBinding2.progressBar;
			Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
			AppUtils2.hide(progressBar);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
	}
}
