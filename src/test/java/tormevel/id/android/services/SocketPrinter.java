package tormevel.id.android.services;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import app.callbacks2.PrinterWriteTask;
import app.callbacks2.PrintingRouteDocTypeWriteCallable;
import app.printer2.Printer2;
import app.printer2.PrinterType;
import app.printer2.PrintingRouteByDocType;
import app.report2.DocType;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PipedOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import tormevel.id.android.StartApp;
import tormevel.id.android.models.room.POSDatabase;

/**
 * A printer on this machine: a socket that keeps all it is sent (or a paired Bluetooth printer), saved as a printer
 * of the app (as the discovery screen saves one) and routed to the given document types.
 */
public final class SocketPrinter implements AutoCloseable {
    private final ServerSocket socket = new ServerSocket(0);
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    public final int id;
    private final POSDatabase database;
    private final java.util.List<org.robolectric.android.controller.ServiceController<PrintService>> queues = new java.util.ArrayList<>();

    public SocketPrinter(Context context, String name, DocType... routes) throws Exception {
        this(context, name, PrinterType.GENERIC_NETWORK, routes);
    }

    /** A printer of the type on the socket: a network printer by its address, an Epson one by its TCP target. */
    public SocketPrinter(Context context, String name, PrinterType type, DocType... routes) throws Exception {
        Thread accept = new Thread(() -> {
            while (!socket.isClosed()) {
                try (Socket client = socket.accept(); InputStream in = client.getInputStream()) {
                    byte[] bytes = in.readAllBytes();
                    synchronized (received) {
                        received.write(bytes);
                    }
                } catch (Exception closed) {
                    return;
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
        String address = type == PrinterType.BLUETOOTH || type == PrinterType.BLUETOOTH_LABEL ? paired(context)
                : type == PrinterType.GENERIC_USB ? pluggedIn(context)
                : (type == PrinterType.EPSON ? "TCP:" : "") + "127.0.0.1:" + socket.getLocalPort();
        database = POSDatabase.pool.getInstance(context);
        long[] saved = new long[1];
        Thread setup = new Thread(() -> {
            saved[0] = (Long) new PrinterWriteTask(database.getTableDao(), new Printer2(address, name, type), 0).call();
            for (DocType route : routes) {
                new PrintingRouteDocTypeWriteCallable(database.getOrderDao(), new PrintingRouteByDocType(route, (int) saved[0]), 0).call();
            }
        });
        setup.start();
        setup.join();
        id = (int) saved[0];
    }

    /**
     * A Bluetooth printer paired with the device (the app may connect to it): what the app writes to its serial
     * port is kept as received (Robolectric hands every device the same socket). Its address.
     */
    private String paired(Context context) throws java.io.IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:66");
        shadowOf(adapter).setBondedDevices(java.util.Set.of(device));
        shadowOf(device.createRfcommSocketToServiceRecord(java.util.UUID.randomUUID())).setOutputStream(new PipedOutputStream() {
            @Override
            public void write(int b) {
                synchronized (received) {
                    received.write(b);
                }
            }

            @Override
            public void write(byte[] b, int off, int len) {
                synchronized (received) {
                    received.write(b, off, len);
                }
            }
        });
        return device.getAddress();
    }

    /**
     * A USB printer plugged in (class 7, a bulk OUT endpoint, the app may open it): what the app sends it is kept
     * as received (the test runs on {@link UsbConnections}). Its address, the device's name.
     */
    private String pluggedIn(Context context) {
        UsbDevice device = tormevel.id.android.settings.printer.PrinterDiscoveryTest.usbDevice("/dev/bus/usb/001/007", 7, "Printer", "POS58");
        device.getInterface(0).setEndpoints(new android.os.Parcelable[] {new UsbEndpoint(0x01, 2, 64, 0)});
        shadowOf((UsbManager) context.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, true);
        UsbConnections.received = received;
        return device.getDeviceName();
    }

    /** Robolectric's USB connection, whose bulk transfers (to a printer, OUT) reach the plugged-in printer. */
    @Implements(UsbDeviceConnection.class)
    public static class UsbConnections extends ShadowUsbDeviceConnection {
        static ByteArrayOutputStream received;

        @Implementation
        @Override
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
            synchronized (received) {
                received.write(buffer, 0, length);
            }
            return length;
        }
    }

    /** What the printer has received so far. */
    public String text() {
        synchronized (received) {
            return new String(received.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Runs the print queue as the system runs the service each time the app starts it (it stops itself once the
     * queue is empty), then waits until the printer has received the text and the queue is done; returns all it
     * received.
     */
    public String await(String expected) throws Exception {
        return await(text -> text.contains(expected));
    }

    /** As {@link #await(String)}, until what it received passes the check. */
    public String await(java.util.function.Predicate<String> received) throws Exception {
        try {
            return StartApp.await(() -> {
                serve();
                // the queue is done too (its service deletes every stored job when it stops)
                return received.test(text()) && queued() == 0 ? text() : null;
            });
        } catch (AssertionError e) {
            throw new AssertionError("printed: " + text(), e);
        }
    }

    /** Runs the print service for the start the app asked for, if any, as the system does. */
    public void serve() {
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (service != null) {
            queues.add(Robolectric.buildService(PrintService.class, service).create().startCommand(0, 1));
        }
    }

    private int queued() {
        try (android.database.Cursor jobs = database.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM PrintJob")) {
            return jobs.moveToFirst() ? jobs.getInt(0) : 0;
        }
    }

    @Override
    public void close() throws Exception {
        // the print services end with the test (their loops would run on into the next)
        for (org.robolectric.android.controller.ServiceController<PrintService> queue : queues) queue.destroy();
        socket.close();
    }
}
