/*
 * Adapts one channel (EmployeeGroupColumnInfo) to the helper type it extends. It builds a
 * PaymentStatus for each address group and returns the channel's parent helper, scheduled executor
 * and sync context. State and picker updates, and a TaskRunnable, are queued on that sync context.
 */
package transport.channel;

import app.dispatch.TaskRunnable;
import app.receiver.StateUpdater;

import java.util.concurrent.ScheduledExecutorService;

public final class ChannelHelper extends c9.d_2 {

	public U2.g resolver;
	public final EmployeeGroupColumnInfo channel;

	public ChannelHelper(EmployeeGroupColumnInfo channel) {
		this.channel = channel;
	}

	@Override
	public c9.w_2 g(U2.k addressGroup) {
		channel.syncContext.e();
		// The flag is negated, so the argument is true only while the channel is not terminating.
		U2.e_2.s("Channel is being terminated", !channel.terminating);
		return new PaymentStatus(channel, addressGroup);
	}

	@Override
	public c9.d_2 h() {
		return channel.parentHelper;
	}

	@Override
	public void r(
		c9.k newState, c9.J_2 newPicker) {
		channel.syncContext.e();
		U2.e_2.o(newState, "newState");
		U2.e_2.o(newPicker, "newPicker");

		// The update is queued on syncContext rather than applied inline, with selector 18 and
		// this helper captured alongside the picker and state.
		final StateUpdater update = new StateUpdater(this, newPicker, newState, 18);
		channel.syncContext.execute(update);
	}

	@Override
	public ScheduledExecutorService i() {
		return channel.scheduledExecutor;
	}

	@Override
	public void q() {
		channel.syncContext.e();
		channel.syncContext.execute(new TaskRunnable(this, 27));
	}

	@Override
	public V6.i_2 j() {
		return channel.syncContext;
	}
}
