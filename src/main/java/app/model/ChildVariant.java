package app.model;

/**
 * A child variant of the inventory sync's JSON (its entry id, the child variant's id and the
 * quantity), kept until every variant is built and the link (a LoyaltyCard) can be made.
 */
public final class ChildVariant {
    public final int id;
    public final int childId;
    public final int quantity;

    public ChildVariant(int id, int childId, int quantity) {
        this.id = id;
        this.childId = childId;
        this.quantity = quantity;
    }
}
