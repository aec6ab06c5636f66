package app.model;

import java.util.Date;

/**
 * One entry of a member's stamp history (the "activities" of the member detail answer, read by
 * PromotionHelper.parseStampHistory): its StampEventType code, time, reward name, stamps, store and
 * amount (the balance it set, for a balance update).
 */
public final class StampEvent {
    public int type;
    public Date createdAt;
    public String name;
    public int stamps;
    public String storeDisplayName;
    public int amount;
}
