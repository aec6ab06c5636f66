// Stand-in for the Epson ePOS2 SDK (not served): discovery reports the Epson printers attached to this
// machine, which are those listed in DEVICES (none unless a printer is plugged in there).
package com.epson.epos2.discovery;

import android.content.Context;

import com.epson.epos2.Epos2Exception;

import java.util.ArrayList;
import java.util.List;

public class Discovery {
    public static final List<DeviceInfo> DEVICES = new ArrayList<>();
    private static boolean running;

    public static synchronized void start(Context context, FilterOption filter, DiscoveryListener listener) throws Epos2Exception {
        if (running) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        running = true;
        for (DeviceInfo device : new ArrayList<>(DEVICES)) {
            if (filter.getDeviceType() == 0 || filter.getDeviceType() == device.getDeviceType()) {
                listener.onDiscovery(device);
            }
        }
    }

    public static synchronized void stop() throws Epos2Exception {
        running = false;
    }
}
