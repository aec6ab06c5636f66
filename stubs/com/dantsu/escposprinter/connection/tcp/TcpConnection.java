// Stand-in for the ESC/POS printer library (not served): a raw TCP connection to a network printer (port 9100,
// or the port that the printer's address setting names as host:port, e.g. a printer socket on this machine).
package com.dantsu.escposprinter.connection.tcp;

import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class TcpConnection extends DeviceConnection {
    private final String address;
    private final int port;
    private final int timeout;
    private Socket socket;

    public TcpConnection(String address, int port, int timeout) {
        int colon = address.lastIndexOf(':');
        boolean hasPort = colon > 0 && address.indexOf(':') == colon && address.substring(colon + 1).matches("\\d+");
        this.address = hasPort ? address.substring(0, colon) : address;
        this.port = hasPort ? Integer.parseInt(address.substring(colon + 1)) : port;
        this.timeout = timeout;
    }

    @Override
    public TcpConnection connect() throws EscPosConnectionException {
        if (isConnected()) return this;
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(address, port), timeout);
            outputStream = socket.getOutputStream();
        } catch (IOException e) {
            disconnect();
            throw new EscPosConnectionException("Unable to connect to TCP device.");
        }
        return this;
    }

    @Override
    public TcpConnection disconnect() {
        data.reset();
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
        socket = null;
        outputStream = null;
        return this;
    }
}
