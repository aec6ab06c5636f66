/*
 * Pairs a work spec ID with a prerequisite ID, and construction rejects a null prerequisiteId but
 * not a null workSpecId.
 */
package app.handlers;

import kotlin.jvm.internal.Intrinsics;

public final class Prerequisite {
    public final String workSpecId;
    public final String prerequisiteId;

    public Prerequisite(String workSpecId, String prerequisiteId) {
        Intrinsics.checkNotNullParameter(prerequisiteId, "prerequisiteId");
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }

}
