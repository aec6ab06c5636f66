package app.encoding;

// The client-specific part of a ClientInfo (AndroidClientInfo is the one kind).
public abstract class ClientPayload {
}
