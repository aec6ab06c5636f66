/*
 * Stores a customer's email, phone, name, birthday and verified flag as a Realm record with plain
 * accessors. The constructor starts phone and name as empty strings, while email and birthday stay
 * null and verified stays false.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import java.util.Date;

public class CustomerProfile extends RealmObject {
    public String email;

    public String phone;

    public String name;

    public Date birthday;

    public boolean verified;

    public CustomerProfile() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The defaults go through the setters after the proxy check, so a proxy instance receives
        // them through its own accessors.
        setPhone("");
        setName("");
    }

    public String getPhone() {
        return this.phone;
    }

    public boolean isVerified() {
        return this.verified;
    }

    public void setVerified(boolean z) {
        this.verified = z;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String str) {
        this.name = str;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String str) {
        this.email = str;
    }

    public Date getBirthday() {
        return this.birthday;
    }

    public void setBirthday(Date date) {
        this.birthday = date;
    }

    public void setPhone(String str) {
        this.phone = str;
    }

}
