package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmResults;

/** Printer (schema Printer): hardware id, name, type, status, paper width and address; jobs are its print jobs. */
public class Voucher2 extends RealmObject {
    public String hardwareID;
    public String name;
    public int typeValue;
    public int statusValue;
    public int paperWidth;
    public String ipAddress;
    public RealmResults<Order3> jobs;

    public Voucher2() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).u0();
        }
    }

    public String getHardwareID() {
        return this.hardwareID;
    }

    public void setHardwareID(String value) {
        this.hardwareID = value;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public int getTypeValue() {
        return this.typeValue;
    }

    public void setTypeValue(int value) {
        this.typeValue = value;
    }

    public int getStatusValue() {
        return this.statusValue;
    }

    public void setStatusValue(int value) {
        this.statusValue = value;
    }

    public int getPaperWidth() {
        return this.paperWidth;
    }

    public void setPaperWidth(int value) {
        this.paperWidth = value;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    public RealmResults<Order3> getJobs() {
        return this.jobs;
    }

    // Under the names the module mediator's inline copy and insert read (io.realm.DefaultRealmModuleMediator): the columns of Printer (its hardware id); it has no description, dates, counts, documents or values.
    public String getId() {
        return hardwareID;
    }
    public String getDescription() {
        return null;
    }
    public java.util.Date getStartDate() {
        return null;
    }
    public java.util.Date getEndDate() {
        return null;
    }
    public long getCount() {
        return 0;
    }
    public long getLimit() {
        return 0;
    }
    public io.realm.RealmList getDocuments() {
        return null;
    }
    public Double getValue() {
        return null;
    }
    public Double getMinValue() {
        return null;
    }
    public Double getMaxValue() {
        return null;
    }
}
