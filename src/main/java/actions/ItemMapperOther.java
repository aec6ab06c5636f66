package actions;

import app.printing.PrintItemsHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kept apart from {@link ItemMapper}, out of the build: its cases 6 (a no-op on a print items
 * holder) and 7 (a model holder handed back), moved here unchanged; nothing in the tree defines
 * app.printing.PrintItemsHolder or app.data.ModelHolder, nor builds these two cases.
 */
public final class ItemMapperOther implements Function1 {
    public final int type;

    public ItemMapperOther(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.type) {
            case 6:
                PrintItemsHolder itemsHolder = (PrintItemsHolder) it;

                return Unit.INSTANCE;
            case 7:
                return (app.data.ModelHolder) it;
            default:
                return null;
        }
    }
}
