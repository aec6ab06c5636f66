/*
 * Builds the insert statement for one POSDatabase table, chosen by kind, and binds an entity's
 * fields into its placeholders in column order. Room compiles the SQL from createQuery and calls
 * bind once per entity, so each kind's bind branch must follow that kind's own column list. Every
 * statement is INSERT OR REPLACE, so a row whose key already exists is replaced rather than
 * rejected. The two static helpers turn Java nulls into SQL NULL, and PrintDeleteAdapter uses
 * bindText as well.
 */
package app.callbacks2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.printer2.Banner;
import app.printer2.PrintingRouteByGroup;
import app.printer2.RoomLayout;
import app.printer2.RoomTable;
import app.printer2.TableType;

/**
 * The INSERT OR REPLACE adapter of one of POSDatabase's room-and-banner tables, chosen by kind:
 * 0 banner, 2 PrintingRouteByGroup (PrintingRouteDatabaseStore's), 3 room_tables, 4 rooms, 5 table_types.
 */
public final class RealmQueryTask extends EntityInsertionAdapter {
    /**
     * Set once; OrderHandler's banner store builds this with kind 0.
     */
    public final int kind;

    public RealmQueryTask(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `banner` (`id`,`server_id`,`position`,`image_url`) VALUES (?,?,?,?)";
            case 2:
                // nullif turns a bound 0 into NULL for the id column. A route with sequence 0 is
                // inserted with a NULL id, while one with sequence 5 keeps id 5.
                return "INSERT OR REPLACE INTO `PrintingRouteByGroup` (`groupID`,`printerID`,`id`) VALUES (?,?,nullif(?, 0))";
            case 3:
                return "INSERT OR REPLACE INTO `room_tables` (`id`,`number`,`type_id`,`room_id`,`x_position`,`y_position`,`is_active`) VALUES (?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `rooms` (`id`,`name`,`width`,`height`,`is_active`,`layout`) VALUES (?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `table_types` (`id`,`name`,`minimum_pax`,`maximum_pax`,`width`,`height`,`image`) VALUES (?,?,?,?,?,?,?)";
            default:
                throw new IllegalStateException("No insert statement for kind " + this.kind);
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0: {
                Banner banner = (Banner) entity;
                statement.bindLong(1, banner.id);
                statement.bindLong(2, banner.serverId);
                statement.bindLong(3, banner.position);
                bindText(statement, 4, banner.imageUrl);
                return;
            }
            case 2: {
                PrintingRouteByGroup route = (PrintingRouteByGroup) entity;
                statement.bindLong(1, route.groupId);
                statement.bindLong(2, route.printerId);
                statement.bindLong(3, route.sequence);
                return;
            }
            case 3: {
                RoomTable table = (RoomTable) entity;
                statement.bindLong(1, table.id);
                bindText(statement, 2, table.number);
                // typeId, xPosition and yPosition are nullable Integers, so they go through
                // bindInteger rather than bindLong.
                bindInteger(statement, 3, table.typeId);
                statement.bindLong(4, table.roomId);
                bindInteger(statement, 5, table.xPosition);
                bindInteger(statement, 6, table.yPosition);
                // Booleans are stored as 1 or 0.
                statement.bindLong(7, table.isActive ? 1L : 0L);
                return;
            }
            case 4: {
                RoomLayout room = (RoomLayout) entity;
                statement.bindLong(1, room.id);
                bindText(statement, 2, room.name);
                statement.bindLong(3, room.width);
                statement.bindLong(4, room.height);
                statement.bindLong(5, room.isActive ? 1L : 0L);
                bindText(statement, 6, room.layout);
                return;
            }
            // Reached for kind 5. Any kind without a case has already failed in createQuery, which
            // Room runs before binding.
            default: {
                TableType type = (TableType) entity;
                statement.bindLong(1, type.id);
                bindText(statement, 2, type.name);
                statement.bindLong(3, type.minimumPax);
                statement.bindLong(4, type.maximumPax);
                statement.bindLong(5, type.width);
                statement.bindLong(6, type.height);
                bindText(statement, 7, type.image);
            }
        }
    }

    /**
     * A null string is bound as SQL NULL explicitly rather than passed to bindString.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * The same rule for boxed integers: null becomes SQL NULL. Otherwise the value is unboxed and
     * widened, so 12 binds as 12L.
     */
    static void bindInteger(SupportSQLiteStatement statement, int index, Integer value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }
}
