/*
 * Shows a Compose screen inside an activity that joins Hilt-style dependency injection. The
 * constructor registers a context listener. onCreate first runs injectIfNeeded, which performs the
 * base onCreate and takes a saved-state holder from the component manager, then installs
 * ContentHolder.content into a ComposeView. componentManager builds one ActivityComponentManager
 * lazily under a lock; that manager backs generatedComponent and supplies the holder, which
 * onDestroy clears. onResume hides the system bars, and getDefaultViewModelProviderFactory wraps
 * the default factory so that four named view model classes are built from the service component.
 */
package tormevel.id.android.kds;

import com.google.common.collect.ImmutableMap;

import androidx.compose.ui.platform.ComposeView;

import dagger.hilt.EntryPoints;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function2;

import app.report2.ServiceComponent;

import app.handlers.MultiTypeHandler;

import app.utils.AppUtilsKt;

import androidx.core.view.WindowInsetsControllerCompat;

import ui.ContentHolder;

import actions.KdsSettingsViewModel;

import app.callbacks.CheckerViewModel;

import app.kds.index.IndexViewModel;

import app.ui.OrderListViewModel;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import androidx.activity.ComponentActivity;

import contextaware.ContextAvailableListener;

import java.util.Objects;
import java.util.Set;

public final class KDSActivity extends ComponentActivity implements GeneratedComponentManager {

	public SavedStateHandleHolder mViewModel;

	/**
	 * Volatile so that the unlocked read in componentManager sees a fully built manager once
	 * another thread has assigned it.
	 */
	public volatile ActivityComponentManager manager;

	public final Object managerLock = new Object();

	public boolean injected = false;

	public KDSActivity() {
		// Added in the constructor, before any context exists, so the listener runs as soon as the
		// context becomes available during creation.
		this.addOnContextAvailableListener(new ContextAvailableListener(this, 1));
	}

	@Override
	public final Object generatedComponent() {
		return this.componentManager()
			.generatedComponent();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// injectIfNeeded calls super.onCreate itself, so this method must not call it again.
		this.injectIfNeeded(savedInstanceState);
		Function2 content = ContentHolder.content;

		ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		View decorView = this.getWindow()
			.getDecorView();
		// A ComposeView is the first child here only if content was already set on this window;
		// reusing it avoids stacking a second view.
		View existingView = ((ViewGroup) decorView.findViewById(android.R.id.content)).getChildAt(0);
		ComposeView composeView = existingView instanceof ComposeView ? (ComposeView) existingView : null;

		if (composeView != null) {
			composeView.setParentCompositionContext(null);
			composeView.setContent(content);return;
		}

		ComposeView newComposeView = new ComposeView(this);
		newComposeView.setParentCompositionContext(null);

		newComposeView.setContent(content);

		Window window = this.getWindow();
		View decorView1 = window.getDecorView();

		// Compose needs these owners on the decor view. Each is set only when missing, so an owner
		// that is already present is not replaced.
		if (ViewTreeLifecycleOwner.get(decorView1) == null) {
			ViewTreeLifecycleOwner.set(decorView1, this);
		}
		if (ViewTreeViewModelStoreOwner.get(decorView1) == null) {
			ViewTreeViewModelStoreOwner.set(decorView1, this);
		}
		if (AppUtilsKt.getStoredTag(decorView1) == null) {
			AppUtilsKt.setStoredTag(decorView1, this);
		}

		// The view is attached only after the owners are in place, because attaching the
		// ComposeView looks them up from the decor view.
		this.setContentView(newComposeView, defaultLayoutParams);

	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Stays null when injection was skipped in injectIfNeeded, hence the check.
		SavedStateHandleHolder taskDispatcher = this.mViewModel;
		if (taskDispatcher != null) {
			taskDispatcher.clear();
		}
	}

	@Override
	public final void onResume() {
		super.onResume();

		Window window = this.getWindow();
		View decorView = this.getWindow()
			.getDecorView();

		// The controller picks its implementation by API level. Bars are hidden on every resume, not
		// only once.
		WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
		controller.hide(1);
		controller.hide(2);
		controller.hide(7);
		// With this behavior a swipe shows the bars for a moment, and they hide again afterwards.
		controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
		// The activity component is the entry point that holds the graphs the factory needs.
		ServiceComponent serviceComponent = EntryPoints.get(
			this,
			ServiceComponent.class
		);
		// getClass throws NullPointerException if the entry point came back null, so a missing
		// component fails here rather than inside the factory.
		serviceComponent.getClass();

		// The keys name the view models that the view model component builds (its providers 0 to 3).
		ImmutableMap mapBuilder = ImmutableMap.of(
				IndexViewModel.class.getName(),
				Boolean.TRUE,
				OrderListViewModel.class.getName(),
				Boolean.TRUE,
				CheckerViewModel.class.getName(),
				Boolean.TRUE,
				KdsSettingsViewModel.class.getName(),
				Boolean.TRUE
		);

		// Only the keys are used; the Boolean values are placeholders. Classes in this set are
		// built by the injected path, and all others fall back to the default factory.
		Set keyedFactory = mapBuilder.keySet();

		return new HiltViewModelFactory(
			keyedFactory, Objects.requireNonNull(defaultViewModelProviderFactory), new MultiTypeHandler(
			9, serviceComponent.appScope, serviceComponent.appComponent
		)
		);
	}

	/**
	 * Double-checked locking: the lock is taken only while the manager is still null, and the
	 * second check stops two threads from each creating one.
	 */
	public final ActivityComponentManager componentManager() {
		if (this.manager == null) {
			synchronized (this.managerLock) {
				if (this.manager == null) {
					this.manager = new ActivityComponentManager(this);
				}
			}
		}
		return this.manager;
	}

	public final void injectIfNeeded(Bundle bundle) {
		super.onCreate(bundle);

		// Without a generating application no injection happens and mViewModel stays null.
		if (!(this.getApplication() instanceof GeneratedComponentManager)) {
			return;
		}

		// The holder comes from a retained view model, so it outlives a configuration change.
		this.mViewModel = this.componentManager().getSavedStateHandleHolder();
		// Extras are supplied only when the holder reports itself invalid, so a valid holder keeps
		// its existing extras.
		if (this.mViewModel.isInvalid()) {
			this.mViewModel.setExtras(this.getDefaultViewModelCreationExtras());
		}
	}
}
