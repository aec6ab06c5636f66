/*
 * Realm-persisted requirement that holds a code, a display name, a quantity and an item group,
 * where groupId picks one ItemGroup entry through findGroup. Group id and unit value are one
 * stored field, so setUnitValue also changes which group findGroup returns.
 */
package app.model;

import java.util.LinkedHashMap;
import java.util.Objects;

import io.realm.RealmObject;

public class GroupRequirement extends RealmObject {

    public int id;

    public String code;

    public String name;
    public int quantity;
    public int groupId;

    /**
     * New instances start with a non-null code and name, and with group id 1.
     */
    public GroupRequirement() {
        setCode("");
        setName("");
        setGroupId(1);
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public final ItemGroup findGroup() {
        // The key-to-entry map is rebuilt on every call, and a later entry with an equal key
        // replaces an earlier one. The boxed group id matches only keys equal to that Integer, and
        // no match makes requireNonNull throw NullPointerException.
        final LinkedHashMap<Object, ItemGroup> map = new LinkedHashMap<>();
        for (final ItemGroup value : ItemGroup.getEntries()) {
            map.put(value.getKey(), value);
        }

        return Objects.requireNonNull(map.get(getGroupId()));
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    // The Material schema's unitValue is kept in groupId; under that name its Realm proxy (io.realm.MaterialRealmProxyImpl)
    // overrides it.
    public int getUnitValue() {
        return groupId;
    }

    public void setUnitValue(int value) {
        groupId = value;
    }
}
