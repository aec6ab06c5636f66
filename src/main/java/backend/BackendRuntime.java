/*
 * Holds the five collaborators a transport runtime uses: an Executor, a BackendRegistry, a
 * WorkScheduler, an EventStore and a SynchronizationGuard. They sit in public final fields set
 * once by the constructor. BackendRuntimeFactory builds it from injected providers, passing
 * arguments in that same order.
 */
package backend;

import com.google.android.datatransport.runtime.TransportRuntime;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class BackendRuntime {

    /**
     * Log records go out under the TransportRuntime class name, not this class.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());

    public final Executor executor;
    /**
     * Holds the BackendRegistry given as the second constructor argument.
     */
    public final BackendRegistry storage;

    public final WorkScheduler uploader;

    /**
     * Holds the EventStore given as the fourth constructor argument.
     */
    public final EventStore synchronizer;

    public final SynchronizationGuard clock;

    /**
     * Arguments are stored exactly as passed, with no null checks, so a null collaborator surfaces
     * only when a user of the field calls it.
     */
    public BackendRuntime(
            Executor executor,
            BackendRegistry storage,
            WorkScheduler uploader,
            EventStore synchronizer,
            SynchronizationGuard clock) {

        this.executor = executor;
        this.storage = storage;
        this.uploader = uploader;
        this.synchronizer = synchronizer;
        this.clock = clock;

    }

}
