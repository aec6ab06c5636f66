// Stand-in for the Sunmi printerx SDK (not served): the result of a printer call.
package com.sunmi.printerx.api;

public abstract class PrintResult {
    public abstract void onResult(int resultCode, String message);
}
