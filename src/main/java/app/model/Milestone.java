/*
 * A plain data holder with an integer code, a title, a note, a creation date and two nullable
 * Integer ranks, with no behaviour of its own.
 */
package app.model;

import java.util.Date;

public final class Milestone {

    public int code;


    public String title;


    public String note;

    public Integer rank;


    public Date createdAt;


    public Integer priority;
}
