package tormevel.id.android.kds;

import collect.MapBuilder;

import compose.ComposeView;

import app.callbacks2.OrderHandler;

import inject.ActivityFactory;

import inject.EntryPoint;

import inject.ViewModelFactory;

import components.ActivityComponentManager;

import components.ActivityViewModel;

import generated.ComponentProvider;

import app.kotlin.KClass;

import app.kotlin.Reflection;

import content.ComposeContent;

import base.BaseActivity;

import app.progress.LayoutDefaults;

import app.report.SwitchedCallbacks;

import app.report2.ServiceComponent;

import app.handlers.MultiTypeHandler;

import app.sync.TaskDispatcher;

import app.utils.AppUtilsKt;

import app.view2.InsetsControllerCompat;

import app.view2.LegacyInsetsControllerCompat;

import keyed.KeyedFactory;

import ui.ContentHolder;

import util.ClassNames;

import util.LayoutNodes;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.X_2;

import activity.ComponentActivity;

import extras.CreationExtras;

import contextaware.ContextAvailableListener;

import java.util.Objects;

/**
 * Full-screen activity that shows a single Compose content. It gets its task dispatcher from a
 * retained view model and hides system bars on every resume.
 */
public final class KDSActivity extends BaseActivity implements ComponentProvider {

	public TaskDispatcher mViewModel;

	public volatile ActivityComponentManager manager;

	public final Object managerLock = new Object();

	public boolean injected = false;

	public KDSActivity() {
		this.addOnContextAvailableListener(new ContextAvailableListener(this, 1));
	}

	@Override
	public final Object generatedComponent() {
		return this.componentManager()
			.generatedComponent();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// This also runs super.onCreate, so onCreate must not call it again. It has to come before
		// any content is set.
		this.injectIfNeeded(savedInstanceState);
		ComposeContent content = ContentHolder.content;

		ViewGroup.LayoutParams defaultLayoutParams = LayoutDefaults.defaultLayoutParams;
		View decorView = this.getWindow()
			.getDecorView();
		View existingView = ((ViewGroup) decorView.findViewById(android.R.id.content)).getChildAt(0);
		ComposeView composeView = existingView instanceof ComposeView ? (ComposeView) existingView : null;

		// If the content root already holds a ComposeView as its first child, that view is reused.
		// No second view is attached.
		if (composeView != null) {
			composeView.setParentCompositionContext(null);
			composeView.setContent(content);return;
		}

		ComposeView newComposeView = new ComposeView(this);
		newComposeView.setParentCompositionContext(null);

		newComposeView.setContent(content);

		Window window = this.getWindow();
		View decorView1 = window.getDecorView();

		// Each check-then-set stores this activity on the decor view only when the slot is empty,
		// so an existing value is kept. It runs before setContentView attaches the new view.
		if (X_2.g(decorView1) == null) {
			X_2.n(decorView1, this);
		}
		if (X_2.h(decorView1) == null) {
			X_2.o(decorView1, this);
		}
		if (AppUtilsKt.getStoredTag(decorView1) == null) {
			AppUtilsKt.setStoredTag(decorView1, this);
		}

		this.setContentView(newComposeView, LayoutDefaults.defaultLayoutParams);

	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// The dispatcher comes from a view model, which can outlive this instance. Clearing target
		// drops the extras taken from this activity. It is null when the application is not a
		// ComponentProvider.
		TaskDispatcher taskDispatcher = this.mViewModel;
		if (taskDispatcher != null) {
			taskDispatcher.target = null;
		}
	}

	@Override
	public final void onResume() {
		super.onResume();

		Window window = this.getWindow();
		View decorView = this.getWindow()
			.getDecorView();

		SwitchedCallbacks callbacks = new SwitchedCallbacks(decorView);

		InsetsControllerCompat controller;
		// The controller class depends on API level: 30 and up, 26 to 29, and below 26. Bars are
		// hidden on every resume, not only once.
		if (Build.VERSION.SDK_INT >= 30) {
			controller = new InsetsControllerCompat(window.getInsetsController(), callbacks);
			controller.window = window;
		} else if (Build.VERSION.SDK_INT >= 26) {
			controller = new LegacyInsetsControllerCompat(window, callbacks);
		} else {
			controller = new InsetsControllerCompat(window, callbacks);
		}
		controller.hide(1);
		controller.hide(2);
		controller.hide(7);
		controller.show();

	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
		ServiceComponent serviceComponent = (ServiceComponent) ((EntryPoint) LayoutNodes.get(
			this,
			EntryPoint.class
		));
		// Throws a NullPointerException here if the entry point lookup returned null.
		serviceComponent.getClass();

		MapBuilder mapBuilder = MapBuilder.create(
			4,
			new Object[]{
				"y3.l",
				Boolean.TRUE,
				"z3.i",
				Boolean.TRUE,
				"A3.t",
				Boolean.TRUE,
				"B3.i",
				Boolean.TRUE
			}, null
		);

		KeyedFactory keyedFactory = new KeyedFactory(mapBuilder);

		// requireNonNull fails fast if the default factory from super is null.
		return new ViewModelFactory(
			keyedFactory, Objects.requireNonNull(defaultViewModelProviderFactory), new MultiTypeHandler(
			9, serviceComponent.appScope, serviceComponent.appComponent
		)
		);
	}

	/**
	 * Double-checked locking creates at most one manager. The field must stay volatile so other
	 * threads never see a partly built instance.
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

		// Without a ComponentProvider application nothing is injected, and mViewModel stays null.
		if (!(this.getApplication() instanceof ComponentProvider)) {
			return;
		}

		ActivityComponentManager activityComponentManager = (ActivityComponentManager) this.componentManager().host;

		ComponentActivity owner = activityComponentManager.owner;

		ComponentActivity componentActivity = (ComponentActivity) activityComponentManager.host;

		ActivityFactory activityFactory = new ActivityFactory(componentActivity, 1);
		ViewModelStore viewModelStore = owner.getViewModelStore();
		CreationExtras creationExtras = owner.getDefaultViewModelCreationExtras();
		OrderHandler viewModelProvider = new OrderHandler(viewModelStore, activityFactory, creationExtras);

		KClass viewModelClass = Reflection.getOrCreateKotlinClass(ActivityViewModel.class);
		String canonicalName = ClassNames.getCanonicalName(viewModelClass);
		// A null canonical name only comes from local or anonymous classes, and no default key can
		// be built for those.
		if (canonicalName == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}

		// The key uses the same prefix as ViewModelProvider's default key, so this returns the
		// same instance a plain get would.
		ActivityViewModel activityViewModel = (ActivityViewModel) viewModelProvider.getOrCreateViewModel(
			viewModelClass,
			"androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName)
		);
		this.mViewModel = activityViewModel.taskDispatcher;
		CreationExtras target = (CreationExtras) this.mViewModel.target;
		// Extras are stored only when none are held yet, so a retained dispatcher keeps its first
		// extras.
		if (target == null) {
			this.mViewModel.target = this.getDefaultViewModelCreationExtras();
		}
	}
}
