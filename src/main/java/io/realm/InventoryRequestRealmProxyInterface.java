/*
 * Declares the getters and setters, over String, int, Date, RealmList and ResponseRecord values,
 * that a proxy of the InventoryRequest model provides.
 */
package io.realm;

import app.model.ResponseRecord;

import java.util.Date;

public interface InventoryRequestRealmProxyInterface {
    void A(String value);

    void E0(ResponseRecord value);

    String L0();

    void S0(String value);

    void Y(int value);

    String Z0();

    void a(Date value);

    Date b();

    void d0(String value);

    void f1(RealmList value);

    void h(int value);

    int i();

    int l();

    String m();

    void n(String value);

    String o0();

    RealmList s();

    void u1(String value);

    String x();

    ResponseRecord z();
}
