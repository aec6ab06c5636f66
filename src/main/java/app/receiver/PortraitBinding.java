package app.receiver;

import androidx.room.EntityInsertionAdapter;

import app.printer2.RoomLayout;
import app.printer2.RoomTable;
import app.printer2.TableType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import tormevel.id.android.models.room.POSDatabase;

/**
 * The codec of one list of the rooms answer, chosen by kind: 1 the table types
 * (TableType.TABLE_TYPE_CODEC), 2 the rooms and their tables (RoomLayout.ROOMS_CODEC). Entries are keyed by the
 * columns of their table.
 */
public final class PortraitBinding {
    public final int kind;

    public PortraitBinding(int kind) {
        this.kind = kind;
    }

    /** Stores every entry of payload in one transaction, replacing the row of the same id. */
    public void save(POSDatabase database, JSONArray payload) throws JSONException {
        List<Object> rows = new ArrayList<>();
        List<Object> tables = new ArrayList<>();
        EntityInsertionAdapter adapter;
        if (this.kind == 1) {
            adapter = (EntityInsertionAdapter) database.getPrinterDao().secondary;
            for (int i = 0; i < payload.length(); i++) {
                JSONObject json = payload.getJSONObject(i);
                String image = json.isNull("image") ? null : json.getString("image");
                rows.add(new TableType(json.getString("name"), json.getInt("id"), json.getInt("minimum_pax"), image,
                        json.getInt("maximum_pax"), json.getInt("width"), json.getInt("height")));
            }
        } else {
            adapter = (EntityInsertionAdapter) database.getStoreDao().dao;
            for (int i = 0; i < payload.length(); i++) {
                JSONObject json = payload.getJSONObject(i);
                rows.add(new RoomLayout(json.getInt("id"), json.getInt("width"), json.getInt("height"),
                        json.getString("name"), json.getString("layout"), json.getBoolean("is_active")));
                // A room's tables (room_tables), each placed at a percentage of the room's width and height.
                JSONArray tablesPayload = json.optJSONArray("tables");
                for (int j = 0; tablesPayload != null && j < tablesPayload.length(); j++) {
                    JSONObject table = tablesPayload.getJSONObject(j);
                    tables.add(new RoomTable(table.getInt("id"), table.getString("number"),
                            table.isNull("type_id") ? null : table.getInt("type_id"), json.getInt("id"),
                            table.isNull("x_position") ? null : table.getInt("x_position"),
                            table.isNull("y_position") ? null : table.getInt("y_position"), table.getBoolean("is_active")));
                }
            }
        }
        EntityInsertionAdapter tablesAdapter = (EntityInsertionAdapter) database.getProductDao().dao;
        database.runInTransaction(() -> {
            adapter.insert(rows);
            tablesAdapter.insert(tables);
        });
    }
}
