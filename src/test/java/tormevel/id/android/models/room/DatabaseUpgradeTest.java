/*
 * Writes a version 1 pos_database by hand with raw SQL, holding one printer, then runs
 * App.onCreate so that Room opens and upgrades it. The test reads the printer back through
 * PrinterDao and checks both its fields and the database version 8.
 */
package tormevel.id.android.models.room;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import app.callbacks2.PrinterDao;
import app.printer2.Printer2;
import app.printer2.PrinterType;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import tormevel.id.android.AppRunner;
import tormevel.id.android.core.App;

/** The app's start over the Room database that its first version left: migrated to version 8, its printers kept. */
@RunWith(AppRunner.class)
public class DatabaseUpgradeTest {
    @After
    public void closeDatabase() {
        // The shared instance is closed and cleared so the next open builds a new database object.
        if (POSDatabase.sharedInstance != null) POSDatabase.sharedInstance.close();
        POSDatabase.sharedInstance = null;
    }

    @Test
    public void printersAreKeptWhenTheAppUpdatesFromItsFirstDatabase() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Closing the database before deleteDatabase leaves no connection on the file that is
        // removed.
        closeDatabase();
        app.deleteDatabase("pos_database");
        SQLiteDatabase first = app.openOrCreateDatabase("pos_database", 0, null);
        first.execSQL("CREATE TABLE `store` (`id` INTEGER PRIMARY KEY NOT NULL)");
        first.execSQL("CREATE TABLE `store_table` (`id` INTEGER PRIMARY KEY NOT NULL)");
        first.execSQL("CREATE TABLE `Printer` (`address` TEXT NOT NULL, `name` TEXT NOT NULL, `_type` INTEGER NOT NULL,"
                + " `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `paper_width` INTEGER NOT NULL)");
        // The printer type is stored as the enum's ordinal.
        first.execSQL("INSERT INTO `Printer` (`address`, `name`, `_type`, `paper_width`) VALUES ('127.0.0.2', 'Bar', "
                + PrinterType.GENERIC_NETWORK.ordinal() + ", 58)");
        // setVersion writes SQLite's user_version, which Room reads as the version to upgrade
        // from.
        first.setVersion(1);
        first.close();

        app.onCreate();

        PrinterDao printers = POSDatabase.pool.getInstance(app).getTableDao();
        // runBlocking lets Java call the suspend DAO method, passing the continuation it supplies.
        Printer2 bar = (Printer2) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> printers.getPrinterByName("Bar", continuation));
        assertEquals("127.0.0.2", bar.address);
        assertEquals(PrinterType.GENERIC_NETWORK, bar.type);
        assertEquals(58, bar.width);
        // The version 1 table has no column for maxLength, so 256 comes from the upgraded
        // database.
        assertEquals(256, bar.maxLength);
        assertEquals(8, POSDatabase.pool.getInstance(app).getOpenHelper().getReadableDatabase().getVersion());
    }
}
