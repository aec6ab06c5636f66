package app.encoding;

// What a log request says about the client that sent it.
public abstract class ClientInfoBase {
}
