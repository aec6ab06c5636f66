/*
 * Collects an ordered list of print operations (text, images and paper cuts) for one printer,
 * along with the job's name, creation time and status. Each add method appends a PrintOperation
 * whose index is the current list size and whose jobId is copied from this job at that moment.
 * jobId must therefore be assigned before operations are added, or those operations keep the
 * default 0. Equality and hashing ignore jobId and the operations list.
 */
package app.printer2;

import android.graphics.Bitmap;
import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;

public final class PrintJob {

    /**
     * No constructor sets this field, so it stays 0 until it is assigned.
     */
    public int jobId;
    public final String name;
    public final int printerId;
    public final Date created;

    /**
     * Not final, so the status can change after construction; equals and hashCode read its current
     * value, so changing it also changes the hash.
     */
    public PrintJobStatus status;
    public final ArrayList<PrintOperation> operations;

    public PrintJob(String name, int printerId) {
        // A new job defaults to the current time and QUEUED status.
        this(name, printerId, new Date(), PrintJobStatus.QUEUED);
    }

    public PrintJob(String name, int printerId, Date created, PrintJobStatus status) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(created, "created");
        Intrinsics.checkNotNullParameter(status, "status");

        this.name = name;
        this.printerId = printerId;
        this.created = created;
        this.status = status;
        operations = new ArrayList<>();
    }

    /**
     * Static form that always uses LEFT alignment; the instance overload delegates here.
     */
    public static void addLeftText(PrintJob printJob, String content) {
        printJob.addText(content, Alignment.LEFT);
    }

    public final void addLeftText(String content) {
        addLeftText(this, content);
    }

    public final void addImage(Bitmap image) {
        Alignment alignment = Alignment.CENTER;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        // Quality 100 is JPEG's highest setting; the bytes are then Base64-encoded so the image
        // can travel as the operation's string content, always centred.
        image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

        byte[] imageBytes = outputStream.toByteArray();

        // The index is the list size before the add, so operations are numbered 0, 1, 2… in
        // insertion order; for example, addText followed by addCut gives indices 0 and 1.
        operations.add(new PrintOperation(operations.size(), Base64.encodeToString(imageBytes, Base64.DEFAULT),
                OperationType.IMAGE, jobId, alignment));
    }

    public final void addText(String content, Alignment alignment) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(alignment, "alignment");

        operations.add(new PrintOperation(operations.size(), content, OperationType.TEXT,
                jobId, alignment));
    }

    public final void addCut() {
        // A cut uses the short constructor, which gives it empty content and LEFT alignment.
        operations.add(new PrintOperation(operations.size(), OperationType.CUT_FEED, jobId));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PrintJob)) {
            return false;
        } else {
            PrintJob printJob = (PrintJob) other;

            // jobId and operations are not compared, so two jobs with different contents can still
            // be equal.
            if (!Intrinsics.areEqual(name, printJob.name)) {
                return false;
            } else if (printerId != printJob.printerId) {
                return false;
            } else if (!Intrinsics.areEqual(created, printJob.created)) {
                return false;
            } else if (status != printJob.status) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return status.hashCode() +
                ((created.hashCode() + (name.hashCode() * 31 + Integer.hashCode(printerId)) * 31) * 31);
    }

    @Override
    public final String toString() {
        PrintJobStatus status = this.status;

        return "PrintJob(name=" + name + ", printerID=" + printerId + ", created=" + created +
                ", status=" + status + ")";
    }
}
