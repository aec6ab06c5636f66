package app.model;

/**
 * What an upload task reports (UploadTask.typeValue, the task's retries field): the task builder picks
 * its endpoint by it, the upload list shows its name.
 */
public enum UploadType {
    StartShift(1),
    EndShift(2),
    AdjustPointsBalance(3),
    CancelRedemption(4),
    AcceptOrder(5),
    RejectOrder(6),
    CompleteOrder(7),
    MarkOrderInDelivery(8);

    public final int code;

    UploadType(int code) {
        this.code = code;
    }
}
