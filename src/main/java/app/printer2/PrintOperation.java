/*
 * Represents one step of a print job: a text, image or cut command with its position in the job,
 * its payload string, the owning job's id and an alignment. Equality, hashing and the string form
 * cover those five fields, but not sequence.
 */
package app.printer2;

import kotlin.jvm.internal.Intrinsics;

public final class PrintOperation {

    /**
     * Neither constructor sets this field, and equals, hashCode and toString leave it out, so it
     * starts at 0.
     */
    public int sequence;
    public final int index;
    public final String content;
    public final OperationType type;
    public final int jobId;
    public final Alignment alignment;

    public PrintOperation(int index, OperationType type, int jobId) {
        // Shorthand for commands that carry no content, such as a cut: content becomes the empty
        // string and alignment becomes LEFT.
        this(index, "", type, jobId, Alignment.LEFT);
    }

    public PrintOperation(int index, String content, OperationType type, int jobId, Alignment alignment) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(alignment, "alignment");

        this.index = index;
        this.content = content;
        this.type = type;
        this.jobId = jobId;
        this.alignment = alignment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PrintOperation)) {
            return false;
        } else {
            PrintOperation operation = (PrintOperation) other;

            if (index != operation.index) return false;
            else if (!Intrinsics.areEqual(content, operation.content)) return false;
            else if (type != operation.type) return false;
            else if (jobId != operation.jobId) return false;
            else if (alignment != operation.alignment) return false;
            else return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines index, content, type, jobId and alignment with multiplier 31, matching the
        // fields that equals checks, so equal operations hash alike.
        return alignment.hashCode() +
                ((type.hashCode() + (Integer.hashCode(index) * 31 + content.hashCode()) * 31) * 31
                        + Integer.hashCode(jobId)) * 31;
    }

    @Override
    public final String toString() {
        return "PrintOperation(index=" + index + ", content=" + content + ", type=" + type +
                ", jobID=" + jobId + ", alignment=" + alignment + ")";
    }
}
