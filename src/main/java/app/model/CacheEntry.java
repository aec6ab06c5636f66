package app.model;

import app.report2.FragmentPrefs;
import app.user.MemberTemplateLoader;

import java.io.Serializable;
import java.util.Date;

public final class CacheEntry implements Serializable {

    public static final MemberTemplateLoader LIMITS = new MemberTemplateLoader(2);

    public int code;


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
}
