package app.printer.usb;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import app.printer.PrinterConnection;

import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A printer connection class.
 */
public final class UsbPrinterConnection extends PrinterConnection {

    public UsbManager usbManager;
    public UsbDevice usbDevice;

    /**
     * Opens the USB output stream unless already connected.
     *
     * @return this connection, to chain methods.
     */
    @Override
    public final PrinterConnection duplicate() throws EscPosConnectionException {
        if (!this.isConnected()) {
            try {
                this.target = new UsbOutputStream(this.usbManager, this.usbDevice);
                // A fresh connection starts with an empty buffer, so bytes queued before
                // connecting are discarded.
                this.buffer = new byte[0];
            } catch(IOException e) {
                e.printStackTrace();
                // Clearing target means a failed open leaves no stream behind; the IOException
                // details only reach the log.
                this.target = null;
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
    public final PrinterConnection cloneConfig() {
        // The buffer is cleared even when not connected, and a failed close is only logged before
        // the stream is dropped.
        this.buffer = new byte[0];
        if (this.isConnected()) {
            try {
                ((OutputStream) this.target).close();
            } catch(IOException e) {
                e.printStackTrace();
            }
            this.target = null;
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
    @Override
    public final void flushBuffer(final int timeout) throws EscPosConnectionException {
        // Requires an open stream from duplicate(); a null target fails here.
        try {
            ((OutputStream) this.target).write((byte[]) this.buffer);
            // The buffer is reset only after a successful write, so a failed write keeps its
            // bytes.
            this.buffer = new byte[0];
        } catch(IOException e) {
            e.printStackTrace();
            throw new EscPosConnectionException(e.getMessage());
        }
    }

    public UsbPrinterConnection(final int numberOfCharactersPerLine) {
        super(numberOfCharactersPerLine);
    }
}
