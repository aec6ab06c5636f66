package app.model;

import java.util.Arrays;
import java.util.List;

/** Kitchen preparation status of an order (Order.preparationStatusValue); the codes are a guess, the code names only COMPLETE. */
public enum PreparationStatus {
    PENDING(0),
    PREPARING(1),
    COMPLETE(2);

    public final int value;

    PreparationStatus(int value) {
        this.value = value;
    }

    public static final List<PreparationStatus> entries = Arrays.asList(values());
}
