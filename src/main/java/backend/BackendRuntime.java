package backend;

import transport.ShowListener;

import storage.EventStorage;

import upload.EventUploader;

import scheduler.SyncScheduler;

import time.Clock;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Holds the executor, storage, uploader, scheduler and clock as given. It does no work of its own.
 */
public final class BackendRuntime implements Continuation2 {

    /**
     * Log records go out under the ShowListener class name, not this class.
     */
    public static final Logger LOGGER = Logger.getLogger(ShowListener.class.getName());

    public final Executor executor;
    public final EventStorage storage;

    public final EventUploader uploader;

    public final SyncScheduler synchronizer;

    public final Clock clock;

    public BackendRuntime(
            Executor executor,
            EventStorage storage,
            EventUploader uploader,
            SyncScheduler synchronizer,
            Clock clock) {

        this.executor = executor;
        this.storage = storage;
        this.uploader = uploader;
        this.synchronizer = synchronizer;
        this.clock = clock;

    }

}
