package app.pos;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import template.LinkRequestParams;
import app.template.OrderModificationColumnInfo;

import app.report.DateFormatCoroutine;
import app.report.OrderDetailsLambda;

import app.report2.DateFormatter;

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
                Realm realm = Realm.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                return realm;
            case 1:
                return new OkHttpClient();
            case 2:
                LinkRequestParams linkRequestParams = new LinkRequestParams();
                linkRequestParams.add(new OrderModificationColumnInfo("dateFormat", new DateFormatCoroutine(2, null)));
                linkRequestParams.add(new OrderModificationColumnInfo("required", new OrderDetailsLambda(2, null)));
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
                LinkRequestParams linkRequestParams2 = new LinkRequestParams();
                linkRequestParams2.add(new OrderModificationColumnInfo("dateFormat", new DateFormatter(2, null)));
                return linkRequestParams2;
        }
    }
}
