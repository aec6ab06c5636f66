/*
 * A Runnable whose kind picks one of two state updates, each driven by the enabled flag. Kind 0
 * sets the default data-collection flag on a ConsentTask's config, logs whether that value or the
 * real status disagrees, then finishes the task. Any other kind marks a SessionHolder's session
 * ready, restarting its timer when a timeout is set, and then unpauses the session.
 */
package app.receiver;

import app.timer.ResettableTimer;
import transport.channel.SessionHolder;
import transport.channel.SessionState;

public final class StateUpdateRunnable implements Runnable {
  /** Active state-update variant selector. */
  public final int kind;

  /** Flag applied by the selected variant when run. */
  public final boolean enabled;

  /**
   * Kind 0 casts this to a ConsentTask, and every other kind casts it to a SessionHolder.
   */
  public final Object target;

  public StateUpdateRunnable(int kind, Object target, boolean enabled) {
    this.kind = kind;
    this.enabled = enabled;
    this.target = target;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0: {
        ConsentTask calledTask = (ConsentTask) this.target;
        // The status is read before the default is changed, so that a change caused by the
        // assignment can be detected.
        boolean wasEnabled = ((AppMeasurementConfig) calledTask.config).isCollectionEnabled();

        boolean wasDefault = false;

        Boolean bool = ((AppMeasurementConfig) calledTask.config).defaultCollection;
        // A null default counts as false, so wasDefault is true only for a stored true.
        if ((bool != null) && (((AppMeasurementConfig) calledTask.config).defaultCollection)) {
          wasDefault = true;
        }
        ((AppMeasurementConfig) calledTask.config).defaultCollection = enabled;
        // When the value was already set, an info line is logged, but the method goes on to the
        // status check.
        if (wasDefault == enabled) {
          AppLogger logger = ((AppMeasurementConfig) calledTask.config).logger;
          AppMeasurementConfig.checkInitialized(logger);
          logger.info.log("Default data collection state already set to", enabled);
        }
        // Status changed and now matches the default: nothing to report
        if ((((AppMeasurementConfig) calledTask.config).isCollectionEnabled() != wasEnabled)
            && (((AppMeasurementConfig) calledTask.config).isCollectionEnabled()
            == ((((AppMeasurementConfig) calledTask.config).defaultCollection != null)
            && (((AppMeasurementConfig) calledTask.config).defaultCollection == true)))) {
          // This early return skips the warning below.
          calledTask.finish();
          break;
        }
        // The warning is logged when the status did not change or no longer matches the new
        // default. For example, with the status true before and after while enabled is false, it
        // logs false and true.
        AppLogger logger = ((AppMeasurementConfig) calledTask.config).logger;
        AppMeasurementConfig.checkInitialized(logger);
        logger.warning.log("Default data collection is different than actual status", enabled, wasEnabled);

        calledTask.finish();
      } break;
      default: {
        SessionHolder host = (SessionHolder) this.target;

        if (enabled) {
          SessionState proxy = (SessionState) host.state;
          proxy.ready = true;
          // The timer is cleared and restarted only for a positive timeout, so a timeout of zero
          // leaves it untouched.
          if (proxy.timeoutMillis > 0L) {
            ResettableTimer timer = proxy.timer;
            timer.running = false;
            timer.restart();
          }
        }
        ((SessionState) host.state).paused = false;
      } break;
    }
  }
}
