package app.model;

import java.util.Date;

/** One entry of a member's stamp history (the "activities" of the member detail answer). */
public final class StampEvent {
    public Date date;
    public int typeCode;
    public String location;
    public int stamps;
    public String rewardName;
    public int balance;
}
