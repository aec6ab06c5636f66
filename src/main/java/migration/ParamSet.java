package migration;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * The value conversions of SchemaMigration's steps, one kind a step, run on each stored object:
 * 3 copies ItemModifier.id into its String successor tempId, 4 copies InventoryRequestItem.qtyGiven into
 * the nullable tempQtyGiven, 5 prices existing variants by their fixed price, 6 gives existing printers
 * 58 mm paper, 7 and 8 give existing stores no tax and no service charge, 9 marks existing orders read,
 * 10 leaves existing items without a balance update.
 */
public final class ParamSet implements RealmObjectSchema.Function {
    public final int kind;

    public ParamSet(int kind) {
        this.kind = kind;
    }

    @Override
    public void apply(DynamicRealmObject obj) {
        switch (kind) {
            case 3:
                obj.setString("tempId", String.valueOf(obj.getInt("id")));
                break;
            case 4:
                obj.set("tempQtyGiven", obj.getInt("qtyGiven"));
                break;
            case 5:
                obj.setInt("pricingSchemeValue", 0);
                break;
            case 6:
                obj.setInt("paperWidth", 58);
                break;
            case 7:
                obj.setDouble("taxPercentage", 0.0d);
                break;
            case 8:
                obj.setDouble("serviceChargePercentage", 0.0d);
                break;
            case 9:
                obj.setInt("readStatus", 0);
                break;
            default:
                obj.setNull("balanceUpdateId");
                break;
        }
    }
}
