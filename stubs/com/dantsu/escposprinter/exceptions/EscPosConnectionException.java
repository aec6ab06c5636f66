// Stand-in for the ESC/POS printer library (not served): the exception a printer connection throws
// (unchecked: the app's callers, compiled from Kotlin, neither catch nor declare it).
package com.dantsu.escposprinter.exceptions;

public class EscPosConnectionException extends RuntimeException {
    public EscPosConnectionException(String message) {
        super(message);
    }
}
