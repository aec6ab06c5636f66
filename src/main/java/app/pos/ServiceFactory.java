/*
 * Supplies one object per call, with the kind fixed at construction choosing which object it is.
 * Kind 0 gives the default Realm, which OrderRepository uses for its lazy Realm. Kind 1 gives an
 * OkHttpClient. Kind 2 gives a TemplateConfig with "dateFormat" and "required" filters, and any
 * kind above 6 gives one with only "dateFormat". Kind 3 gives null, kinds 4 and 5 give a new
 * NfcBalance, and kind 6 gives Unit. Every call builds a new object, so sharing depends on the
 * caller wrapping the supplier, as the lazy wrapper in OrderRepository does.
 */
package app.pos;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import korlibs.template.Filter;
import korlibs.template.TemplateConfig;

import app.report.DateFormatCoroutine;
import app.report.OrderDetailsLambda;


import tormevel.id.android.activities.nfc.CheckBalanceActivity;
import tormevel.id.android.activities.nfc.TopUpBalanceTapActivity;

import io.realm.Realm;

import okhttp3.OkHttpClient;

public final class ServiceFactory implements Function0 {
    public final int kind;

    public ServiceFactory(int i) {
        this.kind = i;
    }

    // The kind selects which object this supplier creates.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Each getDefaultInstance call opens a reference that needs a matching close, and
                // the default Realm configuration must already be set up.
                Realm realm = Realm.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                return realm;
            case 1:
                return new OkHttpClient();
            case 2:
                TemplateConfig linkRequestParams = new TemplateConfig();
                linkRequestParams.register(new Filter("dateFormat", new DateFormatCoroutine(2, null)));
                linkRequestParams.register(new Filter("required", new OrderDetailsLambda(2, null)));
                return linkRequestParams;
            case 3:
                return null;
            case 4:
                int i = CheckBalanceActivity.defaultCode;
                return new NfcBalance();
            case 5:
                int i2 = TopUpBalanceTapActivity.defaultCode;
                return new NfcBalance();
            case 6:
                return Unit.INSTANCE;
            default:
                TemplateConfig linkRequestParams2 = new TemplateConfig();
                linkRequestParams2.register(new Filter("dateFormat", new DateFormatCoroutine(2, null)));
                return linkRequestParams2;
        }
    }
}
