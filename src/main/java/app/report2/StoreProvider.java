/*
 * Function0 for ReportPrinter whose invoke returns a value chosen by kind. The values are the Room
 * database or one of its DAOs, receipt logo, header, footer and display options from the
 * "preferences" file, the current employee from Realm, a terminal config, and service charge and
 * tax settings. Each call reads afresh. The DAO kinds go through reportPrinter.database rather
 * than the pool.
 */
package app.report2;

import android.content.Context;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.BitmapFactory;

import app.database.ViewHelpers;
import app.model.Employee;
import app.model.TerminalConfig;
import tormevel.id.android.models.room.POSDatabase;

import io.realm.RealmQuery;

import java.util.Iterator;

public final class StoreProvider implements Function0 {
    public final int kind;
    public final ReportPrinter scope;

    public StoreProvider(ReportPrinter reportPrinter, int i) {
        this.kind = i;
        this.scope = reportPrinter;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ReportPrinter reportPrinter = this.scope;
        switch (i) {
            case 0:
                return POSDatabase.pool.getInstance(reportPrinter.context);
            case 1:
                return ((POSDatabase) reportPrinter.database.getValue()).getRoomDao();
            case 2:
                return ((POSDatabase) reportPrinter.database.getValue()).getShiftDao();
            case 3:
                String path = reportPrinter.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("receiptLogoPath", "");
                Intrinsics.checkNotNull(path);
                // An empty path yields null without decoding. decodeFile also returns null when
                // the file cannot be decoded, so callers must allow a null logo.
                return path.length() > 0 ? BitmapFactory.decodeFile(path) : null;
            case 4:
                String header = reportPrinter.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("receiptHeader", "");
                Intrinsics.checkNotNull(header);
                return header;
            case 5:
                String footer = reportPrinter.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("receiptFooter", "");
                Intrinsics.checkNotNull(footer);
                return footer;
            case 6:
                int serviceChargeId = reportPrinter.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getInt("receiptServiceCharge", 0);
                ServiceChargeDisplay matches = null;
                // The first entry whose value matches wins. An unmatched or unset setting falls
                // back to SHOW_VALUE_AND_PERCENTAGE.
                Iterator iterator = ServiceChargeDisplay.entries.iterator();
                while (iterator.hasNext()) {
                    Object nextItem = iterator.next();
                    if (((ServiceChargeDisplay) nextItem).value == serviceChargeId) {
                        matches = (ServiceChargeDisplay) nextItem;
                        break;
                    }
                }
                if (matches == null) {
                    matches = ServiceChargeDisplay.SHOW_VALUE_AND_PERCENTAGE;
                }
                return matches;
            case 7:
                int phoneNumPref = reportPrinter.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getInt("receiptPhoneNumberDisplay", 0);
                PhoneNumberDisplay match = null;
                // Same first-match search, falling back to FULL.
                Iterator iterator2 = PhoneNumberDisplay.entries.iterator();
                while (iterator2.hasNext()) {
                    Object nextItem = iterator2.next();
                    if (((PhoneNumberDisplay) nextItem).value == phoneNumPref) {
                        match = (PhoneNumberDisplay) nextItem;
                        break;
                    }
                }
                if (match == null) {
                    match = PhoneNumberDisplay.FULL;
                }
                return match;
            case 8:
                String storeCode = reportPrinter.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("storeCode", "");
                Intrinsics.checkNotNull(storeCode);
                return storeCode;
            case 9:
                String employeeCode = reportPrinter.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("employeeCode", "");
                // Queries Employee rows filtered by code equal to the stored employeeCode.
                // findFirst returns null when none matches, so this kind may return null.
                RealmQuery query = ViewHelpers.queryAll(Employee.class, employeeCode, "getDefaultInstance(...)");
                query.equalTo("code", employeeCode);
                return (Employee) query.findFirst();
            case 10:
                // A new TerminalConfig over new SharedPrefs on every call.
                return new TerminalConfig(new SharedPrefs(reportPrinter.context));
            case 11:
                return StoreSessionHelper.getServiceChargePercentage(reportPrinter.context);
            case 12:
                return StoreSessionHelper.getTaxPercentage(reportPrinter.context);
            case 13:
                String taxDisplay = reportPrinter.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("taxDisplay", "");
                Intrinsics.checkNotNull(taxDisplay);
                // An empty stored label gives "Tax". A stored "VAT" comes back unchanged.
                return taxDisplay.length() == 0 ? "Tax" : taxDisplay;
            case 14:
                return ((POSDatabase) reportPrinter.database.getValue()).getTableDao();
            // Every other kind, including negatives and values above 14, returns the
            // print-operation DAO.
            default:
                return ((POSDatabase) reportPrinter.database.getValue()).getPrintOperationDao();
        }
    }
}
