package backend;

import transport.UploaderProvider;

import storage.EventStorage;

import upload.EventUploader;

import scheduler.SyncScheduler;

import time.Clock;

/**
 * Builds a BackendRuntime from five providers.
 */
public final class BackendRuntimeFactory implements M4.b_2 {
	public final A9.a_2 executorProvider;
	public final A9.a_2 storageProvider;
	public final UploaderProvider uploaderProvider;
	public final A9.a_2 synchronizerProvider;
	public final A9.a_2 clockProvider;

	public BackendRuntimeFactory(A9.a_2 executorProvider, A9.a_2 storageProvider, UploaderProvider uploaderProvider, A9.a_2 synchronizerProvider, A9.a_2 clockProvider) {
		this.executorProvider = executorProvider;
		this.storageProvider = storageProvider;
		this.uploaderProvider = uploaderProvider;
		this.synchronizerProvider = synchronizerProvider;
		this.clockProvider = clockProvider;
	}

	@Override
	public final Object get() {
		final java.util.concurrent.Executor executor = (java.util.concurrent.Executor) this.executorProvider.get();
		final Object storage = this.storageProvider.get();

		final Object uploader = this.uploaderProvider.get();

		final Object synchronizer = this.synchronizerProvider.get();

		final Object clock = this.clockProvider.get();

		return new BackendRuntime((java.util.concurrent.Executor) executor, (EventStorage) storage,
				(EventUploader) uploader, (SyncScheduler) synchronizer, (Clock) clock);
	}
}
