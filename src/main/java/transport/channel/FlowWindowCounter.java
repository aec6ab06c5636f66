/*
 * Counts one stream's bytes against both its per-RPC buffer and the transport's channel-wide
 * buffer, and commits the stream once a limit is passed. Only growth beyond perRpcBufferUsed
 * reaches channelBufferUsed, so each byte is charged once.
 */
package transport.channel;

import app.receiver.DeferredRunnable;

import java.util.concurrent.atomic.AtomicLong;

public final class FlowWindowCounter extends c9.g {

	public long accumulatedBytes;

	public final TaskRecord state;
	public final SuccessRunnable transport;

	public FlowWindowCounter(SuccessRunnable transport, TaskRecord state) {
		this.transport = transport;
		this.state = state;
	}

	@Override
	public final void l(long bytes) {
		// This unlocked check is a shortcut and is repeated under the lock.
		if (transport.streamState.f != null) {
			return;
		}
		DeferredRunnable listenerNotifyCallback = null;
		synchronized (transport.lock) {
			if (transport.streamState.f != null || state.closed) {
				return;
			}
			accumulatedBytes += bytes;
			if (accumulatedBytes > transport.perRpcBufferUsed) {
				// Past the per-RPC limit, the channel-wide total is no longer increased.
				if (accumulatedBytes > transport.perRpcBufferLimit) {
					state.bufferLimitExceeded = true;
				} else {
					// For example, accumulatedBytes 150 with perRpcBufferUsed 100 adds 50 to the
					// channel total and sets perRpcBufferUsed to 150.
					long transportWindowSize = ((AtomicLong) transport.channelBufferUsed.delegate).addAndGet(accumulatedBytes
						- transport.perRpcBufferUsed);
					transport.perRpcBufferUsed = accumulatedBytes;
					if (transportWindowSize > transport.channelBufferLimit) {
						state.bufferLimitExceeded = true;
					}
				}
				TaskRecord stream = state;
				if (stream.bufferLimitExceeded) {
					listenerNotifyCallback = transport.commit(stream);
				}
			}
		}
		// The commit callback runs only after the lock is released.
		if (listenerNotifyCallback != null) {
			listenerNotifyCallback.run();
		}
	}
}
