// Stand-in for the Sunmi printerx SDK (not served): the built-in printer's cash drawer, which counts its openings.
package com.sunmi.printerx.api;

public class CashDrawerApi {
    private int opened;

    public void open(PrintResult result) {
        synchronized (this) {
            opened++;
        }
        if (result != null) result.onResult(0, "success");
    }

    public synchronized int getOpenCount() {
        return opened;
    }
}
