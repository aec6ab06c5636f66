// Stand-in for Mobile Vision's CameraSource (the camera is a device): while started it hands its detector a frame of
// whatever code is held in front of it (showCode), one frame per code.
package com.google.android.gms.vision;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraSource {
    private static CameraSource running;
    private static String scene;

    private final Detector<?> detector;
    private final int width;
    private final int height;
    private final boolean autoFocus;

    private CameraSource(Detector<?> detector, int width, int height, boolean autoFocus) {
        this.detector = detector;
        this.width = width;
        this.height = height;
        this.autoFocus = autoFocus;
    }

    /** Holds a printed code in front of the camera; a started camera sees it at once. */
    public static void showCode(String code) {
        CameraSource camera;
        synchronized (CameraSource.class) {
            scene = code;
            camera = running;
        }
        if (camera != null) {
            camera.capture();
        }
    }

    public CameraSource start(SurfaceHolder holder) throws IOException {
        synchronized (CameraSource.class) {
            running = this;
        }
        capture();
        return this;
    }

    public void stop() {
        synchronized (CameraSource.class) {
            if (running == this) {
                running = null;
            }
        }
    }

    public void release() {
        stop();
        detector.release();
    }

    private void capture() {
        String code;
        synchronized (CameraSource.class) {
            code = scene;
            scene = null;
        }
        if (code != null) {
            detector.receiveFrame(new Frame(code));
        }
    }

    public static class Builder {
        private final Detector<?> detector;
        private int width = 1024;
        private int height = 768;
        private boolean autoFocus;

        public Builder(Context context, Detector<?> detector) {
            this.detector = detector;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAutoFocusEnabled(boolean autoFocus) {
            this.autoFocus = autoFocus;
            return this;
        }

        public CameraSource build() {
            return new CameraSource(detector, width, height, autoFocus);
        }
    }
}
