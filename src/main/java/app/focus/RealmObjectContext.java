package app.focus;

// Checks on focus modifiers.
public final class RealmObjectContext {
    private RealmObjectContext() {
    }

    // A modifier takes part in focus order only while it sits on a layout node.
    public static boolean isValid(ShowListener modifier) {
        return modifier.isAttached() && modifier.getLayoutNode() != null;
    }
}
