// Stand-in for the Epson ePOS2 SDK (not served): told of each printer discovery finds.
package com.epson.epos2.discovery;

public interface DiscoveryListener {
    void onDiscovery(DeviceInfo deviceInfo);
}
