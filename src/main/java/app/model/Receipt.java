/*
 * Realm row with a reference, cashier, terminal and memo strings, an issue date, three int
 * amounts, an optional ratio and a voided flag, plus a static query for every stored row.
 */
package app.model;

import io.realm.RealmObject;

import java.util.Date;

public class Receipt extends RealmObject{
    /** Every stored voucher. */
    public static io.realm.RealmResults<Receipt> allVouchers() {
        // Opens the default Realm on the calling thread. The returned live results belong to that
        // instance and its thread, and are empty rather than null when nothing is stored.
        return io.realm.Realm.getDefaultInstance().where(Receipt.class).findAll();
    }

    public String reference;
    public String cashier;
    public String terminal;
    public String memo;
    public Date issuedAt;
    public int total;
    public int taxes;
    public int points;
    public Double ratio;
    public boolean voided;

    public Receipt(){
        // Only reference gets a default (empty). The date, the other strings and ratio start null,
        // the ints 0, and voided false.
        setReference("");
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public Date getIssuedAt() {
        return issuedAt;
    }

    public String getMemo() {
        return memo;
    }

    public boolean isVoided() {
        return voided;
    }

    public String getCashier() {
        return cashier;
    }

    public int getTaxes() {
        return taxes;
    }

    public int getPoints() {
        return points;
    }

    public String getTerminal() {
        return terminal;
    }

    public Double getRatio() {
        return ratio;
    }

    public void setIssuedAt(Date issuedAt) {
        this.issuedAt = issuedAt;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setVoided(boolean voided) {
        this.voided = voided;
    }

    public void setCashier(String cashier) {
        this.cashier = cashier;
    }

    public void setTaxes(int taxes) {
        this.taxes = taxes;
    }

    public int getTotal() {
        return total;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }

    public String getReference() {
        return reference;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
