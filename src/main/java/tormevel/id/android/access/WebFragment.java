/*
 * Shows one web page inside a fragment, with a title bar and a close button. The URL and optional
 * title come from navigation arguments, read through NavArgsLazy from requireArguments. The
 * WebView gets images, JavaScript, DOM storage and a wide viewport before the page loads, and a
 * WebFragmentClient bound to this fragment handles its navigation.
 */
package tormevel.id.android.access;

import app.callbacks.SupplierLambda;

import app.listener.ActionClickListener;

import kotlin.Lazy;

import androidx.navigation.NavArgsLazy;
import kotlin.LazyKt;

import androidx.databinding.DataBindingUtil;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.Fragment;

import app.navigation.WebFragmentArgs;
import app.navigation.WebFragmentClient;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.AbstractWebBinding;
import tormevel.id.android.R;

public final class WebFragment extends Fragment {

	public AbstractWebBinding binding;
	/**
	 * Arguments are parsed on the first getValue and reused afterwards; requireArguments throws if
	 * the fragment was created without an arguments bundle.
	 */
	public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(WebFragmentArgs.class), this::requireArguments);
	/**
	 * Built by SupplierLambda only on the first read of the Lazy, not when the fragment is
	 * constructed.
	 */
	public final Lazy lazyHelper = LazyKt.lazy(new SupplierLambda(this, 11));

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle bundle) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");

		AbstractWebBinding binding = (AbstractWebBinding) DataBindingUtil.inflate(
				inflater,
				R.layout.fragment_web, container, false,
			null);

		this.binding = binding;
		binding.setLifecycleOwner(getViewLifecycleOwner());

		WebView webView = binding.wvCustom;
		// All settings and the client are applied before loadUrl, so the first page load already
		// runs with them.
		webView.getSettings().setLoadsImagesAutomatically(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.setWebViewClient(new WebFragmentClient(this));
		// This getValue and the one below return the same cached WebFragmentArgs instance.
		webView.loadUrl(((WebFragmentArgs) viewModel.getValue()).getUrl());

		String title = ((WebFragmentArgs) viewModel.getValue()).getTitle();
		// A missing title argument falls back to the fixed label, so the title view is never given
		// null.
		if (title == null) {
			title = "WEB VIEW";
		}

		binding.tvTitle.setText(title);
		binding.btnClose.setOnClickListener(new ActionClickListener(this, 13));

		AbstractWebBinding binding2 = this.binding;
		if (binding2 != null) {
			ConstraintLayout root = (ConstraintLayout) binding2.getRoot();
			Intrinsics.checkNotNullExpressionValue(root, "root");
			return root;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}
}
