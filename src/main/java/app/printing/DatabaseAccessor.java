/*
 * Supplies one of four database objects for a PrintService, chosen by the index fixed at
 * construction. Index 0 asks POSDatabase.pool for the instance tied to the service. Every other
 * index reads the service's database value, casts it to POSDatabase and returns a DAO from it.
 */
package app.printing;

import kotlin.jvm.functions.Function0;

import tormevel.id.android.models.room.POSDatabase;
import tormevel.id.android.services.PrintService;

public final class DatabaseAccessor implements Function0 {
    public final int index;
    public final PrintService service;

    public DatabaseAccessor(PrintService printService, int i) {
        this.index = i;
        this.service = printService;
    }

    @Override
    public final Object invoke() {
        PrintService printService = this.service;

        // Any index other than 0, 1 or 2, negative ones included, returns the room DAO.
        switch (this.index) {
            case 0:
                int pool = PrintService.companion;
                return POSDatabase.pool.getInstance(printService);
            case 1:
                Object value = printService.database.getValue();
                int tableDao = PrintService.companion;
                return ((POSDatabase) value).getTableDao();
            case 2:
                Object value2 = printService.database.getValue();
                int printOperationDao = PrintService.companion;
                return ((POSDatabase) value2).getPrintOperationDao();
            default:
                Object value3 = printService.database.getValue();
                int roomDao = PrintService.companion;
                return ((POSDatabase) value3).getRoomDao();
        }
    }
}
