package app.printer.usb;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.connection.usb.UsbOutputStream;

import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A printer connection class.
 */
public final class UsbPrinterConnection extends DeviceConnection {

    public UsbManager usbManager;
    public UsbDevice usbDevice;

    /**
     * Opens the USB output stream unless already connected.
     *
     * @return this connection, to chain methods.
     */
    @Override
    public final DeviceConnection connect() throws EscPosConnectionException {
        if (!this.isConnected()) {
            try {
                this.outputStream = new UsbOutputStream(this.usbManager, this.usbDevice);
                // A fresh connection starts with an empty buffer, so bytes queued before
                // connecting are discarded.
                this.data.reset();
            } catch(IOException e) {
                e.printStackTrace();
                // Clearing target means a failed open leaves no stream behind; the IOException
                // details only reach the log.
                this.outputStream = null;
                throw new EscPosConnectionException("Unable to connect to USB device.");
            }
        }
        return this;
    }

    /**
     * Clears the buffer and closes the stream if connected.
     *
     * @return this connection, to chain methods.
     */
    @Override
    public final DeviceConnection disconnect() {
        // The buffer is cleared even when not connected, and a failed close is only logged before
        // the stream is dropped.
        this.data.reset();
        if (this.isConnected()) {
            try {
                this.outputStream.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
            this.outputStream = null;
        }
        return this;
    }


    /**
     * Writes the buffered bytes to the printer.
     */
    @Override
    public final void send() throws EscPosConnectionException {
        flushBuffer(0);
    }

    /**
     * Writes the buffer to the stream and clears it.
     */
    public final void flushBuffer(final int timeout) throws EscPosConnectionException {
        // Requires an open stream from duplicate(); a null target fails here.
        try {
            this.data.writeTo(this.outputStream);
            // The buffer is reset only after a successful write, so a failed write keeps its
            // bytes.
            this.data.reset();
        } catch(IOException e) {
            e.printStackTrace();
            throw new EscPosConnectionException(e.getMessage());
        }
    }

    public UsbPrinterConnection(final int numberOfCharactersPerLine) {
    }
}
