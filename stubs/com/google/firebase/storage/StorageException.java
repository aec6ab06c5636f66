// Stand-in for Firebase Storage's StorageException (library not served): why an upload failed.
package com.google.firebase.storage;

public class StorageException extends Exception {
    StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
