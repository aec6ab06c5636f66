// Stand-in for the Epson ePOS2 SDK (not served): a printer found by discovery.
package com.epson.epos2.discovery;

/**
 * Unlike the SDK's class, it carries no MAC or Bluetooth address.
 */
public class DeviceInfo {
    private final int deviceType;
    private final String target;
    private final String deviceName;
    private final String ipAddress;

    public DeviceInfo(int deviceType, String target, String deviceName, String ipAddress) {
        this.deviceType = deviceType;
        this.target = target;
        this.deviceName = deviceName;
        this.ipAddress = ipAddress;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getTarget() {
        return target;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getIpAddress() {
        return ipAddress;
    }
}
