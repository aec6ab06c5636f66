/*
 * Pairs a ClientType with any ClientPayload subclass; neither constructor argument is checked for
 * null.
 */
package app.encoding;

public final class ClientInfo extends ClientInfoBase {
    public final ClientType clientType;

    public final ClientPayload androidClientInfo;

    public ClientInfo(ClientType clientType, ClientPayload androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }
}
