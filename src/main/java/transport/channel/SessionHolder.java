package transport.channel;

// Holds a session's state (a SessionState).
public class SessionHolder {
    public Object state;
}
