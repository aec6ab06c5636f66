package app.model;

/**
 * Status of an upload task (UploadTask.statusValue): 1 waits to be sent (UploadWorker picks these), 2 is
 * sent (OrderCallback), 3 is given up (StatusTransaction, ErrorTransaction).
 */
public enum UploadStatus {
    PENDING(1),
    SUCCESS(2),
    FAILED(3);

    public final int code;

    UploadStatus(int code) {
        this.code = code;
    }
}
