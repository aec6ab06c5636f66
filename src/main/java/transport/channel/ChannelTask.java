/*
 * A Runnable that runs one subchannel action chosen by kind. Kind 0 calls listener.c() and kind 1
 * calls listener.b(). Any other value detaches the subchannel from its owner channel.
 */
package transport.channel;

import java.util.Collection;

/** Runs one of the subchannel actions selected by {@code kind}. */
public final class ChannelTask implements Runnable {
	public final int kind;
	public final Subchannel channel;

	public ChannelTask(Subchannel channel, int kind) {
		this.kind = kind;
		this.channel = channel;
	}

	@Override
	public void run() {
		switch (kind) {
			case 0:
				channel.listener.c();
				break;
			case 1:
				channel.listener.b();
				break;
			// A null collection means the last-subchannel cleanup has already run, so nothing
			// happens.
			default: {
				final Subchannel subchannel = this.channel;
				final Collection collection = subchannel.owner.channel.subchannels;
				if (collection != null) {
					collection.remove(subchannel);
					final SubchannelOwner owner = subchannel.owner;
					// When the last subchannel leaves, the channel is marked not in use and its
					// collection is nulled. If a shutdown was requested, termination is then
					// reported with SHUTDOWN_STATUS.
					if (owner.channel.subchannels.isEmpty()) {
						final EmployeeGroupColumnInfo channelInfo = owner.channel;
						channelInfo.inUseTracker.n(channelInfo.inUseToken, false);
						final EmployeeGroupColumnInfo current = owner.channel;
						current.subchannels = null;
						if (current.shutdownRequested.get()) {
							owner.channel.terminationHandler.w(EmployeeGroupColumnInfo.SHUTDOWN_STATUS);
						}
					}
				}
				break;
			}
		}
	}
}
