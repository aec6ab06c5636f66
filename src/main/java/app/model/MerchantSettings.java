/*
 * Holds a merchant's id, name, code, currency, stamp goal and maximum stamps as a Realm record.
 * getName and getUrl read the name and the code through their getters. The constructor sets empty
 * strings for the three text fields and a stamp goal of 1, while merchantId and maxStamps start at
 * 0.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class MerchantSettings extends RealmObject {

    public int merchantId;

    public String merchantName;

    public String merchantCode;

    public int maxStamps;

    public String currency;

    public int stampGoal;

    public MerchantSettings() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setMerchantName("");
        setMerchantCode("");
        setCurrency("");
        // Only the goal gets a non-zero default; maxStamps stays 0, and no relation between the
        // two is enforced here.
        setStampGoal(1);
    }

    public int getMerchantId() {
        return this.merchantId;
    }

    public void setMerchantId(int n) {
        this.merchantId = n;
    }

    public String getMerchantName() {
        return this.merchantName;
    }

    public void setMerchantName(String str) {
        this.merchantName = str;
    }

    public String getMerchantCode() {
        return this.merchantCode;
    }

    public void setMerchantCode(String str) {
        this.merchantCode = str;
    }

    public String getCurrency() {
        return this.currency;
    }

    public void setCurrency(String str) {
        this.currency = str;
    }

    public int getStampGoal() {
        return this.stampGoal;
    }

    public void setStampGoal(int n) {
        this.stampGoal = n;
    }

    public int getMaxStamps() {
        return this.maxStamps;
    }

    public void setMaxStamps(int n) {
        this.maxStamps = n;
    }

    // A link's name and url are the CustomLink schema's "text" and "url" (merchantName, merchantCode).
    public String getName() {
        // Reads through the getter rather than the field, so a proxy's override of getMerchantName
        // is used.
        return getMerchantName();
    }

    public String getUrl() {
        return getMerchantCode();
    }
}
