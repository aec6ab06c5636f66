// Stand-in for the ZKTeco fingerprint reader (a USB device; vendor jar, not served). A finger laid on
// the reader is an 8-bit greyscale image file (binary PGM, "P5") put in its folder; each capture
// reads the oldest such file, deletes it and hands its pixels to the capture listener.
package com.zkteco.android.biometric.module.fingerprintreader;

import com.zkteco.android.biometric.module.fingerprintreader.exception.FingerprintException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

/**
 * A reader emulated on a folder: unlike the ZKTeco SDK, every index argument is ignored, so one
 * sensor object stands for one reader.
 */
public class FingerprintSensor {
    /** The one reader: the sensor that opened it last; an earlier one's capture stops then. */
    private static volatile FingerprintSensor owner;
    private final File folder;
    private FingerprintCaptureListener listener;
    private Thread captureThread;
    private volatile boolean open;
    private volatile int imageWidth;
    private volatile int imageHeight;

    public FingerprintSensor(File folder) {
        this.folder = folder;
    }

    public void open(int index) throws FingerprintException {
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new FingerprintException("Failed to open fingerprint device");
        }
        open = true;
        synchronized (FingerprintSensor.class) {
            owner = this;
        }
    }

    /**
     * Only opens; unlike the SDK call, nothing is rebooted.
     */
    public void openAndReboot(int index) throws FingerprintException {
        open(index);
    }

    public void close(int index) throws FingerprintException {
        stopCapture(index);
        open = false;
    }

    public void setFingerprintCaptureListener(int index, FingerprintCaptureListener listener) {
        this.listener = listener;
    }

    public synchronized void startCapture(int index) throws FingerprintException {
        if (!open) {
            throw new FingerprintException("Fingerprint device is not open");
        }
        if (captureThread != null) {
            return;
        }
        captureThread = new Thread(this::captureLoop, "fingerprint-capture");
        captureThread.setDaemon(true);
        captureThread.start();
    }

    public synchronized void stopCapture(int index) throws FingerprintException {
        if (captureThread != null) {
            captureThread.interrupt();
            captureThread = null;
        }
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    /** Takes the oldest image in the folder, or returns false when none is there. */
    private static synchronized boolean captureOnce(FingerprintSensor sensor) {
        return owner == sensor && sensor.takeImage();
    }

    private boolean takeImage() {
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".pgm"));
        if (files == null || files.length == 0) {
            return false;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).thenComparing(File::getName));
        FingerprintCaptureListener target = listener;
        try {
            byte[] pixels = readPgm(Files.readAllBytes(files[0].toPath()));
            Files.delete(files[0].toPath());
            // Unlike the SDK, no template is then extracted, so extractOK and extractError are
            // never called.
            if (target != null) {
                target.captureOK(pixels);
            }
        } catch (IOException e) {
            files[0].delete();
            if (target != null) {
                target.captureError(new FingerprintException(e.getMessage()));
            }
        }
        return true;
    }

    private void captureLoop() {
        while (!Thread.currentThread().isInterrupted() && owner == this) {
            if (!captureOnce(this)) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    // Binary PGM: "P5", width, height, max grey value, then one byte a pixel.
    private byte[] readPgm(byte[] data) throws IOException {
        int[] header = new int[3];
        int pos = 2;
        if (data.length < 2 || data[0] != 'P' || data[1] != '5') {
            throw new IOException("Not a fingerprint image (binary PGM)");
        }
        for (int i = 0; i < 3; i++) {
            while (pos < data.length && (Character.isWhitespace(data[pos]) || data[pos] == '#')) {
                if (data[pos] == '#') {
                    while (pos < data.length && data[pos] != '\n') {
                        pos++;
                    }
                }
                pos++;
            }
            ByteArrayOutputStream digits = new ByteArrayOutputStream();
            while (pos < data.length && Character.isDigit(data[pos])) {
                digits.write(data[pos++]);
            }
            header[i] = Integer.parseInt(digits.toString());
        }
        pos++;
        int size = header[0] * header[1];
        if (data.length - pos < size) {
            throw new IOException("Fingerprint image is cut short");
        }
        imageWidth = header[0];
        imageHeight = header[1];
        return Arrays.copyOfRange(data, pos, pos + size);
    }
}
