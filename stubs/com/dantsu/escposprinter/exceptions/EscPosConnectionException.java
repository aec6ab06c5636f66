// Stand-in for the ESC/POS printer library (not served): the exception a printer connection throws.
package com.dantsu.escposprinter.exceptions;

public class EscPosConnectionException extends Exception {
    public EscPosConnectionException(String message) {
        super(message);
    }
}
