/*
 * Builds a new BackendRuntime on every get call by pulling one value from each of five providers
 * and casting it to the type the runtime expects. The providers must be passed in the runtime's
 * constructor order: executor, BackendRegistry, WorkScheduler, EventStore, SynchronizationGuard. A
 * mismatch shows up only at get, as a ClassCastException.
 */
package backend;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import javax.inject.Provider;

public final class BackendRuntimeFactory implements Factory {
	public final Provider executorProvider;
	public final Provider storageProvider;
	public final Provider uploaderProvider;
	public final Provider synchronizerProvider;
	public final Provider clockProvider;

	public BackendRuntimeFactory(Provider executorProvider, Provider storageProvider, Provider uploaderProvider, Provider synchronizerProvider, Provider clockProvider) {
		this.executorProvider = executorProvider;
		this.storageProvider = storageProvider;
		this.uploaderProvider = uploaderProvider;
		this.synchronizerProvider = synchronizerProvider;
		this.clockProvider = clockProvider;
	}

	/**
	 * Each call asks every provider again, so whether two runtimes share collaborators depends on
	 * the providers' scoping, not on this factory. The providers are queried in field order, and a
	 * value of the wrong type makes its cast throw before any runtime is built.
	 */
	@Override
	public final Object get() {
		final java.util.concurrent.Executor executor = (java.util.concurrent.Executor) this.executorProvider.get();
		final Object storage = this.storageProvider.get();

		final Object uploader = this.uploaderProvider.get();

		final Object synchronizer = this.synchronizerProvider.get();

		final Object clock = this.clockProvider.get();

		return new BackendRuntime((java.util.concurrent.Executor) executor, (BackendRegistry) storage,
				(WorkScheduler) uploader, (EventStore) synchronizer, (SynchronizationGuard) clock);
	}
}
