package transport.channel;

import app.timer.ResettableTimer;

// A session: ready once started, paused while put aside, and timed out after timeoutMillis
// (0: never) counted by its timer.
public class SessionState {
    public boolean ready;

    public boolean paused;

    public long timeoutMillis;

    public final ResettableTimer timer = new ResettableTimer();
}
