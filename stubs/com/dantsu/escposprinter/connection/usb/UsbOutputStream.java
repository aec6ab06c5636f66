// Stand-in for the ESC/POS printer library (not served): the byte stream to a USB printer, written with bulk
// transfers to the first bulk OUT endpoint of the device's interfaces.
package com.dantsu.escposprinter.connection.usb;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.io.IOException;
import java.io.OutputStream;

public class UsbOutputStream extends OutputStream {
    private UsbDeviceConnection connection;
    private UsbInterface usbInterface;
    private UsbEndpoint endpoint;

    public UsbOutputStream(UsbManager usbManager, UsbDevice usbDevice) throws IOException {
        if (usbManager == null || usbDevice == null) throw new IOException("Unable to connect to USB device.");
        // Any interface with a bulk OUT endpoint is taken here, not only a printer-class interface
        // as the library looks for.
        for (int i = 0; i < usbDevice.getInterfaceCount() && endpoint == null; i++) {
            UsbInterface candidate = usbDevice.getInterface(i);
            for (int e = 0; e < candidate.getEndpointCount(); e++) {
                UsbEndpoint out = candidate.getEndpoint(e);
                if (out.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && out.getDirection() == UsbConstants.USB_DIR_OUT) {
                    usbInterface = candidate;
                    endpoint = out;
                    break;
                }
            }
        }
        if (endpoint == null) throw new IOException("No bulk OUT endpoint on the USB device.");
        connection = usbManager.openDevice(usbDevice);
        if (connection == null || !connection.claimInterface(usbInterface, true)) {
            throw new IOException("Unable to open the USB device.");
        }
    }

    @Override
    public void write(int b) throws IOException {
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        if (connection == null) throw new IOException("USB connection closed.");
        byte[] chunk = new byte[length];
        System.arraycopy(bytes, offset, chunk, 0, length);
        if (connection.bulkTransfer(endpoint, chunk, length, 5000) < 0) throw new IOException("USB write failed.");
    }

    @Override
    public void close() {
        if (connection != null) {
            connection.releaseInterface(usbInterface);
            connection.close();
            connection = null;
        }
    }
}
