/*
 * Runs one Room schema upgrade whose SQL is chosen by the step field, so a single class can cover
 * several version pairs. Room passes the open database to migrate, and the matching case creates
 * tables and indexes, or rebuilds a table by copying rows into a new table and renaming it. Steps
 * 0 to 5 each have their own case, and any other step value runs the default, which adds a column
 * to Printer. Some statements go straight to execSQL and others are passed in groups, in order, to
 * ErrorDialogs.execSql.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.report2.ErrorDialogs;

public final class AppDatabaseMigration extends Migration {
    /**
     * Picks the switch case in migrate. It is independent of the start and end versions given to
     * Migration, so the caller must pair each step with the right versions.
     */
    public final int step;

    public AppDatabaseMigration(int startVersion, int endVersion, int step) {
        super(startVersion, endVersion);
        this.step = step;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        switch (this.step) {
            case 0:
                // server_id is nullable, and SQLite lets a unique index hold several NULL rows, so
                // the index below only blocks duplicate non-null server ids.
                database.execSQL("\n            CREATE TABLE `banner` (\n                `id` INTEGER PRIMARY KEY,\n                `server_id` INTEGER,\n                `position` INTEGER,\n                `image_url` TEXT\n            )\n            ");
                database.execSQL("CREATE UNIQUE INDEX idx_banner_server_id ON banner (server_id)");
                return;
            case 1:
                database.execSQL("CREATE TABLE IF NOT EXISTS `rooms` (`id` INTEGER PRIMARY KEY NOT NULL, `name` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `layout` TEXT NOT NULL)");
                database.execSQL("CREATE TABLE IF NOT EXISTS `table_types` (`id` INTEGER PRIMARY KEY NOT NULL, `name` TEXT NOT NULL, `minimum_pax` INTEGER NOT NULL, `maximum_pax` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `image` TEXT)");
                // At this step type_id is NOT NULL; step 5 later rebuilds this table so that
                // type_id can be NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `room_tables` (`id` INTEGER PRIMARY KEY NOT NULL, `number` TEXT NOT NULL, `type_id` INTEGER NOT NULL, `room_id` INTEGER NOT NULL, `x_position` INTEGER, `y_position` INTEGER, `is_active` INTEGER NOT NULL, FOREIGN KEY(`room_id`) REFERENCES `rooms`(`id`) ON DELETE CASCADE, FOREIGN KEY(`type_id`) REFERENCES `table_types`(`id`) ON DELETE CASCADE)");
                return;
            case 2:
                // PrintJob and the routing tables name `Printer` in their foreign keys; the
                // rebuild below keeps that name, so those clauses still point at the rebuilt
                // table.
                ErrorDialogs.execSql(database, "CREATE TABLE IF NOT EXISTS `PrintJob` (`name` TEXT NOT NULL, `printerID` INTEGER NOT NULL, `created` INTEGER NOT NULL, `status` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`printerID`) REFERENCES `Printer`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_PrintJob_printerID` ON `PrintJob` (`printerID`)", "CREATE TABLE IF NOT EXISTS `PrintOperation` (`index` INTEGER NOT NULL, `content` TEXT NOT NULL, `type` INTEGER NOT NULL, `jobID` INTEGER NOT NULL, `alignment` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`jobID`) REFERENCES `PrintJob`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_PrintOperation_jobID` ON `PrintOperation` (`jobID`)");
                // The copy reads the old `_type` column into the new `type` column, so the rows
                // must be copied before the old table is dropped on the next line, or the printer
                // rows are lost.
                ErrorDialogs.execSql(database, "CREATE TABLE IF NOT EXISTS `PrintingRouteByDocType` (`docType` INTEGER NOT NULL, `printerID` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`printerID`) REFERENCES `Printer`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE TABLE IF NOT EXISTS `PrintingRouteByGroup` (`groupID` INTEGER NOT NULL, `printerID` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`printerID`) REFERENCES `Printer`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE TABLE IF NOT EXISTS `_new_Printer` (`address` TEXT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `paper_width` INTEGER NOT NULL)", "INSERT INTO `_new_Printer` (`address`,`name`,`type`,`id`,`paper_width`) SELECT `address`,`name`,`_type`,`id`,`paper_width` FROM `Printer`");
                database.execSQL("DROP TABLE `Printer`");
                // Renaming puts the new table under the old name that entities and foreign keys
                // use.
                database.execSQL("ALTER TABLE `_new_Printer` RENAME TO `Printer`");
                return;
            case 3:
                // `number` is both the primary key and, below, a unique index. Items reference
                // order_id rather than number.
                ErrorDialogs.execSql(database, "CREATE TABLE IF NOT EXISTS `shifts` (`shift_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `started_at` INTEGER NOT NULL, `ended_at` INTEGER, `started_by` TEXT NOT NULL, `ended_by` TEXT, `starting_cash_position` INTEGER NOT NULL, `ending_cash_position` INTEGER NOT NULL)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_shifts_shift_id` ON `shifts` (`shift_id`)", "CREATE TABLE IF NOT EXISTS `orders` (`number` TEXT NOT NULL, `order_id` INTEGER NOT NULL, `notes` TEXT, `pax` INTEGER, `sequence_number` TEXT, `type` INTEGER NOT NULL, `channel` INTEGER NOT NULL, `status` INTEGER NOT NULL, `created` INTEGER NOT NULL, `store_code` TEXT NOT NULL, `table_number` TEXT NOT NULL, `employee_code` TEXT NOT NULL, `last_updated` INTEGER NOT NULL, `revision_number` TEXT NOT NULL, `member_phone` TEXT, `member_name` TEXT, `member_email` TEXT, PRIMARY KEY(`number`))", "CREATE INDEX IF NOT EXISTS `index_orders_created` ON `orders` (`created`)");
                // SQLite only accepts a parent key for a foreign key if it is a primary key or has
                // a unique index, so index_orders_order_id is what lets items reference
                // orders(order_id).
                ErrorDialogs.execSql(database, "CREATE UNIQUE INDEX IF NOT EXISTS `index_orders_number` ON `orders` (`number`)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_orders_order_id` ON `orders` (`order_id`)", "CREATE TABLE IF NOT EXISTS `items` (`item_id` TEXT NOT NULL, `order_id` INTEGER NOT NULL, `notes` TEXT, `quantity` INTEGER NOT NULL, `status` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `deleted_by` TEXT, PRIMARY KEY(`item_id`), FOREIGN KEY(`order_id`) REFERENCES `orders`(`order_id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE UNIQUE INDEX IF NOT EXISTS `index_items_item_id` ON `items` (`item_id`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_items_order_id` ON `items` (`order_id`)");
                return;
            case 4:
                // variants.product_id references products.product_id, the primary key, so the
                // foreign key is valid without an extra index on products.
                ErrorDialogs.execSql(database, "CREATE TABLE IF NOT EXISTS `products` (`product_id` INTEGER NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`product_id`))", "CREATE UNIQUE INDEX IF NOT EXISTS `index_products_product_id` ON `products` (`product_id`)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_products_code` ON `products` (`code`)", "CREATE TABLE IF NOT EXISTS `variants` (`variant_id` INTEGER NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `product_id` INTEGER NOT NULL, PRIMARY KEY(`variant_id`), FOREIGN KEY(`product_id`) REFERENCES `products`(`product_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_variants_variant_id` ON `variants` (`variant_id`)");
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_variants_code` ON `variants` (`code`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_variants_product_id` ON `variants` (`product_id`)");
                return;
            case 5:
                // SQLite cannot drop a NOT NULL constraint in place, so the table is rebuilt with
                // a nullable type_id: create it, copy every column, drop the old table, then
                // rename.
                ErrorDialogs.execSql(database, "CREATE TABLE IF NOT EXISTS `_new_room_tables` (`id` INTEGER NOT NULL, `number` TEXT NOT NULL, `type_id` INTEGER, `room_id` INTEGER NOT NULL, `x_position` INTEGER, `y_position` INTEGER, `is_active` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`room_id`) REFERENCES `rooms`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `table_types`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "INSERT INTO `_new_room_tables` (`id`,`number`,`type_id`,`room_id`,`x_position`,`y_position`,`is_active`) SELECT `id`,`number`,`type_id`,`room_id`,`x_position`,`y_position`,`is_active` FROM `room_tables`", "DROP TABLE `room_tables`", "ALTER TABLE `_new_room_tables` RENAME TO `room_tables`");
                // Fail the migration if the rebuilt table violates a foreign key
                DBUtil.foreignKeyCheck(database, "room_tables");
                return;
            default:
                // SQLite needs a non-null default when a NOT NULL column is added, and every
                // existing Printer row gets 256.
                database.execSQL("ALTER TABLE `Printer` ADD COLUMN `qr_code_size` INTEGER NOT NULL DEFAULT 256");
                return;
        }
    }

    /**
     * Builds the 2 to 3 upgrade, which always uses step 2, the Printer rebuild.
     */
    public AppDatabaseMigration() {
        super(2, 3);
        this.step = 2;
    }
}
