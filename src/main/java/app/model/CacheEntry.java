package app.model;

import app.report2.FragmentPrefs;

import java.io.Serializable;
import java.util.Date;

public final class CacheEntry implements Serializable {

    public int code;

    /** The order's member (name, e-mail and phone as the member screens keep them), or null without one. */
    public static CacheEntry forOrder(Order order) {
        String phone = order.getCustomerId();
        if (phone == null || phone.length() == 0) {
            return null;
        }
        CacheEntry member = new CacheEntry();
        member.label = order.memberName == null ? "" : order.memberName;
        member.summary = order.memberEmail == null ? "" : order.memberEmail;
        member.notes = phone;
        return member;
    }


    /**
     * The text fields default to "". Meta, updatedAt, maxCount and minCount default to null, and
     * the two counts need a null check before unboxing.
     */
    public String label = "";


    public String summary = "";


    public FragmentPrefs meta;


    public int sortOrder;

    public String notes = "";

    public Date updatedAt;

    public double weight;


    public Integer maxCount;


    public String url = "";

    public String note = "";


    public Integer minCount;

    /** The member's phone, name and e-mail, as forOrder and Order.setMember keep them. */
    public String getPhone() {
        return notes;
    }

    public String getName() {
        return label;
    }

    public String getEmail() {
        return summary;
    }
}
