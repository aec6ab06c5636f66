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
}
