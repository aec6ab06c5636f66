package app.printer2;

/** Where a print job stands in the print service's queue. Stored in Room by ordinal. */
public enum PrintJobStatus {
    QUEUED,
    PROCESSING,
    FINISHED,
    ERROR
}
