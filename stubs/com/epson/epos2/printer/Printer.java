// Stand-in for the Epson ePOS2 SDK (not served): an Epson printer that records what it is sent.
// connect("TCP:host[:port]") opens a socket to the printer (port 9100 unless given) and sendData writes the
// buffered commands to it as text; other targets (USB:, BT:) only record. Every sent job is kept in SENT.
package com.epson.epos2.printer;

import android.content.Context;
import android.graphics.Bitmap;

import com.epson.epos2.Epos2Exception;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps every job in SENT and, for TCP targets, writes the buffered commands to a socket as
 * newline-separated UTF-8 text, whereas the ePOS2 SDK sends binary printer commands.
 */
public class Printer {
    public static final int PARAM_DEFAULT = -2;
    public static final int TRUE = 1;
    public static final int FALSE = 0;
    public static final int ALIGN_LEFT = 0;
    public static final int ALIGN_CENTER = 1;
    public static final int ALIGN_RIGHT = 2;
    public static final int CODE_SUCCESS = 0;

    /** Each job sent to any Epson printer: its target, then its commands in order. */
    public static final List<List<String>> SENT = Collections.synchronizedList(new ArrayList<>());

    private final List<String> commands = new ArrayList<>();
    private ReceiveListener listener;
    private String target;
    private Socket socket;

    /**
     * Series, language and context are ignored here, while the SDK uses them to choose the printer
     * model and command set.
     */
    public Printer(int series, int lang, Context context) {
    }

    public void setReceiveEventListener(ReceiveListener listener) {
        this.listener = listener;
    }

    public void addTextAlign(int align) {
        commands.add("align " + align);
    }

    public void addText(String text) {
        commands.add("text " + text);
    }

    /**
     * Only the size is recorded and the bitmap is never rendered, unlike the SDK, which prints the
     * image.
     */
    public void addImage(Bitmap data, int x, int y, int width, int height, int color, int mode, int halftone,
                         double brightness, int compress) {
        commands.add("image " + width + "x" + height);
    }

    public void addCut(int type) {
        commands.add("cut");
    }

    public void addPulse(int drawer, int time) {
        commands.add("pulse");
    }

    public void clearCommandBuffer() {
        commands.clear();
    }

    public void connect(String target, int timeout) throws Epos2Exception {
        if (this.target != null) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        if (target == null) throw new Epos2Exception(Epos2Exception.ERR_PARAM);
        if (target.startsWith("TCP:")) {
            String address = target.substring(4);
            int colon = address.lastIndexOf(':');
            String host = colon > 0 ? address.substring(0, colon) : address;
            int port = colon > 0 ? Integer.parseInt(address.substring(colon + 1)) : 9100;
            try {
                socket = new Socket();
                socket.connect(new InetSocketAddress(host, port), timeout > 0 ? timeout : 5000);
            } catch (IOException e) {
                socket = null;
                throw new Epos2Exception(Epos2Exception.ERR_CONNECT);
            }
        }
        this.target = target;
    }

    public void disconnect() {
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
        socket = null;
        target = null;
    }

    public PrinterStatusInfo getStatus() {
        return new PrinterStatusInfo(target != null ? TRUE : FALSE, target != null ? TRUE : FALSE);
    }

    public void sendData(int timeout) throws Epos2Exception {
        if (target == null) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        List<String> job = new ArrayList<>();
        job.add(target);
        job.addAll(commands);
        if (socket != null) {
            try {
                OutputStream out = socket.getOutputStream();
                out.write((String.join("\n", commands) + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                throw new Epos2Exception(Epos2Exception.ERR_CONNECT);
            }
        }
        SENT.add(job);
        ReceiveListener l = listener;
        if (l != null) {
            new Thread(() -> l.onPtrReceive(this, CODE_SUCCESS, getStatus(), null)).start();
        }
    }
}
