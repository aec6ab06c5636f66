/*
 * Builds and checks the SQLite schema of the Room database at version 8. createAllTables issues
 * every CREATE statement, dropAllTables removes the tables named in TABLES, onOpen turns on
 * foreign keys before handing the connection on, and onValidateSchema only checks that each table
 * in TABLES exists. TABLES is the one list that both dropping and validating use, so a new table
 * must be added there as well as to createAllTables.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import tormevel.id.android.models.room.POSDatabase_Impl;

/**
 * The open-helper delegate of POSDatabase: creates, drops and opens the version-8 schema (the
 * tables of POSDatabase_Impl's tracker, as the migrations leave them).
 */
public final class SchemaCallback extends RoomOpenHelper.Delegate {
    /**
     * room_master_table is not listed, so dropping leaves it in place and validation does not look
     * for it.
     */
    public static final String[] TABLES = {"store", "store_table", "Printer", "banner", "PrintJob", "PrintOperation", "PrintingRouteByDocType", "PrintingRouteByGroup", "rooms", "room_tables", "table_types", "shifts", "orders", "items", "products", "variants"};

    public final POSDatabase_Impl database;

    public SchemaCallback(POSDatabase_Impl database) {
        // The schema version this delegate describes, handed to Room's open helper.
        super(8);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so running createAllTables over tables that already
        // exist leaves them and their rows as they are.
        db.execSQL("CREATE TABLE IF NOT EXISTS `store` (`id` INTEGER PRIMARY KEY NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `store_table` (`id` INTEGER PRIMARY KEY NOT NULL)");
        // Rows inserted without qr_code_size get 256 from the column default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Printer` (`address` TEXT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `paper_width` INTEGER NOT NULL, `qr_code_size` INTEGER NOT NULL DEFAULT 256)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `banner` (`id` INTEGER PRIMARY KEY, `server_id` INTEGER, `position` INTEGER, `image_url` TEXT)");
        // server_id may be NULL. SQLite's unique index allows many NULL rows but at most one row
        // for each non-null server id.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS idx_banner_server_id ON banner (server_id)");
        // ON DELETE CASCADE chains: deleting a Printer deletes its print jobs and its routes, and
        // each deleted job deletes its operations. This happens only on a connection where onOpen
        // has enabled foreign keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PrintJob` (`name` TEXT NOT NULL, `printerID` INTEGER NOT NULL, `created` INTEGER NOT NULL, `status` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`printerID`) REFERENCES `Printer`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_PrintJob_printerID` ON `PrintJob` (`printerID`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PrintOperation` (`index` INTEGER NOT NULL, `content` TEXT NOT NULL, `type` INTEGER NOT NULL, `jobID` INTEGER NOT NULL, `alignment` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`jobID`) REFERENCES `PrintJob`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_PrintOperation_jobID` ON `PrintOperation` (`jobID`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PrintingRouteByDocType` (`docType` INTEGER NOT NULL, `printerID` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`printerID`) REFERENCES `Printer`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PrintingRouteByGroup` (`groupID` INTEGER NOT NULL, `printerID` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`printerID`) REFERENCES `Printer`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `rooms` (`id` INTEGER PRIMARY KEY NOT NULL, `name` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `layout` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_types` (`id` INTEGER PRIMARY KEY NOT NULL, `name` TEXT NOT NULL, `minimum_pax` INTEGER NOT NULL, `maximum_pax` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `image` TEXT)");
        // Deleting a room or a table type deletes the tables that point at it. A table with a NULL
        // type_id has no type to check against.
        db.execSQL("CREATE TABLE IF NOT EXISTS `room_tables` (`id` INTEGER NOT NULL, `number` TEXT NOT NULL, `type_id` INTEGER, `room_id` INTEGER NOT NULL, `x_position` INTEGER, `y_position` INTEGER, `is_active` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`room_id`) REFERENCES `rooms`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `table_types`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `shifts` (`shift_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `started_at` INTEGER NOT NULL, `ended_at` INTEGER, `started_by` TEXT NOT NULL, `ended_by` TEXT, `starting_cash_position` INTEGER NOT NULL, `ending_cash_position` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_shifts_shift_id` ON `shifts` (`shift_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`number` TEXT NOT NULL, `order_id` INTEGER NOT NULL, `notes` TEXT, `pax` INTEGER, `sequence_number` TEXT, `type` INTEGER NOT NULL, `channel` INTEGER NOT NULL, `status` INTEGER NOT NULL, `created` INTEGER NOT NULL, `store_code` TEXT NOT NULL, `table_number` TEXT NOT NULL, `employee_code` TEXT NOT NULL, `last_updated` INTEGER NOT NULL, `revision_number` TEXT NOT NULL, `member_phone` TEXT, `member_name` TEXT, `member_email` TEXT, PRIMARY KEY(`number`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_orders_created` ON `orders` (`created`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_orders_number` ON `orders` (`number`)");
        // items reference orders by order_id, not by the primary key number. SQLite requires such
        // a parent column to carry a unique index, and this is that index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_orders_order_id` ON `orders` (`order_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `items` (`item_id` TEXT NOT NULL, `order_id` INTEGER NOT NULL, `notes` TEXT, `quantity` INTEGER NOT NULL, `status` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `deleted_by` TEXT, PRIMARY KEY(`item_id`), FOREIGN KEY(`order_id`) REFERENCES `orders`(`order_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_items_item_id` ON `items` (`item_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_items_order_id` ON `items` (`order_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`product_id` INTEGER NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`product_id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_products_product_id` ON `products` (`product_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_products_code` ON `products` (`code`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `variants` (`variant_id` INTEGER NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `product_id` INTEGER NOT NULL, PRIMARY KEY(`variant_id`), FOREIGN KEY(`product_id`) REFERENCES `products`(`product_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_variants_variant_id` ON `variants` (`variant_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_variants_code` ON `variants` (`code`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_variants_product_id` ON `variants` (`product_id`)");
        // Room's bookkeeping table: INSERT OR REPLACE keeps a single row, id 42, holding the
        // schema identity hash, and overwrites it on each run.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fb45e2c3200f21329420515208d978a2')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets a drop pass over tables that were never created.
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    /**
     * No seed rows are written after creation.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        db.execSQL("PRAGMA foreign_keys = ON");
        database.opened(db);
    }

    /** Valid when every table of the schema is there. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            // Only the table's name is checked in sqlite_master, not its columns or indexes, so a
            // table with an outdated layout still passes.
            android.database.Cursor cursor = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", new Object[]{table});
            try {
                if (!cursor.moveToFirst()) {
                    // Stops at the first missing table in TABLES order. With no shifts table the
                    // result is (false, "shifts is missing"), even if later tables are missing
                    // too.
                    return new RoomOpenHelper.ValidationResult(false, table + " is missing");
                }
            } finally {
                // The finally block also closes the cursor on the early return.
                cursor.close();
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
