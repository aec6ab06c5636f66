package app.keys;

import app.model.Checker;

import kotlin.jvm.functions.Function1;

/**
 * The key of a list item, chosen by kind. Kind 7: a checker's uuid (the id its details route
 * takes), so a row keeps its state when the list changes.
 */
public final class ItemKeySelector implements Function1 {
    public final int kind;

    public ItemKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return ((Checker) item).getUuid();
    }
}
