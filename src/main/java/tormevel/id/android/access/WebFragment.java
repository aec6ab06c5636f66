package tormevel.id.android.access;

import app.callbacks.SupplierLambda;

import app.listener.ActionClickListener;

import F9.m_2;

import I3.e_2;
import I3.z_2;

import K1.h_2;

import lambdas.OwnerLambda;

import T9.k;
import T9.y_2;

import Y1.t_2;

import app.navigation.WebFragmentArgs;
import app.navigation.WebFragmentClient;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.AbstractWebBinding;

/**
 * Shows the URL and title passed in as navigation arguments.
 */
public final class WebFragment extends t_2 {

	public AbstractWebBinding binding;
	public final e_2 viewModel = new e_2(y_2.a(WebFragmentArgs.class), new OwnerLambda(this, 10));
	public final m_2 lazyHelper = z_2.n(new SupplierLambda(this, 11));

	@Override
	public View L0(LayoutInflater inflater, ViewGroup container,
	                         Bundle bundle) {
		k.f(inflater, "inflater");

		AbstractWebBinding binding = (AbstractWebBinding) h_2.L(
				inflater,
				2131558569, container, false,
			null);

		this.binding = binding;
		binding.R(z0());

		WebView webView = binding.webView;
		webView.getSettings().setLoadsImagesAutomatically(true);
		// Pages that use scripts or localStorage depend on these two settings.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setUseWideViewPort(true);
		// Zero is the overlay-inside scrollbar style, so scrollbars take no layout space.
		webView.setScrollBarStyle(0);
		// Set before loadUrl so the first page load already goes through this client.
		webView.setWebViewClient(new WebFragmentClient(this));
		webView.loadUrl(((WebFragmentArgs) viewModel.getValue()).getUrl());

		String title = ((WebFragmentArgs) viewModel.getValue()).getTitle();
		// Only a null title falls back. An empty title is kept and shows blank.
		if (title == null) {
			title = "WEB VIEW";
		}

		binding.titleView.setText(title);
		binding.imageView.setOnClickListener(new ActionClickListener(this, 13));

		AbstractWebBinding binding2 = this.binding;
		if (binding2 != null) {
			ConstraintLayout root = binding2.rootLayout;
			k.e(root, "root");
			return root;
		}
		k.j("binding");
		throw null;
	}
}
